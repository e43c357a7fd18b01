// Stand-in for the game: a mob.
package net.minecraft;

public class class_1308 extends class_1309 {
	public class_1308(class_243 pos) {
		super(pos);
	}
}
