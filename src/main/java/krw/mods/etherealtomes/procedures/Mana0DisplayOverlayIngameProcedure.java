/*
 * Decides whether the empty mana overlay shows. It returns true only when show_mana_bar is set and
 * current_mana divided by max_mana, times 100, is at most 1; 1 of 200 mana gives 0.5 and passes.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

public class Mana0DisplayOverlayIngameProcedure {

    /**
     * An absent entity key logs a warning, while a null value returns false silently. An entity
     * without the capability is read through a fresh PlayerVariables.
     */
    public static boolean executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure Mana0DisplayOverlayIngame!");
            return false;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new EtherealTomesModVariables.PlayerVariables())).show_mana_bar) {
            // With max_mana 0 the ratio is infinite or NaN, so this test fails either way.
            if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana
                    / (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new EtherealTomesModVariables.PlayerVariables())).max_mana
                    * 100 <= 1) {
                return (true);
            }
            return (false);
        }
        return (false);
    }
}
