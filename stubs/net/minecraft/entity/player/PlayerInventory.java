// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;

// 36 main slots (0-8 the hotbar), the off hand, and the stack on the cursor
public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	/**
	 * Has no armor slots, which the game adds as a third list of four.
	 */
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		itemStack = stack;
	}

	// saved as the stacks that are not empty, each with its slot (the off hand's is 150)
	public ListNBT func_70442_a(ListNBT list) {
		for (int i = 0; i <= field_70462_a.size(); i++) {
			ItemStack stack = i < field_70462_a.size() ? field_70462_a.get(i) : field_184439_c.get(0);
			if (!stack.func_190926_b()) {
				CompoundNBT nbt = stack.func_77955_b(new CompoundNBT());
				nbt.func_74768_a("Slot", i < field_70462_a.size() ? i : 150);
				list.add(nbt);
			}
		}
		return list;
	}

	/**
	 * Does not clear slots first as the game does, so slots absent from the list keep their
	 * stacks.
	 */
	public void func_70443_b(ListNBT list) {
		for (INBT nbt : list) {
			int slot = ((CompoundNBT) nbt).func_74762_e("Slot");
			(slot == 150 ? field_184439_c : field_70462_a).set(slot == 150 ? 0 : slot, ItemStack.func_199557_a((CompoundNBT) nbt));
		}
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}
}
