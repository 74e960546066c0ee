/*
 * Hooks the END phase of every player tick. For a player whose infinite_mana flag is set, it
 * copies max_mana into current_mana, so mana spent elsewhere is restored by the next tick.
 */
package krw.mods.etherealtomes.procedures;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// While infinite mana is enabled, refills the current mana to the maximum.
@Mod.EventBusSubscriber
public class InfiniteManaModeProcedure {
	@SubscribeEvent
	public static void onEvent(TickEvent.PlayerTickEvent event) {
		// Only END is handled, so the check runs once per tick instead of twice for START and END.
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure InfiniteManaMode!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the flag is off, nothing is written. When it is on, the write and
		// syncPlayerVariables happen every tick, even if current_mana already equals max_mana.
		if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).infinite_mana) == true) {
			{
				// Through orElse, a missing capability yields the default max_mana, but the
				// ifPresent write below then does nothing.
				double _setval = (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).max_mana;
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.current_mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
