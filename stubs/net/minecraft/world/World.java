// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

// flat ground: every block below y = GROUND is solid, everything above is air
public abstract class World implements IWorld {
	public static final int GROUND = 4;
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayerEntity> players = new ArrayList<>();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		return players;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// This always returns true, while Minecraft can refuse an entity.
		entities.add(entity);
		System.out.println("[world] " + entity + " added at " + entity.func_213303_ch());
		return true;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		System.out.println("[sound] " + sound.func_187503_a() + " at " + new Vector3d(x, y, z));
	}

	/**
	 * This only prints: no blocks break and no entities are hurt, unlike Minecraft.
	 */
	public Explosion func_217385_a(Entity entity, double x, double y, double z, float power, Explosion.Mode mode) {
		System.out.println("[world] explosion of power " + power + " (" + mode + ") at " + new Vector3d(x, y, z));
		return new Explosion();
	}

	// the ground block where the ray goes below GROUND, else the block at the end of the ray
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d start = context.func_222253_b();
		Vector3d end = context.func_222250_a();
		if (start.field_72448_b < GROUND || end.field_72448_b >= GROUND)
			return new BlockRayTraceResult(new BlockPos(end));
		double t = (start.field_72448_b - GROUND) / (start.field_72448_b - end.field_72448_b);
		Vector3d hit = new Vector3d(start.field_72450_a + t * (end.field_72450_a - start.field_72450_a), GROUND - 1, start.field_72449_c + t * (end.field_72449_c - start.field_72449_c));
		return new BlockRayTraceResult(new BlockPos(hit));
	}

	public void func_72835_b() {
		for (Entity entity : new ArrayList<>(entities)) {
			entity.func_70071_h_();
			if (!entity.func_70089_S()) {
				entities.remove(entity);
				System.out.println("[world] " + entity + " removed at " + entity.func_213303_ch());
			}
		}
		for (PlayerEntity player : new ArrayList<>(players))
			player.func_70071_h_();
	}
}
