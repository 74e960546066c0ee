/*
 * Sets the entity's current_mana directly from the set_current_mana_to argument and syncs it. The
 * value is stored unclamped, unlike ManaRefillProcedure, which caps its result at max_mana.
 */
package krw.mods.etherealtomes.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class SetManaLogicProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Inputs are checked before they are cast. A missing key produces a log warning, while a
		// null value produces silence; both stop the call.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency arguments for procedure SetManaLogic!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure SetManaLogic!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// getDouble throws when no argument of this name was parsed.
			double _setval = DoubleArgumentType.getDouble(arguments, "set_current_mana_to");
			// Entities lacking the capability are ignored, and the sync follows the write.
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.current_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
