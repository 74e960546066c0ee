// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		System.out.println("[draw] text \"" + text + "\" at (" + (int) x + ", " + (int) y + ")");
		// Prints only; width is six per character.
		return (int) x + text.length() * 6;
	}
}
