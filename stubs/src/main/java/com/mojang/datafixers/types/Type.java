// Stand-in for Mojang DataFixerUpper's Type: only named as a parameter (callers pass null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
