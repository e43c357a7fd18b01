// Stand-in for the game: a block entity, saved to and loaded from NBT.
package net.minecraft;

public class class_2586 {
	public final class_2591<?> type;
	public final class_2338 pos;
	public final class_2680 state;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
	}

	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
	}

	// Marks the block entity for saving; the stand-in keeps no chunks, so nothing waits on it.
	public void method_5431() {
	}

	public class_2487 save() {
		class_2487 nbt = new class_2487();
		method_11007(nbt, null);
		return nbt;
	}

	public void load(class_2487 nbt) {
		method_11014(nbt, null);
	}
}
