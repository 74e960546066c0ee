// Stand-in for the host: Minecraft 1.16.5, as the mod calls it (plain working copy, not Minecraft).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
