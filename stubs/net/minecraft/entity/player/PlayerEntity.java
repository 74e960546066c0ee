// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
	public PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;

	protected PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	// player ticks run between the two phases of the player tick event
	@Override
	public void func_70071_h_() {
		// The game's tick does much more between these events, such as movement and hunger.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		func_184608_ct();
		cooldownTracker.func_185144_a();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// Minecraft would move the player; the console shows the motion
	@Override
	public void func_213317_d(Vector3d motion) {
		System.out.println("[player] motion " + motion);
		super.func_213317_d(motion);
	}

	// the inventory is saved with the player
	@Override
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Saves only the inventory and capabilities; the game also writes health, abilities and
		// more.
		nbt.func_218657_a("Inventory", field_71071_by.func_70442_a(new ListNBT()));
		return super.func_189511_e(nbt);
	}

	@Override
	public void func_70020_e(CompoundNBT nbt) {
		super.func_70020_e(nbt);
		field_71071_by.func_70443_b((ListNBT) nbt.func_74781_a("Inventory"));
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.func_150261_e());
	}

	/**
	 * Leaves no container open; the game falls back to the player's own inventory container.
	 */
	public void func_71053_j() {
		if (field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
