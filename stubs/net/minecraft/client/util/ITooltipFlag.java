// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
