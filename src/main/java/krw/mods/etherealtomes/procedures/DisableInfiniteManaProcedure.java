/*
 * Turns infinite mana off by writing false to the entity's capability and syncing it. Entities
 * without the capability are left untouched because the write goes through ifPresent.
 */
package krw.mods.etherealtomes.procedures;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

public class DisableInfiniteManaProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently. Both cases
		// stop before any cast.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure DisableInfiniteMana!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = (false);
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infinite_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
