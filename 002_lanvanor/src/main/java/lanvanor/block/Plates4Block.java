/*
 * Adds nothing to PlatesBlock; shape, FACING and the placement rule all come from the parent.
 */
package lanvanor.block;

public class Plates4Block extends PlatesBlock {
}
