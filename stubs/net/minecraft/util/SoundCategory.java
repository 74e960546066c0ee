// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
