package fenrania.dream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleHost;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own (see pom.xml), so only this loader's start registers the tick handler. */
class NeoForgeStartTest {
    @Test
    void startedModShowsSnackWhenFoodDrops() throws Exception {
        ExampleHost.start("neoforge");
        assertEquals(List.of("3 intuition.message.snack"), Ticks.play("leave", "food=20", "food=19"));
    }
}
