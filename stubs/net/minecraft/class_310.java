// Stand-in for Minecraft's game client (intermediary class_310); the example host sets its fields.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /** The player, null outside a world. */
    public class_1657 field_1724;
    /** The world, null outside a world. */
    public Object field_1687;

    /**
     * Each new client replaces the one method_1551 returns.
     */
    public class_310() {
        instance = this;
    }

    /** The running game client. */
    public static class_310 method_1551() {
        return instance;
    }
}
