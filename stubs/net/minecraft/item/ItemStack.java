// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An empty stack's item getter gives null here, unlike Minecraft, which gives the air item.
 */
public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count;
	private int damage;
	private final ICapabilityProvider capabilities;

	public ItemStack(Item item) {
		this.item = item;
		this.count = 1;
		this.capabilities = item == null ? null : item.initCapabilities(this, null);
	}

	// saved with its item, count, damage and the capability that saves itself
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		// Count and Damage are top-level ints here; Minecraft saves the count as a byte and the
		// damage inside the stack's tag.
		nbt.func_74778_a("id", item.getRegistryName().toString());
		nbt.func_74768_a("Count", count);
		nbt.func_74768_a("Damage", damage);
		if (capabilities instanceof ICapabilitySerializable)
			nbt.func_218657_a("ForgeCaps", ((ICapabilitySerializable<?>) capabilities).serializeNBT());
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))));
		stack.count = nbt.func_74762_e("Count");
		stack.damage = nbt.func_74762_e("Damage");
		if (stack.capabilities instanceof ICapabilitySerializable && nbt.func_74781_a("ForgeCaps") != null)
			((ICapabilitySerializable) stack.capabilities).deserializeNBT(nbt.func_74781_a("ForgeCaps"));
		return stack;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	// true when the stack breaks
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		// The random source and the player are ignored, so, unlike Minecraft, no Unbreaking roll
		// can spare the damage.
		if (func_190926_b() || item.getMaxDamage(this) <= 0)
			return false;
		damage += amount;
		return damage >= item.getMaxDamage(this);
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// This damages on the client and for creative players too, which Minecraft skips.
		if (func_96631_a(amount, entity.func_70681_au(), null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return item.func_77654_b(this, world, entity);
	}

	@Override
	public String toString() {
		if (func_190926_b())
			return "nothing";
		return count + " " + item.getRegistryName() + (item.getMaxDamage(this) > 0 ? " (durability " + (item.getMaxDamage(this) - damage) + "/" + item.getMaxDamage(this) + ")" : "");
	}
}
