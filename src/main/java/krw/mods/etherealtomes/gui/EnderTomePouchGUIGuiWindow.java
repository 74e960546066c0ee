/*
 * Client screen for the pouch container that draws one 176 by 132 background image centred in the
 * window.
 */
package krw.mods.etherealtomes.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EnderTomePouchGUIGuiWindow extends ContainerScreen<EnderTomePouchGUIGui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("ethereal_tomes:textures/ender_tome_pouch_gui.png");

	public EnderTomePouchGUIGuiWindow(EnderTomePouchGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// These sizes match the texture, which is drawn below as a single unscaled region.
		this.field_146999_f = 176;
		this.field_147000_g = 132;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Offset by half the leftover space: with field_230708_k_ at 480, left is (480 - 176) / 2
		// = 152.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Region and texture size are both 176 by 132, so the whole image is drawn at 1:1.
		AbstractGui.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}
}
