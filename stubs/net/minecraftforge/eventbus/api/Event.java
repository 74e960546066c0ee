// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this one has no cancelling and no result.
 */
public class Event {
}
