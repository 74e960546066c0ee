/*
 * Applies one ambrosia_usage_cap value, read from the command argument, to each entity in the
 * world's player list. Only world and arguments are required; unlike the local variant, no entity
 * dependency is needed.
 */
package krw.mods.etherealtomes.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

// Sets the usage cap of every player in the world
public class SetAmbrosiaMaxCapLogicProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency world for procedure SetAmbrosiaMaxCapLogic!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency arguments for procedure SetAmbrosiaMaxCapLogic!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		// Iterates a copy of the list, so changes to the world's own list during the loop do not
		// disturb it; an empty list changes nothing.
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// The argument is read again on each pass and yields the same value every time.
			double _setval = DoubleArgumentType.getDouble(arguments, "ambrosia_usage_cap");
			// Players without the capability are skipped, and each updated player is synced on its
			// own.
			entityiterator.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ambrosia_usage_cap = _setval;
				capability.syncPlayerVariables(entityiterator);
			});
		}
	}
}
