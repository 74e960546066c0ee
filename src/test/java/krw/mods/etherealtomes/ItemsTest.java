/*
 * Drives the items through console input: the ethereal fruit unlocks ethereal mana on first use
 * only, the mana orb refills mana up to the maximum, the dark-matter projectile flies and is
 * removed in the ground, and the spectre projectile aims at a target. Each test checks the text
 * returned by run, the client variables, the held stack or the world's entity list.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Console;
import krw.mods.etherealtomes.item.DarkmatterProjectileItem;
import krw.mods.etherealtomes.item.SpectreProjectileItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

class ItemsTest extends ConsoleTest {
	@Test
	void etherealFruitUnlocksEtherealManaOnce() {
		String first = run("give ethereal_tomes:ethereal_fruit", "use");
		assertTrue(first.contains("[action bar] Ethereal Mana unlocked!"));
		// The one fruit given is used up, so the main hand is left empty.
		assertTrue(Console.player.func_184614_ca().func_190926_b());
		assertTrue(client().etherealmana_unlocked);
		// A second fruit after the unlock gives the already-eaten message instead of unlocking
		// again.
		assertTrue(run("give ethereal_tomes:ethereal_fruit", "use").contains("It tastes like something you've already eaten"));
	}

	@Test
	void manaOrbRefillsUpToTheMax() {
		assertTrue(run("/ethereal_tomes set mana current set_to 90", "give ethereal_tomes:mana_orb").contains("[tooltip] Refills some mana"));
		run("use");
		// From 90 of the default maximum of 100, one orb's 25 would make 115, so the result is
		// capped at 100.
		assertEquals(100, client().current_mana);
		run("/ethereal_tomes set mana current set_to 10", "give ethereal_tomes:mana_orb", "use");
		// From 10 the orb adds its full 25, giving 35.
		assertEquals(35, client().current_mana);
	}

	@Test
	void projectileIsShotFallsAndIsRemovedInTheGround() {
		String shot = run("give ethereal_tomes:darkmatter_projectile", "use");
		assertTrue(shot.contains("[sound] minecraft:entity.arrow.shoot"));
		DarkmatterProjectileItem.ArrowCustomEntity arrow = (DarkmatterProjectileItem.ArrowCustomEntity) Console.world.entities.get(0);
		assertEquals(6, arrow.func_70242_d());
		assertEquals(5, arrow.func_213874_s());
		assertEquals(7, arrow.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(1, Console.player.func_184614_ca().func_77952_i());
		// Twenty ticks let the projectile fall and be removed, so the entity list ends empty.
		String flight = run("tick 20");
		assertTrue(flight.contains("[draw] item ethereal_tomes:darkmatter_bullet"));
		assertTrue(flight.contains("projectile_darkmatter_projectile removed at"));
		assertTrue(Console.world.entities.isEmpty());
	}

	@Test
	void projectileAimsAtATarget() {
		ServerPlayerEntity target = new ServerPlayerEntity(Console.world, "Target");
		target.func_70107_b(10.5, World.GROUND, 0.5);
		SpectreProjectileItem.ArrowCustomEntity arrow = SpectreProjectileItem.shoot(Console.player, target);
		assertSame(arrow, Console.world.entities.get(0));
		// The shooter starts at x 0.5, z 0.5 and the target stands at x 10.5, z 0.5, so the aim
		// has a positive x part and no z part.
		assertTrue(arrow.func_213322_ci().field_72450_a > 0);
		assertEquals(0, arrow.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(5, arrow.func_70242_d());
	}
}
