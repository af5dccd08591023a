/*
 * Runs the shared client initialization when Forge fires its client setup event, only on the
 * client side.
 */
package fenrania.dream.forge.client;

import fenrania.dream.client.IntuitionClient;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this subscriber from registering on dedicated servers, and the MOD bus is
 * where lifecycle setup events arrive.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "intuition", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IntuitionForgeClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Run our client setup.
        IntuitionClient.init();
    }
}
