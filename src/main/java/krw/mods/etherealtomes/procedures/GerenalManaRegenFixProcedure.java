/*
 * Runs once per login: the PlayerLoggedInEvent handler wraps the player in a dependency map for
 * executeProcedure. Whatever mana_regen_cooldown held before login is replaced by 0.
 */
package krw.mods.etherealtomes.procedures;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Resets the mana regeneration cooldown to 0.
@Mod.EventBusSubscriber
public class GerenalManaRegenFixProcedure {
	@SubscribeEvent
	public static void onEvent(PlayerEvent.PlayerLoggedInEvent event) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", event.getPlayer());
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops here. The warning appears only when the key is missing altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure GerenalManaRegenFix!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 0;
			// ifPresent skips entities without the capability, so nothing is written or synced for
			// them.
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana_regen_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
