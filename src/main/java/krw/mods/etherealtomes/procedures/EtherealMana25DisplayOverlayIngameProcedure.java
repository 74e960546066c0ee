/*
 * Returns true when the ethereal-mana bar is enabled and unlocked and current mana lies in the
 * half-open range from 25 percent up to, but not including, 50 percent of max_etherealmana. Every
 * other case returns false.
 */
package krw.mods.etherealtomes.procedures;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

public class EtherealMana25DisplayOverlayIngameProcedure {
	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EtherealMana25DisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both flags are read through orElse, so an entity without the capability is judged by a
		// fresh PlayerVariables.
		if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).show_etherealmana_bar) {
			if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).etherealmana_unlocked) {
				// The lower bound is inclusive and the upper bound exclusive. Current 25 of 100
				// gives 25 and passes, while 50 of 100 fails here and falls into the 50
				// procedure's range instead. NaN from 0 over 0 fails both comparisons.
				if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100 >= 25
						&& ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100 < 50) {
					return true;
				}
			}
		}
		return false;
	}
}
