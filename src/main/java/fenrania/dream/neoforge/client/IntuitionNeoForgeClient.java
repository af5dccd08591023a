/*
 * Runs the shared client initialization when NeoForge fires its client setup event, only on the
 * physical client.
 */
package fenrania.dream.neoforge.client;

import fenrania.dream.client.IntuitionClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * This annotation registers the handler, so no manual bus wiring is needed; Dist.CLIENT keeps
 * dedicated servers from loading it.
 */
@EventBusSubscriber(modid = "intuition", value = Dist.CLIENT)
public class IntuitionNeoForgeClient {
    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        IntuitionClient.init();
    }
}
