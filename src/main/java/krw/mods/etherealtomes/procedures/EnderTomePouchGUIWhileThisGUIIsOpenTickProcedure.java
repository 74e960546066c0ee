/*
 * Checks an entity's held stacks on each call and calls func_71053_j on a player when either rule
 * fails. The rules are that the func_184614_ca stack must be EnderTomePouchItem.block and the
 * func_184592_cb stack must not be. Non-living entities are tested against
 * ItemStack.field_190927_a instead.
 */
package krw.mods.etherealtomes.procedures;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.item.EnderTomePouchItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class EnderTomePouchGUIWhileThisGUIIsOpenTickProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EnderTomePouchGUIWhileThisGUIIsOpenTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any item other than the pouch here, including the empty stack, triggers func_71053_j.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != EnderTomePouchItem.block) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
		// This check is independent of the one above, so when both hold, func_71053_j is called
		// twice in one call. Only this branch sends a message.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EnderTomePouchItem.block) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are not allowed to open Ender Tome Pouch in off-hand due to dupe exploit!"), (true));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
