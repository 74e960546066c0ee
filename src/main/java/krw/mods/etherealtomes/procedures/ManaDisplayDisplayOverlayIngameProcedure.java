/*
 * Returns the entity's show_detailed_mana_info flag as the condition for the detailed mana
 * overlay.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;

public class ManaDisplayDisplayOverlayIngameProcedure {

    /**
     * Returns false when the entity dependency is missing, warning only if the key is absent.
     * Without the capability, the flag comes from a freshly built PlayerVariables rather than the
     * entity.
     */
    public static boolean executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure ManaDisplayDisplayOverlayIngame!");
            return false;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new EtherealTomesModVariables.PlayerVariables())).show_detailed_mana_info) {
            return (true);
        }
        return (false);
    }
}
