package fenrania.dream.forge;

import dev.architectury.platform.forge.EventBuses;

import fenrania.dream.Intuition;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge builds this class once when loading the mod with this id; the id must match the one given
 * to the event bus registration and the client subscriber.
 */
@Mod("intuition")
public final class IntuitionForge {
    /**
     * The bus is registered before common init so that Architectury registrations made there
     * attach to it.
     */
    public IntuitionForge() {
        // Submit our event bus to let Architectury API register our content on the right time.
        EventBuses.registerModEventBus("intuition", FMLJavaModLoadingContext.get().getModEventBus());

        // Run our common setup logic.
        Intuition.init();
    }
}
