/*
 * Defines the pouch container: a 9-slot grid backed by the held item's item-handler capability,
 * shown above the player's inventory, plus its screen binding and a per-tick procedure hook. The
 * constructor, run by the element scan, creates the container type in a static field. The registry
 * handler, the screen binding and every GuiContainerMod all read that field, so it must be set
 * before the registry event fires and before any container is built.
 */
package krw.mods.etherealtomes.gui;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.procedures.EnderTomePouchGUIWhileThisGUIIsOpenTickProcedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@EtherealTomesModElements.ModElement.Tag
public class EnderTomePouchGUIGui extends EtherealTomesModElements.ModElement {
	private static ContainerType<GuiContainerMod> containerType = null;

	public EnderTomePouchGUIGui(EtherealTomesModElements instance) {
		super(instance, 45);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("ender_tome_pouch_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, EnderTomePouchGUIGuiWindow::new);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		PlayerEntity entity = event.player;
		// Runs once per tick, at the END phase, and only while the player's field_71070_bA is one
		// of these containers; any other open container is ignored.
		if (event.phase == TickEvent.Phase.END && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			EnderTomePouchGUIWhileThisGUIIsOpenTickProcedure.executeProcedure($_dependencies);
		}
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	// the pouch's 9 slots (0-8), then the player's inventory (9-35) and hotbar (36-44)
	public static class GuiContainerMod extends Container {
		private IItemHandler internal = new ItemStackHandler(9);

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// Reads one byte that the opener must have written: 0 selects the main-hand stack and
			// any other value the off hand.
			ItemStack itemstack = extraData.readByte() == 0 ? inv.field_70458_d.func_184586_b(Hand.MAIN_HAND) : inv.field_70458_d.func_184586_b(Hand.OFF_HAND);
			// If the stack has no item-handler capability, internal stays the fresh 9-slot
			// handler, so the pouch slots still work but their contents belong to no item.
			itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			// Pouch row at y 18, spaced 18 pixels from x 8, so slot 8 sits at x 152.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new SlotItemHandler(internal, si, 8 + si * 18, 18));
			// Player inventory indices 9-35 in three rows at y 50, 68 and 86; row 2, column 8
			// gives index 8 + 3 * 9 = 35.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 50 + si * 18));
			// Hotbar indices 0-8 on their own row at y 108.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 108));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
}
