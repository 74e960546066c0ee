// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

// a player with no connection: no capabilities are attached to it and it sees no messages
public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
