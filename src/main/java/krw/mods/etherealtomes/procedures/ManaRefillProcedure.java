/*
 * Reads the entity's mana values from the player-variables capability, computes the refilled
 * amount, writes it back and syncs.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

// Adds 25 to the current mana, not above the max mana
public class ManaRefillProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently; either way
		// nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure ManaRefill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// For example, current 90 with max 100 gives min(115, 100) = 100, and current 120 over
			// max 100 also ends at 100.
			double _setval = Math.min((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana + 25, (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_mana);
			// Entities without the capability are skipped; for them the value above was computed
			// from default variables and is discarded.
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.current_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
