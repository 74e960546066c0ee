/*
 * Decides from the player's capability values whether the 75–100% Etherealmana overlay applies. A
 * missing or null entity yields false.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

// Overlay condition: true while the Etherealmana bar is shown, unlocked and filled from 75% up to (but not including) 100%.
public class EtherealMana75DisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns false. The warning is logged only when the key is absent, not when
		// it is present but maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EtherealMana75DisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read calls getCapability again. When the capability is absent, orElse supplies a
		// fresh PlayerVariables, so its default values decide the result.
		if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).show_etherealmana_bar) == true) {
			if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).etherealmana_unlocked) == true) {
				// The percent is current/max*100. Current 80 with max 100 gives 80, which passes.
				// A full bar of 100 out of 100 gives exactly 100 and fails the strict upper bound.
				if ((((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100.0 >= 75.0
						&& (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_etherealmana / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_etherealmana) * 100.0 < 100.0)) == true) {
					return true;
				}
			}
		}
		return false;
	}
}
