package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

// Resets the mana regeneration cooldown to 0.
public class GerenalManaRegenFixProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure GerenalManaRegenFix!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 0;
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((EtherealTomesModVariables.PlayerVariables) capability).mana_regen_cooldown = _setval;
				((EtherealTomesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
