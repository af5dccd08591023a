// Stand-in for Architectury API's client tick events: the host fires CLIENT_POST after each tick.
package dev.architectury.event.events.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.class_310;

public final class ClientTickEvent {
    public static final ClientTickEvent CLIENT_POST = new ClientTickEvent();

    private final List<Consumer<class_310>> listeners = new CopyOnWriteArrayList<>();

    public void register(Consumer<class_310> listener) {
        listeners.add(listener);
    }

    public void invoke(class_310 client) {
        for (Consumer<class_310> listener : listeners) listener.accept(client);
    }
}
