// Stand-in for Forge's event bus type; the mod only hands it on to Architectury.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
