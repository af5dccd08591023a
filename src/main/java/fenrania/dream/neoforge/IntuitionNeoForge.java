package fenrania.dream.neoforge;

import fenrania.dream.Intuition;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The id here must match the modid used by the client subscriber so both belong to the same mod.
 */
@Mod("intuition")
public final class IntuitionNeoForge {
    public IntuitionNeoForge(IEventBus modEventBus) {
        // This constructor is invoked by the NeoForge mod loader when it is ready
        // to load the mod.

        // Use NeoForge to bootstrap the Common mod.
        Intuition.init();
    }
}
