/*
 * Behaves exactly like Coins1Block, with no members or overrides of its own.
 */
package lanvanor.block;

public class Coins2Block extends Coins1Block {
}
