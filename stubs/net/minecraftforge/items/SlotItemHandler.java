// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		// Forge passes an empty inventory here; this stub passes null.
		super(null, index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		itemHandler.setStackInSlot(index, stack);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return itemHandler.isItemValid(index, stack);
	}
}
