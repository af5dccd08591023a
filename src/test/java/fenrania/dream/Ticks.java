package fenrania.dream;

import example.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Plays input lines through the example host's client tick, with a new player. */
final class Ticks {
    /** Returns "N key" for each action-bar message, N counting the lines from 1. */
    static List<String> play(String... lines) {
        class_310 game = new class_310();
        // The player is new for each call, but within a call its fields persist, so a setting
        // lasts until a later line changes it.
        class_1657 player = new class_1657();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            for (class_2561 text : ExampleHost.tick(game, player, lines[i])) shown.add((i + 1) + " " + text.key);
        }
        return shown;
    }
}
