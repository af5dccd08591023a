package fenrania.dream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleHost;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own (see pom.xml), so only this loader's start registers the tick handler. */
class ForgeStartTest {
    @Test
    void startedModShowsSnackWhenFoodDrops() throws Exception {
        ExampleHost.start("forge");
        assertEquals(List.of("3 intuition.message.snack"), Ticks.play("leave", "food=20", "food=19"));
    }
}
