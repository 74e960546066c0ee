// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;

public class ItemRenderer {
	public void func_229110_a_(ItemStack stack, Vector3d at) {
		System.out.println("[draw] item " + stack.func_77973_b().getRegistryName() + " at " + at);
	}
}
