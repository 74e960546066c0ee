// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity;

public interface ILivingEntityData {
}
