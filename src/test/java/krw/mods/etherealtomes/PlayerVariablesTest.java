/*
 * Checks that the player variables match between the server and client copies after commands, and
 * that they survive a relog, a respawn and a dimension change. assertSameVariables compares every
 * public field of PlayerVariables by reflection, so a newly added field is covered without editing
 * these tests.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import host.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class PlayerVariablesTest extends ConsoleTest {
	static void assertSameVariables(Object expected, Object actual) throws Exception {
		// Each public field is compared, and the field name is used as the failure message.
		for (Field field : EtherealTomesModVariables.PlayerVariables.class.getFields())
			assertEquals(field.get(expected), field.get(actual), field.getName());
	}

	@Test
	void commandsReachTheClientAndRelogKeepsThem() throws Exception {
		run("/ethereal_tomes set mana max 250", "/ethereal_tomes set mana current set_to 40");
		assertEquals(250, client().max_mana);
		assertSameVariables(server(), client());
		// The misspelt tik 3 checks that unknown input is reported as an error without stopping
		// the run.
		String out = run("relog", "tick 3", "tik 3");
		assertEquals(250, server().max_mana);
		assertEquals(40, server().current_mana);
		assertSameVariables(server(), client());
		assertTrue(out.contains("[error] unknown input: tik 3"));
	}

	@Test
	void relogKeepsEveryField() throws Exception {
		EtherealTomesModVariables.PlayerVariables expected = new EtherealTomesModVariables.PlayerVariables();
		int i = 0;
		// Each field is given a value that differs from its default. Booleans are flipped and
		// other fields get 1.5, 2.5 and so on, so a value copied into the wrong field is caught.
		// Field.set with a Double fails on int or String fields, so every non-boolean field other
		// than the cooldowns must be a double.
		for (Field field : EtherealTomesModVariables.PlayerVariables.class.getFields()) {
			// the login fixes clear the cooldown flags, so those are left at 0
			if (field.getType() == boolean.class)
				field.set(expected, !field.getBoolean(expected));
			else if (!field.getName().contains("cooldown"))
				field.set(expected, ++i + 0.5);
			// Cooldown fields are copied to the server at their default, which the login also
			// gives them.
			field.set(server(), field.get(expected));
		}
		run("relog");
		assertSameVariables(expected, server());
		assertSameVariables(expected, client());
	}

	@Test
	void respawnAndDimensionChangeKeepThem() throws Exception {
		run("/ethereal_tomes set mana max 250", "/ethereal_tomes set ethereal_mana unlocked true", "respawn");
		assertEquals(250, server().max_mana);
		assertTrue(server().etherealmana_unlocked);
		assertSameVariables(server(), client());
		// a dimension change keeps the server player, but the client makes a new one
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new ClientWorld(), "Dev");
		// The event must resend the variables to the new client player, because that player starts
		// with defaults.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(Console.player));
		assertSameVariables(server(), client());
	}
}
