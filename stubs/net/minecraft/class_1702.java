// Stand-in for Minecraft's hunger manager (intermediary class_1702).
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() { return foodLevel; }
}
