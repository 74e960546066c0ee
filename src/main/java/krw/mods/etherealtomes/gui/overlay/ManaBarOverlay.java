/*
 * Draws the mana and ethereal mana bars and an optional text readout on the in-game HUD for the
 * local player. Each bar image is chosen by its own procedure, given the player. The checks are
 * independent, so several can be true in one frame, and later images then paint over earlier ones
 * at the same spot. The text reads the player's capability directly instead of going through a
 * procedure.
 */
package krw.mods.etherealtomes.gui.overlay;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.EtherealTomesModVariables;
import krw.mods.etherealtomes.procedures.EtherealMana0DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.EtherealMana100DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.EtherealMana25DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.EtherealMana50DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.EtherealMana75DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.EtherealManaPixDisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.Mana0DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.Mana100DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.Mana25DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.Mana50DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.Mana75DisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.ManaDisplayDisplayOverlayIngameProcedure;
import krw.mods.etherealtomes.procedures.ManaPixDisplayOverlayIngameProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@EtherealTomesModElements.ModElement.Tag
public class ManaBarOverlay extends EtherealTomesModElements.ModElement {
	public ManaBarOverlay(EtherealTomesModElements instance) {
		super(instance, 46);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// Acting only on the ALL post event draws once per frame instead of once per HUD element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			// Half of the window values; every position below is an offset from this point.
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// No local player exists yet, for example before a world is loaded, so there is
			// nothing to read.
			if (entity == null)
				return;
			MatrixStack ms = event.getMatrixStack();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Mana bar row at posY + 100; with posX at 240 the bars start at x 33.
			if (Mana0DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_0", posX - 207, posY + 100);
			if (ManaPixDisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_pix", posX - 207, posY + 100);
			if (Mana25DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_25", posX - 207, posY + 100);
			if (Mana50DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_50", posX - 207, posY + 100);
			if (Mana75DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_75", posX - 207, posY + 100);
			if (Mana100DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "mana_bar_100", posX - 207, posY + 100);
			// Ethereal row 12 pixels higher, at posY + 88, with the same x.
			if (EtherealMana0DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_0", posX - 207, posY + 88);
			if (EtherealManaPixDisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_pix", posX - 207, posY + 88);
			if (EtherealMana25DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_25", posX - 207, posY + 88);
			if (EtherealMana50DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_50", posX - 207, posY + 88);
			if (EtherealMana75DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_75", posX - 207, posY + 88);
			if (EtherealMana100DisplayOverlayIngameProcedure.executeProcedure($_dependencies))
				drawBar(ms, "ethereal_mana_bar_100", posX - 207, posY + 88);
			// Text starts at posX - 120, 5 pixels right of the 82-wide bars that end at posX -
			// 125. A missing capability shows the defaults, 100/100.
			if (ManaDisplayDisplayOverlayIngameProcedure.executeProcedure($_dependencies)) {
				EtherealTomesModVariables.PlayerVariables variables = entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables());
				// Casting to int drops the fraction, so 57.9 mana shows as 57.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(ms, "Mana: " + (int) variables.current_mana + "/" + (int) variables.max_mana, posX - 120, posY + 100, -16737793);
				// The ethereal line depends only on etherealmana_unlocked, not on which ethereal
				// bar procedures returned true.
				if (variables.etherealmana_unlocked)
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(ms, "Ethereal Mana: " + (int) variables.current_etherealmana + "/" + (int) variables.max_etherealmana, posX - 120, posY + 88, -3368449);
			}
		}
	}

	/**
	 * Binds ethereal_tomes:textures/<texture>.png and draws all of it as an 82 by 9 image with its
	 * top-left corner at (x, y).
	 */
	private static void drawBar(MatrixStack ms, String texture, int x, int y) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ethereal_tomes:textures/" + texture + ".png"));
		AbstractGui.func_238463_a_(ms, x, y, 0, 0, 82, 9, 82, 9);
	}
}
