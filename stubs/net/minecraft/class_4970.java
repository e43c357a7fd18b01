// Stand-in for the game: holds the settings a block is built from.
package net.minecraft;

import java.util.function.ToIntFunction;

public class class_4970 {
	public static class class_2251 {
		public float hardness, resistance;
		public boolean toolRequired;
		public class_2498 sounds;
		public ToIntFunction<class_2680> light = state -> 0;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		/**
		 * Ignores the key, which the game stores and needs before a block is built.
		 */
		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}

		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public class_2251 method_29292() {
			toolRequired = true;
			return this;
		}

		public class_2251 method_9626(class_2498 sounds) {
			this.sounds = sounds;
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> light) {
			this.light = light;
			return this;
		}
	}
}
