// Stand-in for Minecraft's item stack (intermediary class_1799): only its count.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(0);

    private final int count;

    public class_1799(int count) {
        this.count = count;
    }

    /**
     * Empty here only by count; Minecraft also counts an air item as empty.
     */
    public boolean method_7960() { return count <= 0; }
}
