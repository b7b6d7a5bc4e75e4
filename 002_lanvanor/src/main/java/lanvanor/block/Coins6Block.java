/*
 * Behaves exactly like Coins1Block, with no members or overrides of its own.
 */
package lanvanor.block;

public class Coins6Block extends Coins1Block {
}
