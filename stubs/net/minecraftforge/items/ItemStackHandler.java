// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundNBT> {
	protected final List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	// the stacks that are not empty, each with its slot
	@Override
	public CompoundNBT serializeNBT() {
		ListNBT items = new ListNBT();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT itemTag = stacks.get(i).func_77955_b(new CompoundNBT());
				itemTag.func_74768_a("Slot", i);
				items.add(itemTag);
			}
		}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", items);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// Unlike Forge, no Size tag is read to resize and slot numbers are not range-checked, so
		// an out-of-range slot throws.
		for (INBT itemTag : (ListNBT) nbt.func_74781_a("Items"))
			stacks.set(((CompoundNBT) itemTag).func_74762_e("Slot"), ItemStack.func_199557_a((CompoundNBT) itemTag));
	}
}
