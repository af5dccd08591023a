// Stand-in for Minecraft's 3D vector (intermediary class_243), holding only the Y the mod reads.
package net.minecraft;

public class class_243 {
    public final double field_1351;

    public class_243(double y) {
        field_1351 = y;
    }
}
