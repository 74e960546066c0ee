// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.fml.network;

import net.minecraft.network.IPacket;

/**
 * SpawnEntity here holds no entity data, unlike Forge's.
 */
public class FMLPlayMessages {
	// the packet that spawns a modded entity on the client
	public static class SpawnEntity implements IPacket<Object> {
	}
}
