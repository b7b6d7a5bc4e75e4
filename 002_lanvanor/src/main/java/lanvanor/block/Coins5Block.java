/*
 * Behaves exactly like Coins1Block, with no members or overrides of its own.
 */
package lanvanor.block;

public class Coins5Block extends Coins1Block {
}
