// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.block;

public class BlockState {
}
