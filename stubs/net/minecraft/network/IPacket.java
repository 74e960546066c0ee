// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.network;

public interface IPacket<T> {
}
