// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_217376_c(Entity entity);

	DifficultyInstance func_175649_E(BlockPos pos);

	boolean func_201670_d();

	List<? extends PlayerEntity> func_217369_A();
}
