// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Random random = new Random();
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int itemInUseCount;
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public Random func_70681_au() {
		return random;
	}

	/**
	 * Always empty here, unlike the game, which returns that hand's stack.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	/**
	 * Does nothing; the game puts the stack in that hand.
	 */
	public void func_184611_a(Hand hand, ItemStack stack) {
	}

	public void func_184598_c(Hand hand) {
		activeItemStack = func_184586_b(hand);
		activeHand = hand;
		itemInUseCount = activeItemStack.func_77973_b().func_77626_a(activeItemStack);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	// counts the use down; at 0 the item's use is finished (food is eaten)
	protected void func_184608_ct() {
		if (func_184587_cr() && --itemInUseCount <= 0) {
			func_184611_a(activeHand, activeItemStack.func_77950_b(field_70170_p, this));
			activeItemStack = ItemStack.field_190927_a;
		}
	}

	// the player lets go of the item before its use is finished (a bow is released)
	public void func_184597_cx() {
		if (func_184587_cr())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemInUseCount);
		activeItemStack = ItemStack.field_190927_a;
	}

	/**
	 * Only prints and shrinks by one; the game also plays sounds and applies effects.
	 */
	public ItemStack func_213357_a(World world, ItemStack food) {
		System.out.println("[world] " + this + " eats " + food.func_77973_b().getRegistryName());
		food.func_190918_g(1);
		return food;
	}

	public void func_213334_d(Hand hand) {
		System.out.println("[world] the item in " + this + "'s " + hand + " breaks");
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}
}
