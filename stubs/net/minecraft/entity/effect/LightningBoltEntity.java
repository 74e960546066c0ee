// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

// strikes once, then is gone
public class LightningBoltEntity extends Entity {
	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70071_h_() {
		// Removed on its first tick; in Minecraft a bolt lasts several ticks and sets fire.
		func_70106_y();
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
