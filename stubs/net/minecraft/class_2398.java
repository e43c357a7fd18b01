// Stand-in for the game: particle types.
package net.minecraft;

public final class class_2398 {
	public static final class_2398 field_11215 = new class_2398(), field_29644 = new class_2398();
}
