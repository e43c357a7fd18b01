// Stand-in for the game: registry lookups handed to NBT code.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
	}
}
