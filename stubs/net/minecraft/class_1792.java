// Stand-in for the game: an item, its settings and the context its tooltip is built in.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public class_1792(class_1793 settings) {
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> lines, class_1836 type) {
	}

	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public static class class_1793 {
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}
	}

	public interface class_9635 {
	}
}
