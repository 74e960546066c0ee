/*
 * Casts a dash when the dash_tome_cooldown flag is 0. It sets the flag to 1 and puts the item on
 * the player's cooldown for 80 ticks. If current_mana covers the cost of 20, it subtracts the
 * cost, launches the entity along its look direction and damages the tome by one. If mana is
 * short, it resets the flag and the item cooldown and shows a failure message. Either way, a
 * Delayed listener on the Forge bus clears the flag after Cooldown server ticks, so the flag
 * blocks new casts until then.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;
import java.util.Random;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DashTomeUsageProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency world for procedure DashTomeUsage!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure DashTomeUsage!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency itemstack for procedure DashTomeUsage!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double UsageCost = 0;
		double Cooldown = 0;
		double VelocityX = 0;
		double VelocityZ = 0;
		double VelocityY = 0;
		UsageCost = 20;
		Cooldown = 80;
		// The look vector is scaled by 2 horizontally and by 1 vertically. Looking level along +X
		// gives a motion of (2, 0, 0), and looking straight up gives (0, 1, 0).
		VelocityX = (entity.func_70040_Z().field_72450_a) * 2;
		VelocityY = (entity.func_70040_Z().field_72448_b) * 1;
		VelocityZ = (entity.func_70040_Z().field_72449_c) * 2;
		// While the flag is 1, a use does nothing and shows no message.
		if ((entity
				.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EtherealTomesModVariables.PlayerVariables())).dash_tome_cooldown == 0) {
			{
				// The flag is raised before the mana check, so a failed cast also holds it until
				// the delayed task runs.
				double _setval = 1;
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dash_tome_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) Cooldown);
			// The mana check is split into two ifs. This one only handles the failure case.
			if (UsageCost <= ((entity
					.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana)) {
			} else {
				{
					double _setval = 0;
					entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dash_tome_cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 0);
				// Zeroing Cooldown makes the delayed task below clear the flag on the first
				// end-phase server tick, because 1 >= 0.
				Cooldown = 0;
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Failed to cast a spell (Not enough mana)"),
							(true));
			}
			// This re-reads the same mana as the earlier check, and nothing in between changes it,
			// so both checks agree.
			if (UsageCost <= ((entity
					.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana)) {
				{
					double _setval = (entity
							.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana - UsageCost;
					entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.current_mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This replaces the entity's current motion instead of adding to it.
				entity.func_213293_j((VelocityX), (VelocityY), (VelocityZ));
				// Fall distance built up before the dash is discarded, so it does not count toward
				// damage on landing.
				entity.field_70143_R = 0;
				// The damage call returns true when the stack breaks. The stack then shrinks by
				// one and its damage resets to 0.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			{
				// Clears the dash cooldown flag once waitTicks server ticks have passed
				class Delayed {
					/**
					 * This counts end-phase server ticks since start registered the listener.
					 */
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With Cooldown 80, the task runs on the 80th end-phase tick, about
							// four seconds at 20 ticks per second.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							double _setval = 0;
							entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dash_tome_cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Unregistering here makes the task run only once. Without this step, it
						// would clear the flag on every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}
				Delayed _delayed = new Delayed();
				// The cast truncates Cooldown, which is 80 after a paid cast and 0 after a failed
				// one.
				_delayed.start(world, (int) (Cooldown));
			}
		}
	}
}
