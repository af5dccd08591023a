// Stand-in for the game and its mod loader: starts the mod as the named loader does, then runs one
// client tick, 20 a second, for each line of standard input and prints the action-bar messages.
package example;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dev.architectury.event.events.client.ClientTickEvent;
import fenrania.dream.forge.IntuitionForge;
import fenrania.dream.forge.client.IntuitionForgeClient;
import fenrania.dream.neoforge.IntuitionNeoForge;
import fenrania.dream.neoforge.client.IntuitionNeoForgeClient;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1304;
import net.minecraft.class_243;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        start(args[0]);
        Map<?, ?> lang = read("assets/intuition/lang/en_us.json", Map.class);
        class_310 game = new class_310();
        class_1657 player = new class_1657();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int tick = 0;
        // Each input line gives exactly one tick, followed by a 50 ms sleep, whereas the real game
        // ticks on its own clock whether or not anything happens.
        for (String line; (line = in.readLine()) != null; Thread.sleep(50)) {
            tick++;
            for (class_2561 text : tick(game, player, line)) {
                System.out.println("tick " + tick + ": " + (lang.containsKey(text.key) ? lang.get(text.key) : text.key));
            }
        }
    }

    /** Sets the player from one line of input, runs a client tick and returns the action-bar messages. */
    public static List<class_2561> tick(class_310 game, class_1657 player, String line) {
        boolean leave = false;
        for (String word : line.trim().split("\\s+")) {
            int eq = word.indexOf('=');
            if (word.equals("leave")) leave = true;
            else if (eq > 0) set(player, word.substring(0, eq), word.substring(eq + 1));
            else if (!word.isEmpty()) throw new IllegalArgumentException("not name=value: " + word);
        }
        game.field_1724 = leave ? null : player;
        game.field_1687 = leave ? null : "world";
        ClientTickEvent.CLIENT_POST.invoke(game);
        List<class_2561> shown = new ArrayList<>(player.actionBar);
        player.actionBar.clear();
        return shown;
    }

    /** Starts the mod as the named loader does. */
    public static void start(String loader) throws Exception {
        switch (loader) {
            case "fabric" -> {
                // Only the first class of each entrypoint list is created and called, unlike
                // Fabric Loader, which runs every listed entrypoint.
                JsonObject entrypoints = read("fabric.mod.json", JsonObject.class).getAsJsonObject("entrypoints");
                ((ModInitializer) create(entrypoints.getAsJsonArray("main").get(0).getAsString())).onInitialize();
                ((ClientModInitializer) create(entrypoints.getAsJsonArray("client").get(0).getAsString())).onInitializeClient();
            }
            case "forge" -> {
                new IntuitionForge();
                // Calls the client setup method directly, whereas Forge posts FMLClientSetupEvent
                // on the mod event bus to its subscribers.
                IntuitionForgeClient.onClientSetup(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
            }
            case "neoforge" -> {
                IEventBus modBus = BusBuilder.builder().build();
                new IntuitionNeoForge(modBus);
                modBus.register(IntuitionNeoForgeClient.class);
                modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
            }
            default -> throw new IllegalArgumentException("unknown loader: " + loader + " (fabric, forge or neoforge)");
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }

    private static <T> T read(String resource, Class<T> type) throws Exception {
        try (Reader reader = new InputStreamReader(
                ExampleHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    private static void set(class_1657 player, String name, String value) {
        switch (name) {
            case "food" -> player.hunger.foodLevel = Integer.parseInt(value);
            case "health" -> player.health = Float.parseFloat(value);
            case "maxHealth" -> player.maxHealth = Float.parseFloat(value);
            case "y" -> player.y = Double.parseDouble(value);
            case "vy" -> player.velocity = new class_243(Double.parseDouble(value));
            case "onGround" -> player.onGround = Boolean.parseBoolean(value);
            case "creative" -> player.creative = Boolean.parseBoolean(value);
            case "spectator" -> player.spectator = Boolean.parseBoolean(value);
            case "water" -> player.inWater = Boolean.parseBoolean(value);
            case "lava" -> player.inLava = Boolean.parseBoolean(value);
            case "flying" -> player.fallFlying = Boolean.parseBoolean(value);
            case "armor" -> {
                for (class_1304 slot : class_1304.values()) {
                    player.equipment.put(slot, new class_1799(slot.ordinal() < Integer.parseInt(value) ? 1 : 0));
                }
            }
            default -> throw new IllegalArgumentException("unknown player state: " + name);
        }
    }
}
