/*
 * Handles eating the fruit. The first time, it sets the entity's ethereal-mana unlocked flag,
 * syncs it and tells a player it is unlocked. Any later time it only sends a flavour message.
 */
package krw.mods.etherealtomes.procedures;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class EFruitPlayerEatsProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure EFruitPlayerEats!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is read through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by that new object's value. In that case the ifPresent write below
		// does nothing.
		if (!((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).etherealmana_unlocked)) {
			{
				boolean _setval = (true);
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.etherealmana_unlocked = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go only to PlayerEntity instances and only when func_201670_d() on the
			// entity's world is false. The same guard is repeated in the else branch.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ethereal Mana unlocked!"), (true));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("It tastes like something you've already eaten... no visible changes to your body..."), (true));
			}
		}
	}
}
