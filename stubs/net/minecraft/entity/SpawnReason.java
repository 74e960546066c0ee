// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity;

public enum SpawnReason {
	MOB_SUMMONED
}
