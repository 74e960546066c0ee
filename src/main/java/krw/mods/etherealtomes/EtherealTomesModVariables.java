/*
 * Gives each real player a set of mana, usage and cooldown values, stored as a capability, saved
 * in NBT and mirrored to that player's client. PlayerVariablesStorage is the one conversion
 * between PlayerVariables and a CompoundNBT. The provider uses it for saving, the clone handler
 * uses it to copy, and the sync message uses it both to travel over the network and to overwrite
 * the client copy. The server sends a full snapshot on login, respawn and dimension change, and
 * the client handler writes it into the local player's capability.
 */
package krw.mods.etherealtomes;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class EtherealTomesModVariables {
	/**
	 * Runs from the EtherealTomesModElements constructor, which also registers this instance on
	 * the Forge event bus for the player events below. Registering the class object on the mod bus
	 * subscribes only static handlers, which is why init is static.
	 */
	public EtherealTomesModVariables(EtherealTomesModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(EtherealTomesModVariables.class);
	}

	/**
	 * Registers the capability during common setup, with PlayerVariablesStorage for serialisation
	 * and the no-argument constructor as factory; Forge then injects the Capability into
	 * PLAYER_VARIABLES_CAPABILITY.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Stays null until Forge injects it following the registration in init.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Fake players are excluded, so they carry no variables, and any lookup on them falls back to
	 * a fresh default object.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("ethereal_tomes", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Sends only when func_201670_d() on the player's world is false, and sends the full current
	 * state to that player. If the capability is missing, a new PlayerVariables with default
	 * values is sent instead.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Resends the snapshot after respawn, with the same check and fallback as on login.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Same send, after a dimension change.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Copies every field from the old player object to the new one by writing the original to NBT
	 * and reading that into the clone. If the original lacks the capability, defaults are copied;
	 * if the new player lacks it, the copy lands in a throwaway object.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		new PlayerVariablesStorage().readNBT(null, clone, null, new PlayerVariablesStorage().writeNBT(null, original, null));
	}

	/**
	 * Attached per player; each provider owns one PlayerVariables that the LazyOptional hands out,
	 * and saving and loading go through PlayerVariablesStorage on that same object.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final PlayerVariables variables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty; the cast holds because only the matching
			// capability reaches it.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return new PlayerVariablesStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			new PlayerVariablesStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
		}
	}

	/**
	 * Ignores its capability and side arguments, which is why the other callers pass null for
	 * them.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("max_mana", instance.max_mana);
			nbt.func_74780_a("current_mana", instance.current_mana);
			nbt.func_74780_a("max_etherealmana", instance.max_etherealmana);
			nbt.func_74780_a("current_etherealmana", instance.current_etherealmana);
			nbt.func_74757_a("etherealmana_unlocked", instance.etherealmana_unlocked);
			nbt.func_74757_a("infinite_mana", instance.infinite_mana);
			nbt.func_74780_a("mana_regen_bonus", instance.mana_regen_bonus);
			nbt.func_74780_a("etherealmana_regen_bonus", instance.etherealmana_regen_bonus);
			nbt.func_74780_a("mana_regen_cooldown", instance.mana_regen_cooldown);
			nbt.func_74780_a("ambrosia_used", instance.ambrosia_used);
			nbt.func_74780_a("ambrosia_usage_cap", instance.ambrosia_usage_cap);
			nbt.func_74780_a("ethernalstone_used", instance.ethernalstone_used);
			nbt.func_74780_a("ethernalstone_usage_cap", instance.ethernalstone_usage_cap);
			nbt.func_74757_a("show_mana_bar", instance.show_mana_bar);
			nbt.func_74757_a("show_etherealmana_bar", instance.show_etherealmana_bar);
			nbt.func_74757_a("show_detailed_mana_info", instance.show_detailed_mana_info);
			nbt.func_74780_a("tome_lightning_cooldown", instance.tome_lightning_cooldown);
			nbt.func_74780_a("tome_explosion_cooldown", instance.tome_explosion_cooldown);
			nbt.func_74780_a("tome_necromancy_cooldown", instance.tome_necromancy_cooldown);
			nbt.func_74780_a("tome_toxicity_cooldown", instance.tome_toxicity_cooldown);
			nbt.func_74780_a("tome_healing_cooldown", instance.tome_healing_cooldown);
			nbt.func_74780_a("tome_spectre_cooldown", instance.tome_spectre_cooldown);
			nbt.func_74780_a("tome_darkmatter_cooldown", instance.tome_darkmatter_cooldown);
			nbt.func_74780_a("combustion_tome_cooldown", instance.combustion_tome_cooldown);
			nbt.func_74780_a("teleportation_tome_cooldown", instance.teleportation_tome_cooldown);
			nbt.func_74780_a("dash_tome_cooldown", instance.dash_tome_cooldown);
			nbt.func_74780_a("repulsion_tome_cooldown", instance.repulsion_tome_cooldown);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The incoming tag must be a CompoundNBT; anything else throws ClassCastException
			// here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.max_mana = nbt.func_74769_h("max_mana");
			instance.current_mana = nbt.func_74769_h("current_mana");
			instance.max_etherealmana = nbt.func_74769_h("max_etherealmana");
			instance.current_etherealmana = nbt.func_74769_h("current_etherealmana");
			instance.etherealmana_unlocked = nbt.func_74767_n("etherealmana_unlocked");
			instance.infinite_mana = nbt.func_74767_n("infinite_mana");
			instance.mana_regen_bonus = nbt.func_74769_h("mana_regen_bonus");
			instance.etherealmana_regen_bonus = nbt.func_74769_h("etherealmana_regen_bonus");
			instance.mana_regen_cooldown = nbt.func_74769_h("mana_regen_cooldown");
			instance.ambrosia_used = nbt.func_74769_h("ambrosia_used");
			instance.ambrosia_usage_cap = nbt.func_74769_h("ambrosia_usage_cap");
			instance.ethernalstone_used = nbt.func_74769_h("ethernalstone_used");
			instance.ethernalstone_usage_cap = nbt.func_74769_h("ethernalstone_usage_cap");
			instance.show_mana_bar = nbt.func_74767_n("show_mana_bar");
			instance.show_etherealmana_bar = nbt.func_74767_n("show_etherealmana_bar");
			instance.show_detailed_mana_info = nbt.func_74767_n("show_detailed_mana_info");
			instance.tome_lightning_cooldown = nbt.func_74769_h("tome_lightning_cooldown");
			instance.tome_explosion_cooldown = nbt.func_74769_h("tome_explosion_cooldown");
			instance.tome_necromancy_cooldown = nbt.func_74769_h("tome_necromancy_cooldown");
			instance.tome_toxicity_cooldown = nbt.func_74769_h("tome_toxicity_cooldown");
			instance.tome_healing_cooldown = nbt.func_74769_h("tome_healing_cooldown");
			instance.tome_spectre_cooldown = nbt.func_74769_h("tome_spectre_cooldown");
			instance.tome_darkmatter_cooldown = nbt.func_74769_h("tome_darkmatter_cooldown");
			instance.combustion_tome_cooldown = nbt.func_74769_h("combustion_tome_cooldown");
			instance.teleportation_tome_cooldown = nbt.func_74769_h("teleportation_tome_cooldown");
			instance.dash_tome_cooldown = nbt.func_74769_h("dash_tome_cooldown");
			instance.repulsion_tome_cooldown = nbt.func_74769_h("repulsion_tome_cooldown");
		}
	}

	/**
	 * Defaults for a new player: 100 of 100 mana, and 0 of 100 ethereal mana with ethereal mana
	 * locked. Usage caps are 10 for ambrosia and 5 for ethernalstone, all three display flags are
	 * on and every cooldown is 0.
	 */
	public static class PlayerVariables {
		public double max_mana = 100;
		public double current_mana = 100;
		public double max_etherealmana = 100;
		public double current_etherealmana = 0;
		public boolean etherealmana_unlocked = false;
		public boolean infinite_mana = false;
		public double mana_regen_bonus = 0;
		public double etherealmana_regen_bonus = 0;
		public double mana_regen_cooldown = 0;
		public double ambrosia_used = 0;
		public double ambrosia_usage_cap = 10;
		public double ethernalstone_used = 0;
		public double ethernalstone_usage_cap = 5;
		public boolean show_mana_bar = true;
		public boolean show_etherealmana_bar = true;
		public boolean show_detailed_mana_info = true;
		public double tome_lightning_cooldown = 0;
		public double tome_explosion_cooldown = 0;
		public double tome_necromancy_cooldown = 0;
		public double tome_toxicity_cooldown = 0;
		public double tome_healing_cooldown = 0;
		public double tome_spectre_cooldown = 0;
		public double tome_darkmatter_cooldown = 0;
		public double combustion_tome_cooldown = 0;
		public double teleportation_tome_cooldown = 0;
		public double dash_tome_cooldown = 0;
		public double repulsion_tome_cooldown = 0;

		/**
		 * Sends only to that one player and only for a ServerPlayerEntity; for any other entity,
		 * including a client-side player, nothing happens.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				EtherealTomesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a whole PlayerVariables snapshot; buffer is the encoder and the PacketBuffer
	 * constructor is the decoder, and both go through PlayerVariablesStorage.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder side: builds a fresh PlayerVariables and fills it from the compound that
		 * buffer() wrote, so fields come back through the same keys.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The cast holds because writeNBT always returns a CompoundNBT.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * Defers the update through enqueueWork so it runs on the main thread rather than the
		 * network thread. Writing and then reading copies the values field by field into the
		 * existing capability object rather than replacing it. If the player field_71439_g has no
		 * capability, the values land in a throwaway object.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
			});
			context.setPacketHandled(true);
		}
	}
}
