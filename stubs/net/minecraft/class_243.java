// Stand-in for the game: a 3D vector.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public static class_243 method_24954(class_2338 pos) {
		return new class_243(pos.x(), pos.y(), pos.z());
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1019(class_243 v) {
		return method_1031(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1020(class_243 v) {
		return method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
	}

	public class_243 method_1021(double f) {
		return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
	}

	public double method_1027() {
		return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
	}

	public double method_1033() {
		return Math.sqrt(method_1027());
	}

	/**
	 * Only an exact zero length returns as is; the game also gives zero below a small length.
	 */
	public class_243 method_1029() {
		double length = method_1033();
		return length == 0 ? this : method_1021(1 / length);
	}

	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350);
	}
}
