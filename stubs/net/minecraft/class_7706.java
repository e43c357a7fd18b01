// Stand-in for the game: the key of the item group that the mod fills.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<Object> field_40197 = new class_5321<>(
			class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "group"));
}
