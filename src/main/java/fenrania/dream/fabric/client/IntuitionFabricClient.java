/*
 * Fabric client entry point that registers the client tick handler through IntuitionClient.init.
 */
package fenrania.dream.fabric.client;

import fenrania.dream.client.IntuitionClient;

import net.fabricmc.api.ClientModInitializer;

public final class IntuitionFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        IntuitionClient.init();
    }
}
