// Stand-in for the game: the keys of its registries of blocks, block-entity types and items.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_2248>> field_41254 = root("block");
	public static final class_5321<class_2378<class_2591<?>>> field_41255 = root("block_entity_type");
	public static final class_5321<class_2378<class_1792>> field_41197 = root("item");

	private static <T> class_5321<T> root(String path) {
		return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
	}
}
