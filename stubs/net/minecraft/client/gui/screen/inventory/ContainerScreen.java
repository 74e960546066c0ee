// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_230708_k_;
	protected int field_230709_l_;

	/**
	 * Ignores all three arguments, which the game keeps for the screen.
	 */
	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
	}

	public void func_231158_b_(MainWindow window) {
		field_230708_k_ = window.func_198107_o();
		field_230709_l_ = window.func_198087_p();
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);
}
