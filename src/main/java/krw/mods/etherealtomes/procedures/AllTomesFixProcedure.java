/*
 * On every player login, sets all eleven tome cooldown fields in the player's capability to 0 and
 * syncs after each one. The login handler wraps the player in a dependency map and passes it to
 * executeProcedure. executeProcedure then looks up the capability once per field and does nothing
 * if the capability is absent.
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

/**
 * This annotation registers the static onEvent method with the Forge event bus, so no manual
 * registration is needed.
 */
@Mod.EventBusSubscriber
public class AllTomesFixProcedure {
	@SubscribeEvent
	public static void onEvent(PlayerEvent.PlayerLoggedInEvent event) {
		Map<String, Object> dependencies = new HashMap<>();
		// The player goes in under the "entity" key, which is the only key executeProcedure reads.
		dependencies.put("entity", event.getPlayer());
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure AllTomesFix!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each field gets its own lookup and sync, so a login sends eleven syncs in a row.
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_lightning_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_explosion_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_necromancy_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_toxicity_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_healing_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_spectre_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.tome_darkmatter_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.combustion_tome_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.teleportation_tome_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// DashTomeUsageProcedure uses this field as a 1/0 gate and clears it through a delayed
			// tick listener. Zeroing it here reopens the gate at login whether or not that
			// listener ran.
			capability.dash_tome_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.repulsion_tome_cooldown = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
