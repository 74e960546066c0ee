// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Unlike Forge's, no getSlots, insertItem or extractItem; setStackInSlot belongs to
 * IItemHandlerModifiable there.
 */
public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	void setStackInSlot(int slot, ItemStack stack);

	boolean isItemValid(int slot, ItemStack stack);
}
