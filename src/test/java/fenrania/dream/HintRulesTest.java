/*
 * Checks the mod's hint rules by playing scripted lines through Ticks.play after a Fabric start,
 * comparing "tick key" entries where the tick is the 1-based line index. Each case opens with
 * "leave", which clears the player and world for one tick, so state from an earlier case, such as
 * a hint held by the cooldown, does not carry over. A last case checks that each hint key has
 * English text.
 */
package fenrania.dream;

import static fenrania.dream.Ticks.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import example.ExampleHost;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each case starts with a tick with no player, as leaving a world does. */
class HintRulesTest {
    static final String SNACK = "intuition.message.snack";
    static final String HUNGRY = "intuition.message.hungry";
    static final String STARVING = "intuition.message.starving";
    static final String HALF_HEALTH = "intuition.message.half_health";
    static final String DEATH_SENSE = "intuition.message.death_sense";

    /**
     * The mod is started once for all cases, while Ticks.play makes a new game and player on each
     * call.
     */
    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.start("fabric");
    }

    @Test
    void hungerHintsFollowLossFromPeakOncePerDecline() {
        // Traced: tick 2 reads 5 right after leaving and shows nothing. The peak of 20 at tick 3
        // falls to 7 at tick 4 (a loss of 13, starving), goes back to 20, then falls to 19 (a loss
        // of 1, snack). It stays quiet at 18 (a loss of 2) and reaches 12 at tick 9 (a loss of 8,
        // hungry).
        assertEquals(List.of("4 " + STARVING, "6 " + SNACK, "9 " + HUNGRY),
                play("leave", "food=5", "food=20", "food=7", "food=20", "food=19", "food=19", "food=18", "food=12"));
    }

    @Test
    void halfHealthShowsOnceWhenCrossingHalfWhileAlive() {
        // Health 10 of a max of 20 is exactly half and already counts at tick 3; the later drop to
        // 8 shows nothing more.
        assertEquals(List.of("3 " + HALF_HEALTH), play("leave", "health=20", "health=10", "health=8"));
        // Starting below half after leaving gives nothing, so the hint needs a reading above half
        // first.
        assertEquals(List.of(), play("leave", "health=8", "health=6"));
        // Dropping straight to 0 shows no hint, because the player is no longer alive.
        assertEquals(List.of(), play("leave", "health=20", "health=0"));
        // A tick with max health 0 is skipped and keeps the last reading.
        assertEquals(List.of("4 " + HALF_HEALTH), play("leave", "health=20", "health=0 maxHealth=0", "health=5 maxHealth=20"));
    }

    @Test
    void deathSenseWhenFallDamageReachesHealth() {
        // The fall starts at tick 3 from y=100. At tick 4, 13 blocks down, the hint shows with
        // health 10, and the further drop to 80 adds nothing.
        assertEquals(List.of("4 " + DEATH_SENSE),
                play("leave", "health=10", "y=100 vy=-0.5 onGround=false", "y=87", "y=80", "y=64 vy=0 onGround=true"));
        // With all four armor slots filled (armor=4 in the example host), the same 13-block fall
        // at health 8 shows nothing.
        assertEquals(List.of(), play("leave", "health=8 armor=4", "y=100 vy=-0.5 onGround=false", "y=87"));
        for (String state : List.of("creative", "spectator", "water", "lava", "flying")) {
            // Each of these states keeps a 30-block fall silent; the state name is the failure
            // message.
            assertEquals(List.of(), play("leave", "health=10 " + state + "=true", "y=100 vy=-0.5 onGround=false", "y=70"), state);
        }
        // Leaving water mid-air starts the fall over from there.
        assertEquals(List.of(), play("leave", "health=10", "y=100 vy=-0.5 onGround=false", "y=90 water=true",
                "y=89 water=false", "y=80"));
        // Landing ends the fall: the next fall is measured from where it starts.
        assertEquals(List.of(), play("leave", "health=10", "y=100 vy=-0.5 onGround=false", "y=95",
                "vy=0 onGround=true", "vy=-0.5 onGround=false", "y=85"));
    }

    @Test
    void cooldownHoldsAHintUntilLeavingTheWorld() {
        // Snack shows at tick 3 and is held back on the second drop at tick 5. It shows again at
        // tick 8, after the leave at tick 6.
        assertEquals(List.of("3 " + SNACK, "8 " + SNACK),
                play("leave", "food=20", "food=19", "food=20", "food=19", "leave", "food=10", "food=9"));
    }

    @Test
    void everyHintHasAnEnglishText() throws Exception {
        try (Reader reader = new InputStreamReader(
                getClass().getResourceAsStream("/assets/intuition/lang/en_us.json"), StandardCharsets.UTF_8)) {
            Map<?, ?> lang = new Gson().fromJson(reader, Map.class);
            for (String key : List.of(SNACK, HUNGRY, STARVING, HALF_HEALTH, DEATH_SENSE)) {
                // The pattern match fails for a missing key or a non-string value, and the key
                // names the failing entry.
                assertTrue(lang.get(key) instanceof String text && !text.isBlank(), key);
            }
        }
    }
}
