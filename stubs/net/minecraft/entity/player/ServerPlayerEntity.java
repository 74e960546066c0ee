// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	// the client closes its screen too
	@Override
	public void func_71053_j() {
		// Closes the client screen directly; Minecraft sends a close-window packet instead.
		if (field_71070_bA != null) {
			System.out.println("[screen] closed");
			Minecraft.func_71410_x().field_71439_g.func_71053_j();
			Minecraft.func_71410_x().field_71462_r = null;
		}
		super.func_71053_j();
	}
}
