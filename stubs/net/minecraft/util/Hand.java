// Stand-in for the host: Minecraft 1.16.5, as the mod calls it (plain working copy, not Minecraft).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
