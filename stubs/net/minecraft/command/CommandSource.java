// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

// who runs a command: an entity (null for the server console), where, and at which permission level
public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	private final Vector3d pos;
	private final int permissionLevel;

	public CommandSource(Entity entity, ServerWorld world, Vector3d pos, int permissionLevel) {
		this.entity = entity;
		this.world = world;
		this.pos = pos;
		this.permissionLevel = permissionLevel;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public Entity func_197022_f() {
		return entity;
	}
}
