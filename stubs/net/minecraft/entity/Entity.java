// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70143_R;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private Vector3d pos = new Vector3d(0, 0, 0);
	private Vector3d motion = new Vector3d(0, 0, 0);
	private boolean removed;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, capabilities));
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return pos.field_72450_a;
	}

	public double func_226278_cu_() {
		return pos.field_72448_b;
	}

	public double func_226281_cx_() {
		return pos.field_72449_c;
	}

	public Vector3d func_213303_ch() {
		return pos;
	}

	public void func_70107_b(double x, double y, double z) {
		pos = new Vector3d(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(pos);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	public float func_70047_e() {
		return type.func_220344_k() * 0.85F;
	}

	/**
	 * Ignores partialTicks; the game interpolates between the previous and current position.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return pos.func_72441_c(0, func_70047_e(), 0);
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	// the unit vector of the entity's pitch and yaw
	public Vector3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z) - Math.PI;
		return new Vector3d(Math.sin(yaw) * -Math.cos(-pitch), Math.sin(-pitch), Math.cos(yaw) * -Math.cos(-pitch));
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public void func_181013_g(float offset) {
	}

	public void func_70034_d(float rotation) {
	}

	public void func_174810_b(boolean silent) {
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	/**
	 * Does nothing here; the game's entity tick also updates fire, water and portals.
	 */
	public void func_70071_h_() {
	}

	public abstract IPacket<?> func_213297_N();

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	// saving and loading keep the attached serializable capabilities
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable)
				caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) cap).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = (CompoundNBT) nbt.func_74781_a("ForgeCaps");
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable && caps.func_74781_a(key.toString()) != null)
				((ICapabilitySerializable) cap).deserializeNBT(caps.func_74781_a(key.toString()));
		});
	}

	@Override
	public String toString() {
		// The game's text also gives the class, id, world and coordinates.
		return type.func_210760_d();
	}
}
