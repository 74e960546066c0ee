/*
 * Checks the pouch through the console harness. Using the pouch opens matching screens on the
 * server and client, and tomes placed in it survive a relog. Its screen closes with a message when
 * the pouch is swapped to the off hand, and closes quietly when the pouch simply leaves the main
 * hand.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Console;
import krw.mods.etherealtomes.gui.EnderTomePouchGUIGui;
import krw.mods.etherealtomes.gui.EnderTomePouchGUIGuiWindow;
import krw.mods.etherealtomes.item.ExplosionTomeItem;
import krw.mods.etherealtomes.item.LightningTomeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

class EnderTomePouchTest extends ConsoleTest {
	@Test
	void pouchOpensKeepsItsTomesAndClosesInTheOffHand() {
		// The first use spends the lightning tome once; the second use opens the pouch.
		String opened = run("give ethereal_tomes:lightning_tome", "use", "give ethereal_tomes:explosion_tome", "give ethereal_tomes:ender_tome_pouch", "use", "hud");
		assertTrue(opened.contains("[screen] opened Ender Tome Pouch"));
		assertTrue(opened.contains("textures/ender_tome_pouch_gui.png"));
		// The server side holds the pouch container, and the client shows the pouch window.
		assertTrue(Console.player.field_71070_bA instanceof EnderTomePouchGUIGui.GuiContainerMod);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof EnderTomePouchGUIGuiWindow);
		// the tomes moved to hotbar slots 1 and 2, which are the container's slots 37 and 38; the pouch is saved with the player
		ItemStack pouch = Console.player.func_184614_ca();
		run("click 37", "click 0", "click 38", "click 1", "close", "relog", "use");
		// A new stack object after relog shows that the contents checked below were restored from
		// saved data.
		assertNotSame(pouch, Console.player.func_184614_ca());
		List<Slot> slots = Console.player.field_71070_bA.field_75151_b;
		assertSame(LightningTomeItem.block, slots.get(0).func_75211_c().func_77973_b());
		// The damage of 1 comes from the single lightning tome use before the tome was stored.
		assertEquals(1, slots.get(0).func_75211_c().func_77952_i());
		assertSame(ExplosionTomeItem.block, slots.get(1).func_75211_c().func_77973_b());
		// After the swap puts the pouch in the off hand, one tick is enough for the screen to
		// close with an action-bar message, clearing both the server container and the client
		// screen.
		assertTrue(run("swap", "tick 1").contains("[action bar] You are not allowed to open Ender Tome Pouch in off-hand"));
		assertNull(Console.player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void pouchClosesWhenItLeavesTheMainHand() {
		// The screen closes once another item is given and a tick passes, without the off-hand
		// message.
		String out = run("give ethereal_tomes:ender_tome_pouch", "use", "give ethereal_tomes:empty_tome", "tick 1");
		assertTrue(out.contains("[screen] closed"));
		assertFalse(out.contains("not allowed"));
		assertNull(Console.player.field_71070_bA);
	}
}
