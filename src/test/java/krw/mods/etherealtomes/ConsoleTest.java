package krw.mods.etherealtomes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;

import host.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

// each test starts the console example anew: the mod loads once, the world and the player are new
abstract class ConsoleTest {
	@BeforeEach
	void start() throws Exception {
		Console.start();
	}

	// the lines as typed into the console, and what it printed
	static String run(String... lines) {
		// Output is captured only while the lines run; finally puts the real stream back even if a
		// line throws.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines)
				Console.handle(line);
		} finally {
			System.setOut(console);
		}
		// The captured text is echoed afterwards so it still shows in the test log.
		console.print(out);
		return out.toString();
	}

	static EtherealTomesModVariables.PlayerVariables vars(Entity entity) {
		// Null when the entity lacks the capability.
		return entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static EtherealTomesModVariables.PlayerVariables server() {
		return vars(Console.player);
	}

	static EtherealTomesModVariables.PlayerVariables client() {
		// The client's own player, so a test can compare its copy with the server's.
		return vars(Minecraft.func_71410_x().field_71439_g);
	}
}
