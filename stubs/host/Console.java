// Stand-in for the host: the console example that plays Minecraft's part.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public static ServerWorld world;
	public static ServerPlayerEntity player;
	public static CommandDispatcher<CommandSource> dispatcher;

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Type: /command, give ID, swap, use, look YAW PITCH, tick N, hud, click SLOT, close, relog, respawn");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				System.out.println("> " + line.trim());
				handle(line.trim());
			}
		}
		System.out.println("[server] stopped");
	}

	// loads the mod (once), starts a server with a flat world and logs one operator in
	public static void start() throws Exception {
		ModLoader.loadMods();
		world = new ServerWorld();
		dispatcher = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		System.out.println("[server] started with " + ForgeRegistries.ITEMS.getValues().size() + " items");
		login(null);
	}

	// a new player at the start, on the server and on the client
	private static void newPlayer() {
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new ClientWorld(), "Dev");
		player = new ServerPlayerEntity(world, "Dev");
		player.func_70012_b(0.5, World.GROUND, 0.5, 0, 0);
	}

	private static void login(CompoundNBT saved) {
		newPlayer();
		if (saved != null)
			player.func_70020_e(saved);
		world.players.add(player);
		System.out.println("[chat] Dev joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static void handle(String line) {
		String[] words = line.split(" +");
		try {
			if (line.startsWith("/"))
				dispatcher.execute(line.substring(1), new CommandSource(player, world, player.func_213303_ch(), 4));
			else if (words[0].equals("give") && words.length == 2)
				give(words[1]);
			else if (words[0].equals("swap")) {
				ItemStack main = player.func_184614_ca();
				player.func_184611_a(Hand.MAIN_HAND, player.func_184592_cb());
				player.func_184611_a(Hand.OFF_HAND, main);
				System.out.println("[inventory] main hand: " + player.func_184614_ca() + ", off hand: " + player.func_184592_cb());
			} else if (words[0].equals("use"))
				use();
			else if (words[0].equals("look") && words.length == 3) {
				player.field_70177_z = Float.parseFloat(words[1]);
				player.field_70125_A = Float.parseFloat(words[2]);
				System.out.println("[player] looking along " + player.func_70040_Z());
			} else if (words[0].equals("tick") && words.length == 2)
				tick(Integer.parseInt(words[1]));
			else if (words[0].equals("hud"))
				hud();
			else if (words[0].equals("click") && words.length == 2)
				click(Integer.parseInt(words[1]));
			else if (words[0].equals("close"))
				player.func_71053_j();
			else if (words[0].equals("relog"))
				relog();
			else if (words[0].equals("respawn"))
				respawn();
			else
				System.out.println("[error] unknown input: " + line);
		} catch (CommandSyntaxException e) {
			System.out.println("[error] " + e.getMessage());
		} catch (NumberFormatException e) {
			System.out.println("[error] not a number: " + e.getMessage());
		}
	}

	private static void give(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			System.out.println("[error] unknown item: " + id);
			return;
		}
		PlayerInventory inventory = player.field_71071_by;
		if (!player.func_184614_ca().func_190926_b() && inventory.func_70447_i() >= 0)
			inventory.func_70299_a(inventory.func_70447_i(), player.func_184614_ca());
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(stack, world, tooltip, null);
		for (ITextComponent text : tooltip)
			System.out.println("[tooltip] " + text.func_150261_e());
		System.out.println("[inventory] main hand: " + stack);
	}

	// a right click; food is then eaten over its use duration, anything else in use is released at once
	private static void use() {
		ItemStack stack = player.func_184614_ca();
		if (stack.func_190926_b()) {
			System.out.println("[error] nothing in the main hand");
		} else if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			System.out.println("[cooldown] " + stack.func_77973_b().getRegistryName() + " is not ready");
		} else {
			ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			player.func_184611_a(Hand.MAIN_HAND, result.func_188398_b());
			if (player.func_184587_cr() && stack.func_77973_b().func_219971_r())
				tick(stack.func_77973_b().func_77626_a(stack));
			else if (player.func_184587_cr())
				player.func_184597_cx();
			System.out.println("[inventory] main hand: " + player.func_184614_ca());
		}
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			world.func_72835_b();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// Rendering here happens once per server tick, at partial tick 1.0, over the server
			// world's entities. In Minecraft the client renders its own world's entities every
			// frame.
			for (Entity entity : world.entities) {
				EntityRenderer<? super Entity> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
				if (renderer != null)
					renderer.func_225623_a_(entity, 1.0F);
			}
		}
	}

	private static void hud() {
		Minecraft mc = Minecraft.func_71410_x();
		// Only the Post event for ALL is fired. Forge's in-game GUI also fires Pre events and a
		// Pre and Post pair for each element type, so handlers for those never run here.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.ALL));
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 1.0F);
	}

	private static void click(int slot) {
		Container container = player.field_71070_bA;
		if (container == null || slot < 0 || slot >= container.field_75151_b.size()) {
			System.out.println("[error] no open container with slot " + slot);
			return;
		}
		container.func_184996_a(slot, player);
		System.out.println("[screen] slot " + slot + ": " + container.field_75151_b.get(slot).func_75211_c() + ", cursor: " + player.field_71071_by.func_70445_o());
	}

	// saves the player (inventory and capabilities), logs it out and back in at the same place
	private static void relog() {
		ServerPlayerEntity old = player;
		old.func_71053_j();
		CompoundNBT saved = old.func_189511_e(new CompoundNBT());
		world.players.remove(old);
		System.out.println("[chat] Dev left the game");
		login(saved);
		player.func_70012_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_(), old.field_70177_z, old.field_70125_A);
	}

	// the player dies and respawns at the start: Minecraft makes a new player on both sides, cloned from the old one
	private static void respawn() {
		ServerPlayerEntity old = player;
		old.func_71053_j();
		world.players.remove(old);
		System.out.println("[chat] Dev died");
		newPlayer();
		// Only Clone handlers carry data to the new player here, because no vanilla copy from the
		// old player runs as Minecraft's respawn does.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		world.players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		System.out.println("[player] respawned at " + player.func_213303_ch());
	}
}
