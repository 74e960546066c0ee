// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Only prints; the game draws the texture.
		System.out.println("[draw] blit " + width + "x" + height + " at (" + x + ", " + y + ")");
	}
}
