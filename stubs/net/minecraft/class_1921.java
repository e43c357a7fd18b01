// Stand-in for the game: a render layer.
package net.minecraft;

public final class class_1921 {
	private static final class_1921 LAYER = new class_1921();

	public static class_1921 method_23581() {
		return LAYER;
	}
}
