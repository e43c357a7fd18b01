// Stand-in for the game: a block, keeping its settings and its one state.
package net.minecraft;

public class class_2248 {
	public final class_4970.class_2251 settings;
	public final class_2680 state = new class_2680(this);

	public class_2248(class_4970.class_2251 settings) {
		this.settings = settings;
	}
}
