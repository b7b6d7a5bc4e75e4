/*
 * Adds nothing to MugsBlock; shape, FACING and the placement rule all come from the parent.
 */
package lanvanor.block;

public class Mugs3Block extends MugsBlock {
}
