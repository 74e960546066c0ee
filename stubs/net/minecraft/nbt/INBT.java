// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.nbt;

public interface INBT {
}
