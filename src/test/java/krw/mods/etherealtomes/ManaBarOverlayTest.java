/*
 * Draws the HUD through the console and inspects the printed draw text: the mana bar texture
 * picked for each fill level, the Mana and Ethereal Mana labels, and the flags that hide them.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Console;

class ManaBarOverlayTest extends ConsoleTest {
	/**
	 * Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the number of
	 * matches. For example, "xax" split on "x" gives three pieces, that is 2 matches. The part is
	 * used as a regular expression.
	 */
	static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	@Test
	void oneManaBarForEachBandAndItsEdges() {
		// Each row pairs a fill percentage with the texture suffix expected. 30% still draws 25
		// and 1% still draws 0, so a level between two edges uses the lower band.
		String[][] bands = {{"0", "0"}, {"1", "0"}, {"10", "pix"}, {"25", "25"}, {"30", "25"}, {"50", "50"}, {"60", "50"}, {"75", "75"}, {"80", "75"}, {"100", "100"}};
		run("/ethereal_tomes set mana max 200");
		for (String[] band : bands) {
			// The maximum is 200, so current mana is twice the percentage: 25% sets 50 and expects
			// "Mana: 50/200".
			String out = run("/ethereal_tomes set mana current set_to " + Integer.parseInt(band[0]) * 2, "hud");
			// Exactly one mana bar texture is drawn for each HUD call.
			assertEquals(1, count(out, "textures/mana_bar_"), band[0] + "%");
			assertTrue(out.contains("textures/mana_bar_" + band[1] + ".png"), band[0] + "%");
			assertTrue(out.contains("\"Mana: " + Integer.parseInt(band[0]) * 2 + "/200\""));
		}
	}

	@Test
	void etherealManaShowsOnceUnlocked() {
		String locked = run("hud");
		assertFalse(locked.contains("ethereal_mana_bar"));
		assertFalse(locked.contains("Ethereal Mana"));
		String unlocked = run("/ethereal_tomes set ethereal_mana unlocked true", "/ethereal_tomes set ethereal_mana current set_to 50", "hud");
		assertTrue(unlocked.contains("textures/ethereal_mana_bar_50.png"));
		assertTrue(unlocked.contains("\"Ethereal Mana: 50/100\""));
	}

	@Test
	void showFlagsHideTheBarsAndNumbers() {
		run("/ethereal_tomes set ethereal_mana unlocked true", "/ethereal_tomes set mana current set_to 60");
		server().show_mana_bar = false;
		server().show_etherealmana_bar = false;
		server().show_detailed_mana_info = false;
		// The flags were changed only on the server copy, so they are sent to the client before
		// the HUD is drawn.
		server().syncPlayerVariables(Console.player);
		String out = run("hud");
		assertFalse(out.contains("mana_bar"));
		assertFalse(out.contains("Mana:"));
	}
}
