// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

// flies along its motion, slows and drops each tick, and stops in the ground
public abstract class AbstractArrowEntity extends Entity {
	public enum PickupStatus {
		DISALLOWED
	}

	protected boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockback;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/**
	 * Ignores inaccuracy; the game adds random spread scaled by it before applying velocity.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		func_213317_d(new Vector3d(x, y, z).func_72432_b().func_186678_a(velocity));
	}

	/**
	 * Does nothing; the game stores the critical flag.
	 */
	public void func_70243_d(boolean critical) {
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int func_213874_s() {
		return knockback;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Hits no entities, and stops at a flat height rather than colliding with blocks as in the
	 * game.
	 */
	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		Vector3d next = func_213303_ch().func_72441_c(func_213322_ci().field_72450_a, func_213322_ci().field_72448_b, func_213322_ci().field_72449_c);
		if (next.field_72448_b <= World.GROUND) {
			func_70107_b(next.field_72450_a, World.GROUND, next.field_72449_c);
			func_213293_j(0, 0, 0);
			field_70254_i = true;
		} else {
			func_70107_b(next.field_72450_a, next.field_72448_b, next.field_72449_c);
			func_213317_d(func_213322_ci().func_186678_a(0.99D).func_72441_c(0, -0.05D, 0));
		}
	}
}
