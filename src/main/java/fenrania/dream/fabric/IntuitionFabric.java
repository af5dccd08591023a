/*
 * Fabric entry point that forwards common startup to Intuition.init.
 */
package fenrania.dream.fabric;

import fenrania.dream.Intuition;

import net.fabricmc.api.ModInitializer;

public final class IntuitionFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Intuition.init();
    }
}
