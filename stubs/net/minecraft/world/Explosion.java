// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		/**
		 * Minecraft also has NONE and DESTROY.
		 */
		BREAK
	}
}
