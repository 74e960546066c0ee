// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
	}

	public ContainerType<?> func_216957_a() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	// a left click: the cursor's stack and the slot's stack change places, if the slot takes it
	public void func_184996_a(int slotId, PlayerEntity player) {
		Slot slot = field_75151_b.get(slotId);
		ItemStack cursor = player.field_71071_by.func_70445_o();
		if (!cursor.func_190926_b() && !slot.func_75214_a(cursor))
			return;
		player.field_71071_by.func_70437_b(slot.func_75211_c());
		slot.func_75215_d(cursor);
	}

	// the stack left on the cursor goes back to the player's inventory
	public void func_75134_a(PlayerEntity player) {
		PlayerInventory inventory = player.field_71071_by;
		// Here the cursor stack goes to a free slot; Minecraft drops it instead.
		if (!inventory.func_70445_o().func_190926_b() && inventory.func_70447_i() >= 0)
			inventory.func_70299_a(inventory.func_70447_i(), inventory.func_70445_o());
		inventory.func_70437_b(ItemStack.field_190927_a);
	}
}
