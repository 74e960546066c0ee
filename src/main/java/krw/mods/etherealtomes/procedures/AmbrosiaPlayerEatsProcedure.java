/*
 * Raises the entity's max_mana by 10 each time ambrosia is eaten, as long as the usage count stays
 * within ambrosia_usage_cap. Each successful use increments ambrosia_used and reports the new
 * count. Once the cap is reached, nothing changes and a different message is shown. Both messages
 * go only to players, and only on the server side.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class AmbrosiaPlayerEatsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure AmbrosiaPlayerEats!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check is used + 1 <= cap. For example, with used 4 and cap 5, the check 5 <= 5
		// passes and used becomes 5. On the next use, 6 <= 5 fails and the else branch runs.
		// Without the capability, the check compares the defaults of a fresh PlayerVariables, and
		// no write takes effect.
		if (((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EtherealTomesModVariables.PlayerVariables())).ambrosia_used + 1) <= ((entity
						.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EtherealTomesModVariables.PlayerVariables())).ambrosia_usage_cap)) {
			// The new value is computed before the lambda because a lambda can only capture an
			// effectively final local.
			double ambrosiaUsed = (entity
					.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EtherealTomesModVariables.PlayerVariables())).ambrosia_used + 1;
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ambrosia_used = ambrosiaUsed;
				capability.syncPlayerVariables(entity);
			});
			double maxMana = (entity
					.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EtherealTomesModVariables.PlayerVariables())).max_mana + 10;
			entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = maxMana;
				capability.syncPlayerVariables(entity);
			});
			// The message reads ambrosia_used again after the write above, so it shows the updated
			// count. Because the field is a double, the count prints with a decimal, such as 5.0.
			// The true argument sends the text to the action bar instead of chat.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Max Mana Increased! "
								+ (entity
										.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new EtherealTomesModVariables.PlayerVariables())).ambrosia_used
								+ "/"
								+ (entity
										.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new EtherealTomesModVariables.PlayerVariables())).ambrosia_usage_cap),
								(true));
		} else {
			// The client side is skipped so that the message is sent only once.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You've eaten so much ambrosia it's not working anymore..."), (true));
		}
	}
}
