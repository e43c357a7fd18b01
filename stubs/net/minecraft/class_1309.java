// Stand-in for the game: a living entity with a position and a velocity.
package net.minecraft;

public class class_1309 {
	public class_243 pos, velocity = new class_243(0, 0, 0);
	public boolean alive = true, field_6007;

	public class_1309(class_243 pos) {
		this.pos = pos;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public boolean method_5805() {
		return alive;
	}
}
