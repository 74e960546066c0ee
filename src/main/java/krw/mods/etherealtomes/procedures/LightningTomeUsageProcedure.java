/*
 * Casts the lightning tome for an entity. It runs only when the entity's tome_lightning_cooldown
 * flag is 0: it sets the flag and passes the item and Cooldown to func_184811_cZ().func_185145_a.
 * It then either reports missing mana or spends 25 mana, spawns a lightning bolt at the block hit
 * by a 15-block look ray on the server, and applies the stack's func_96631_a call. An anonymous
 * Forge tick listener then clears the flag after Cooldown server ticks, so the flag is the lock
 * that keeps a second cast from starting before the timer ends. All state lives in the entity's
 * PLAYER_VARIABLES_CAPABILITY and is synced after every write.
 */
package krw.mods.etherealtomes.procedures;

import java.util.Map;
import java.util.Random;

import krw.mods.etherealtomes.EtherealTomesMod;
import krw.mods.etherealtomes.EtherealTomesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LightningTomeUsageProcedure {


    /**
     * Expects world, entity and itemstack in dependencies. A key that is absent logs a warning,
     * while a key present with a null value returns silently; either way nothing else runs.
     */
    public static void executeProcedure(Map<String, Object> dependencies)
    {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                EtherealTomesMod.LOGGER.warn("Failed to load dependency world for procedure LightningTomeUsage!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                EtherealTomesMod.LOGGER.warn("Failed to load dependency entity for procedure LightningTomeUsage!");
            return;
        }
        if (dependencies.get("itemstack") == null) {
            if (!dependencies.containsKey("itemstack"))
                EtherealTomesMod.LOGGER.warn("Failed to load dependency itemstack for procedure LightningTomeUsage!");
            return;
        }

        IWorld world = (IWorld) dependencies.get("world");
        Entity entity = (Entity) dependencies.get("entity");
        ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

        double UsageCost = 0;
        double Cooldown = 0;

        // The cost is compared against current_mana. The cooldown, counted in server ticks, goes
        // both to the player's func_185145_a call and to the timer below; 40 ticks at the normal
        // 20 ticks per second is two seconds.
        UsageCost = 25;
        Cooldown = 40;
        // Only an entity whose flag reads 0 casts; any other value skips the whole method, timer
        // included. Without the capability a fresh PlayerVariables is read, and the ifPresent
        // writes below do nothing.
        if ((entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new EtherealTomesModVariables.PlayerVariables())).tome_lightning_cooldown == 0) {
            {
                // Setting the flag to 1 before anything else locks out repeat casts until the
                // timer's run sets it back to 0.
                double _setval = 1;
                entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(e -> e.tome_lightning_cooldown = _setval);
                entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(e -> e.syncPlayerVariables(entity));
            }
            if (entity instanceof PlayerEntity)
                ((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) Cooldown);
            // Not enough mana, for example 20 against a cost of 25. The flag and the item call are
            // reset to 0 and Cooldown becomes 0, so the timer below clears the flag again at the
            // first server tick end instead of after 40 ticks.
            if (!(UsageCost <= (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana)) {
                {
                    double _setval = 0;
                    entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(e -> e.tome_lightning_cooldown = _setval);
                    entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(e -> e.syncPlayerVariables(entity));
                }
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 0);
                Cooldown = 0;
                if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("Failed to cast a spell (Not enough mana)"), (true));
            }
            // Mana is read again here. The branch above leaves mana unchanged, so exactly one of
            // the two branches runs.
            if (UsageCost <= (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana) {
                {
                    // Subtracts the cost from the value just read; the check above keeps the
                    // result at 0 or more, e.g. 25 becomes 0 and 60 becomes 35.
                    double _setval = (entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new EtherealTomesModVariables.PlayerVariables())).current_mana
                            - UsageCost;
                    entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(e -> e.current_mana = _setval);
                    entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(e -> e.syncPlayerVariables(entity));
                }
                // The bolt is spawned only for a ServerWorld, while the mana above is spent on
                // either side.
                if (world instanceof ServerWorld) {
                    // Strike at the block the entity looks at, up to 15 blocks away
                    Entity _ent = new LightningBoltEntity(EntityType.field_200728_aG, (World) world);
                    // The same ray trace, from func_174824_e(1f) to that point plus 15 times each
                    // component of func_70676_i(1f), is built three times, once per coordinate of
                    // the hit's func_216350_a. Blocks are matched by their collider and fluids are
                    // ignored.
                    _ent.func_70012_b(((entity.field_70170_p.func_217299_a(new RayTraceContext(
                                    entity.func_174824_e(1f), entity.func_174824_e(
                                            1f).func_72441_c(
                                            entity.func_70676_i(1f
                                            ).field_72450_a * 15,
                                            entity.func_70676_i(1f
                                            ).field_72448_b * 15,
                                            entity.func_70676_i(1f
                                            ).field_72449_c * 15),
                                    RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE,
                                    entity))).func_216350_a().func_177958_n()),
                            ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
                                    entity.func_174824_e(1f
                                    ).func_72441_c(
                                            entity.func_70676_i(1f
                                            ).field_72450_a * 15,
                                            entity.func_70676_i(1f
                                            ).field_72448_b * 15,
                                            entity.func_70676_i(1f
                                            ).field_72449_c * 15),
                                    RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE,
                                    entity))).func_216350_a().func_177956_o()),
                            ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
                                    entity.func_174824_e(1f
                                    ).func_72441_c(
                                            entity.func_70676_i(1f
                                            ).field_72450_a * 15,
                                            entity.func_70676_i(1f
                                            ).field_72448_b * 15,
                                            entity.func_70676_i(1f
                                            ).field_72449_c * 15),
                                    RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE,
                                    entity))).func_216350_a().func_177952_p()), 0, 0);
                    _ent.func_181013_g(0);
                    _ent.func_70034_d(0);
                    _ent.func_213293_j(0, 0, 0);

                    if (_ent instanceof MobEntity)
                        ((MobEntity) _ent).func_213386_a((ServerWorld) world,
                                world.func_175649_E(_ent.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
                                null);
                    world.func_217376_c(_ent);
                }
                // Runs only after a cast that spent mana. When func_96631_a with 1 returns true,
                // func_190918_g(1) and func_196085_b(0) follow on the same stack.
                if (itemstack.func_96631_a(1, new Random(), null)) {
                    itemstack.func_190918_g(1);
                    itemstack.func_196085_b(0);
                }
            }
            // Clears the cooldown flag after Cooldown server ticks
            new Object() {
                // Counts END phases of server ticks since start, so it grows by one per tick.
                private int ticks = 0;
                // Set from an int but held as a float; 40 fires on the fortieth counted tick.
                private float waitTicks;
                private IWorld world;
                // Registers this object on the Forge event bus so tick receives ServerTickEvent;
                // the entity that run writes to is the one captured from the enclosing method.
                public void start(IWorld world, int waitTicks) {
                    this.waitTicks = waitTicks;
                    MinecraftForge.EVENT_BUS.register(this);
                    this.world = world;
                }
                @SubscribeEvent
                public void tick(TickEvent.ServerTickEvent event) {
                    // Each server tick posts both a START and an END event, so counting only END
                    // keeps one count per tick; counting both would halve the wait.
                    if (event.phase == TickEvent.Phase.END) {
                        this.ticks += 1;
                        // With waitTicks 0 after a failed cast, the first END already meets ticks
                        // >= waitTicks.
                        if (this.ticks >= this.waitTicks)
                            run();
                    }
                }
                private void run() {
                    {
                        double _setval = 0;
                        entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(e -> e.tome_lightning_cooldown = _setval);
                        entity.getCapability(EtherealTomesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(e -> e.syncPlayerVariables(entity));
                    }
                    // Unregistering makes run happen once; left registered, tick would call run
                    // and clear the flag on every tick after the delay.
                    MinecraftForge.EVENT_BUS.unregister(this);
                }
            }.start(world, (int) (Cooldown));
        }
    }
}
