// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

/**
 * Without equals, positions compare by identity, unlike Minecraft.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(Vector3d pos) {
		this.x = (int) Math.floor(pos.field_72450_a);
		this.y = (int) Math.floor(pos.field_72448_b);
		this.z = (int) Math.floor(pos.field_72449_c);
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}
}
