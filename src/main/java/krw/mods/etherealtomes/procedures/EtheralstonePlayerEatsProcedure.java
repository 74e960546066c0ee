/*
 * Applies one use of the ethereal stone. While the use count stays within ethernalstone_usage_cap,
 * it adds 1 to both ethernalstone_used and mana_regen_bonus, syncing after each write, and tells a
 * player the new count. Otherwise nothing changes and the player gets a refusal message. Every
 * read goes through orElse with a fresh PlayerVariables, so an entity without the capability is
 * judged by default values and the writes are skipped.
 */
package krw.mods.etherealtomes.procedures;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class EtheralstonePlayerEatsProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EtheralstonePlayerEats!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A use is allowed only if one more still fits under the cap. With used 2 and cap 3, 3 <=
		// 3 passes. With used 3, 4 <= 3 fails and the else branch runs, so the count can never
		// pass the cap here.
		if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).ethernalstone_used + 1 <= (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).ethernalstone_usage_cap) {
			{
				// The new value is computed from a fresh read before writing. ethernalstone_used
				// takes a double, so the message shows values such as 3.0.
				double _setval = (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).ethernalstone_used + 1;
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ethernalstone_used = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The bonus rises by exactly 1 for each accepted use, and only in this branch.
				double _setval = (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).mana_regen_bonus + 1;
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana_regen_bonus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The capability is re-read after both writes, so the text shows the updated count.
			// With used going from 2 to 3 and a cap of 3, the text ends in 3.0/3.0 if the cap is
			// also a double.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Mana Regeneration Increased! " + (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).ethernalstone_used + "/" + (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).ethernalstone_usage_cap)), (true));
			}
		} else {
			// On rejection neither counter nor the bonus changes.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("More ethereal stones would make you implode, so you threw up..."), (true));
			}
		}
	}
}
