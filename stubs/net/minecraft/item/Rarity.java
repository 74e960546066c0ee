// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.item;

public enum Rarity {
	/**
	 * Minecraft also has COMMON, RARE and EPIC.
	 */
	UNCOMMON
}
