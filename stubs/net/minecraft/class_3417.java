// Stand-in for the game: a sound.
package net.minecraft;

public final class class_3417 {
	public static final class_3417 field_15045 = new class_3417();
}
