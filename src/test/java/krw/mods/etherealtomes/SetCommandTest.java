/*
 * Runs each branch of the ethereal_tomes set command and checks the server copy of the player
 * variables. It covers mana and ethereal mana values, the unlock flag, usage caps set for one
 * player or for all players, and regeneration bonuses. It also covers the failures for a
 * non-operator, a bad number and a source without an entity.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import host.Console;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.util.FakePlayerFactory;

class SetCommandTest extends ConsoleTest {
	@Test
	void manaLeaves() {
		// add works on top of set_to, so 0 plus 12.5 gives 12.5.
		run("/ethereal_tomes set mana max 250", "/ethereal_tomes set mana current set_to 0", "/ethereal_tomes set mana current add 12.5");
		assertEquals(250, server().max_mana);
		assertEquals(12.5, server().current_mana);
		run("/ethereal_tomes set mana infinite_mana_mode true");
		assertTrue(server().infinite_mana);
		run("/ethereal_tomes set mana infinite_mana_mode false");
		assertFalse(server().infinite_mana);
	}

	@Test
	void etherealManaLeaves() {
		run("/ethereal_tomes set ethereal_mana max 300", "/ethereal_tomes set ethereal_mana current set_to 10", "/ethereal_tomes set ethereal_mana current add 5.5", "/ethereal_tomes set ethereal_mana unlocked true");
		assertEquals(300, server().max_etherealmana);
		assertEquals(15.5, server().current_etherealmana);
		assertTrue(server().etherealmana_unlocked);
		run("/ethereal_tomes set ethereal_mana unlocked false");
		assertFalse(server().etherealmana_unlocked);
		// Locking ethereal mana again also resets its current value from 15.5 to 0.
		assertEquals(0, server().current_etherealmana);
	}

	@Test
	void usageCapsAreLocalOrGlobal() {
		ServerPlayerEntity other = new ServerPlayerEntity(Console.world, "Alex");
		// The second player joins the world's player list, so the global branch reaches it. The
		// local branch leaves it at the defaults of 10 and 5.
		Console.world.players.add(other);
		run("/ethereal_tomes set ambrosia used 3", "/ethereal_tomes set ambrosia usage_cap local 4", "/ethereal_tomes set etherealstone used 2", "/ethereal_tomes set etherealstone usage_cap local 0");
		assertEquals(3, server().ambrosia_used);
		assertEquals(4, server().ambrosia_usage_cap);
		assertEquals(2, server().ethernalstone_used);
		// A local cap of 0 is accepted as it is.
		assertEquals(0, server().ethernalstone_usage_cap);
		assertEquals(10, vars(other).ambrosia_usage_cap);
		assertEquals(5, vars(other).ethernalstone_usage_cap);
		// global writes the cap for every player in the world, the sender included.
		run("/ethereal_tomes set ambrosia usage_cap global 7", "/ethereal_tomes set etherealstone usage_cap global 8");
		assertEquals(7, server().ambrosia_usage_cap);
		assertEquals(7, vars(other).ambrosia_usage_cap);
		assertEquals(8, server().ethernalstone_usage_cap);
		assertEquals(8, vars(other).ethernalstone_usage_cap);
		// The other player's used count, never set, still reads 0.
		assertEquals(0, vars(other).ambrosia_used);
	}

	@Test
	void regenerationLeaves() {
		run("/ethereal_tomes set regeneration mana_regeneration_boost 2", "/ethereal_tomes set regeneration ethereal_mana_regeneration_boost 0.25");
		assertEquals(2, server().mana_regen_bonus);
		assertEquals(0.25, server().etherealmana_regen_bonus);
	}

	@Test
	void errorPaths() throws Exception {
		// A permission level of 2 does not pass the command's requirement. The stub dispatcher
		// skips nodes whose requirement fails, so parsing ends in a CommandSyntaxException.
		CommandSource notOperator = new CommandSource(Console.player, Console.world, Console.player.func_213303_ch(), 2);
		assertThrows(CommandSyntaxException.class, () -> Console.dispatcher.execute("ethereal_tomes set mana max 5", notOperator));
		// The bad number fails DoubleArgumentType parsing, the console prints the error, and max
		// stays at the default of 100.
		assertTrue(run("/ethereal_tomes set mana max ten").contains("[error] Invalid double 'ten'"));
		assertEquals(100, server().max_mana);
		// the server console has no entity: the fake player stands in, and it has no variables
		Console.dispatcher.execute("ethereal_tomes set mana max 5", new CommandSource(null, Console.world, Console.player.func_213303_ch(), 4));
		assertEquals(100, server().max_mana);
		assertFalse(FakePlayerFactory.getMinecraft(Console.world).getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}
}
