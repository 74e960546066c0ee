// Stand-in for the host (not Minecraft/Forge code).
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
	private static int windowId;

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Empty, unlike Forge's packet, which carries the entity's spawn data.
		return new FMLPlayMessages.SpawnEntity();
	}

	// the server opens the container; the client builds its own from the extra data and shows its screen
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraData) {
		player.func_71053_j();
		windowId = windowId % 100 + 1;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = container;
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		extraData.accept(buffer);
		Minecraft mc = Minecraft.func_71410_x();
		// Instead of sending Forge's packet, the client container and screen are built here
		// directly.
		Container clientContainer = container.func_216957_a().create(windowId, mc.field_71439_g.field_71071_by, buffer);
		mc.field_71439_g.field_71070_bA = clientContainer;
		mc.field_71462_r = ScreenManager.create(container.func_216957_a(), clientContainer, mc.field_71439_g.field_71071_by, provider.func_145748_c_());
		mc.field_71462_r.func_231158_b_(mc.func_228018_at_());
		System.out.println("[screen] opened " + provider.func_145748_c_().func_150261_e());
	}
}
