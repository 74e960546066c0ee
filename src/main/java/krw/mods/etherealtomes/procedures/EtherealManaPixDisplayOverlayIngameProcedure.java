/*
 * Answers whether the low Etherealmana overlay band applies by comparing current/max as a
 * percentage. Unlike the 75% condition, it does not check show_etherealmana_bar.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

// Overlay condition: true while Etherealmana is unlocked and filled above 1% and below 25%.
public class EtherealManaPixDisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns false. The warning appears only when the key is missing
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EtherealManaPixDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).etherealmana_unlocked) == true) {
			// Both bounds are strict. Current 10 of max 200 is 5% and passes, while exactly 1% or
			// exactly 25% returns false. If the capability is absent, the values come from a
			// default PlayerVariables.
			if ((((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100.0 > 1.0
					&& (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100.0 < 25.0)) == true) {
				return true;
			}
		}
		return false;
	}
}
