// Stand-in for JEI's JeiPlugin: marks the class JEI loads as a plugin.
package mezz.jei.api;

public @interface JeiPlugin {
}
