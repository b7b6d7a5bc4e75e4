/*
 * Adds nothing to LiquorBottlesBlock; shape, FACING and the placement rule all come from the
 * parent.
 */
package lanvanor.block;

public class LiquorBottles2Block extends LiquorBottlesBlock {
}
