// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.util;

public enum Direction {
	/**
	 * Minecraft also has UP and DOWN.
	 */
	NORTH, SOUTH, WEST, EAST;

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	public static Direction func_176733_a(double yaw) {
		return HORIZONTALS[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
	}
}
