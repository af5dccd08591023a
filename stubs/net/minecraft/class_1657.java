// Stand-in for Minecraft's player (intermediary class_1657): plain state set by the example host,
// and a record of the action-bar messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    public final class_1702 hunger = new class_1702();
    public float health = 20, maxHealth = 20;
    public double y = 64;
    public class_243 velocity = new class_243(0);
    public boolean onGround = true, inWater, inLava, fallFlying, creative, spectator;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final List<class_2561> actionBar = new ArrayList<>();

    public class_1702 method_7344() { return hunger; }
    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return inWater; }
    public boolean method_5771() { return inLava; }
    public boolean method_6128() { return fallFlying; }
    public boolean method_7337() { return creative; }
    public boolean method_7325() { return spectator; }
    public double method_23318() { return y; }
    public class_243 method_18798() { return velocity; }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** Sends a message; {@code true} puts it on the action bar, the only place recorded here. */
    public void method_7353(class_2561 message, boolean actionBar) {
        if (actionBar) this.actionBar.add(message);
    }
}
