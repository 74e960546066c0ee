// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public boolean func_185141_a(Item item) {
		return cooldowns.containsKey(item);
	}

	public void func_185145_a(Item item, int ticks) {
		if (ticks > 0) {
			cooldowns.put(item, ticks);
			// Each change is printed, which Minecraft's tracker does not do.
			System.out.println("[cooldown] " + item.getRegistryName() + " for " + ticks + " ticks");
		} else if (cooldowns.remove(item) != null) {
			System.out.println("[cooldown] " + item.getRegistryName() + " cleared");
		}
	}

	public void func_185144_a() {
		cooldowns.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}
}
