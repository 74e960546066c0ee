package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Console;

class TomesTest extends ConsoleTest {
	@Test
	void lightningTomeStrikesWhereThePlayerLooksThenCoolsDown() {
		// Each lightning cast costs 25 mana (100, then 75, then 50) and starts a 40-tick cooldown.
		// The flag stays 1 until those ticks pass.
		String out = run("look 0 60", "give ethereal_tomes:lightning_tome", "use");
		assertTrue(out.contains("lightning_bolt added at (0.00, 3.00, 1.00)"));
		assertTrue(out.contains("[cooldown] ethereal_tomes:lightning_tome for 40 ticks"));
		assertEquals(75, server().current_mana);
		assertEquals(1, server().tome_lightning_cooldown);
		assertEquals(1, Console.player.func_184614_ca().func_77952_i());
		// A use during the cooldown casts nothing and spends no mana.
		assertTrue(run("use").contains("is not ready"));
		assertEquals(75, server().current_mana);
		run("tick 40");
		assertEquals(0, server().tome_lightning_cooldown);
		assertTrue(run("use").contains("lightning_bolt added"));
		assertEquals(50, server().current_mana);
	}

	@Test
	void notEnoughManaCastsNothing() {
		// 10 mana is below the 25 a cast costs, so there is no bolt and no cooldown, and the mana
		// stays as it was.
		String out = run("/ethereal_tomes set mana current set_to 10", "give ethereal_tomes:lightning_tome", "use");
		assertTrue(out.contains("[action bar] Failed to cast a spell (Not enough mana)"));
		assertFalse(out.contains("lightning_bolt"));
		assertEquals(0, server().tome_lightning_cooldown);
		assertFalse(Console.player.func_184811_cZ().func_185141_a(Console.player.func_184614_ca().func_77973_b()));
		assertEquals(10, server().current_mana);
	}

	@Test
	void explosionTomeExplodesAtTheEndOfTheRay() {
		assertTrue(run("look 0 0", "give ethereal_tomes:explosion_tome", "use").contains("explosion of power 3.0 (BREAK) at (0.00, 6.00, 15.00)"));
		// The explosion costs 75 of the 100 mana.
		assertEquals(25, server().current_mana);
	}

	@Test
	void dashTomeSetsTheMotion() {
		assertTrue(run("look 90 0", "give ethereal_tomes:dash_tome", "use").contains("[player] motion (-2.00, "));
		assertEquals(-2, Console.player.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(80, server().current_mana);
		// The dash costs 20, and a second use right away sets no motion.
		assertFalse(run("use").contains("motion"));
	}

	@Test
	void ambrosiaRaisesMaxManaUpToItsCap() {
		run("/ethereal_tomes set ambrosia usage_cap local 2");
		// With a cap of 2, each ambrosia adds 20 max mana (100 to 120) and the third is refused;
		// the message shows used/cap.
		assertTrue(run("give ethereal_tomes:ambrosia", "use").contains("Max Mana Increased! 1.0/2.0"));
		run("give ethereal_tomes:ambrosia", "use");
		assertTrue(run("give ethereal_tomes:ambrosia", "use").contains("You've eaten so much ambrosia it's not working anymore..."));
		assertEquals(120, server().max_mana);
		assertEquals(2, server().ambrosia_used);
	}

	@Test
	void etherealstoneRaisesManaRegeneration() {
		// The etherealstone cap defaults to 5, as the message's 1.0/5.0 shows.
		assertTrue(run("give ethereal_tomes:etherealstone", "use").contains("Mana Regeneration Increased! 1.0/5.0"));
		assertEquals(1, server().mana_regen_bonus);
	}

	@Test
	void loginClearsCooldownFlagsLeftByARelog() {
		run("give ethereal_tomes:lightning_tome", "use");
		server().mana_regen_cooldown = 1;
		run("relog");
		assertEquals(0, server().tome_lightning_cooldown);
		assertEquals(0, server().mana_regen_cooldown);
	}

	@Test
	void infiniteManaRefillsEveryTick() {
		run("/ethereal_tomes set mana infinite_mana_mode true", "give ethereal_tomes:dash_tome", "use");
		// Infinite mode still charges the 20 for the dash, and the next tick refills mana to the
		// max of 100.
		assertEquals(80, server().current_mana);
		run("tick 1");
		assertEquals(100, server().current_mana);
	}
}
