/*
 * Handles a tome use in three stages. The per-player tome_explosion_cooldown flag gates the whole
 * call, and the mana check chooses between casting and cancelling the cooldown. A temporary Forge
 * event-bus listener then clears the flag after Cooldown server ticks. Within this method the flag
 * is set to 1 first and goes back to 0 only in the failure branch or through that listener, so a
 * use while it is nonzero does nothing.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;
import java.util.Random;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Use action of the Explosion tome: spends mana, creates an explosion at the block the player looks at and applies a cooldown.
public class ExplosionTomeUsageProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency world for procedure ExplosionTomeUsage!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure ExplosionTomeUsage!");
			return;
		}
		// Any missing or null dependency ends the call before the flag is touched.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EtherealTomesMod.LOGGER.warn("Failed to load dependency itemstack for procedure ExplosionTomeUsage!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double UsageCost = 0;
		double Cooldown = 0;
		// Fixed values: 75 mana per cast, and 200 ticks for both the func_185145_a call and the
		// flag reset.
		UsageCost = 75;
		Cooldown = 200;
		if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).tome_explosion_cooldown == 0) {
			{
				// Setting the flag before checking mana means this call alone owns the attempt.
				// The listener at the end returns the flag to 0.
				double _setval = 1;
				entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tome_explosion_cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This is applied before the mana check. The else branch repeats it with 0 if mana is
			// short.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) Cooldown);
			// Mana is spent only when at least 75 is available. With 100 mana, 25 is left; with
			// 74, the failure path runs and nothing is deducted.
			if (UsageCost <= (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana) {
				{
					double _setval = (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana - UsageCost;
					entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.current_mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The explosion is created only for a World whose field_72995_K is false. The same
				// ray trace is built three times, once per coordinate, reaching 15 times the
				// func_70676_i(1) vector beyond func_174824_e(1). The y coordinate is raised by 1.
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 15,
									entity.func_70676_i(1).field_72448_b * 15, entity.func_70676_i(1).field_72449_c * 15),
							RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
									entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 15,
											entity.func_70676_i(1).field_72448_b * 15, entity.func_70676_i(1).field_72449_c * 15),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
									entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 15,
											entity.func_70676_i(1).field_72448_b * 15, entity.func_70676_i(1).field_72449_c * 15),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							3, Explosion.Mode.BREAK);
				}
				// Unlike the explosion, this step is not gated by field_72995_K.
				if (itemstack.func_96631_a(1, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			} else {
				{
					double _setval = 0;
					entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tome_explosion_cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 0);
				// Zeroing Cooldown makes the listener fire at the first server tick end, repeating
				// the reset already done here.
				Cooldown = 0;
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Failed to cast a spell (Not enough mana)"), (true));
			}
			// This listener counts END-phase server ticks and captures entity, so it clears the
			// flag of the player who used the tome. With waitTicks 200, run executes on the 200th
			// counted tick and unregisters itself, so it runs once.
			new Object() {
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
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						double _setval = 0;
						entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tome_explosion_cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) Cooldown);
		}
	}
}
