/*
 * Registers an operator-only server command, /ethereal_tomes set ..., whose subtrees for mana,
 * ethereal mana, ambrosia, etherealstone and regeneration each end in an executor that hands the
 * work to a procedure class. Each executor follows the same path: it takes the world and the
 * entity from the command source and swaps in a fake player for that world when there is no
 * entity. It then packs those values into a fresh string-keyed map and calls the procedure's
 * static executeProcedure with it. Numeric leaves parse a double and pass the whole command
 * context under "arguments"; the true/false leaves pass only the entity, and the two global
 * usage-cap leaves also pass the world. Nothing is stored between calls.
 */
package krw.mods.etherealtomes.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.procedures.AddEtherealManaLogicProcedure;
import krw.mods.etherealtomes.procedures.AddManaLogicProcedure;
import krw.mods.etherealtomes.procedures.DisableEtherealManaProcedure;
import krw.mods.etherealtomes.procedures.DisableInfiniteManaProcedure;
import krw.mods.etherealtomes.procedures.EnableEtherealManaProcedure;
import krw.mods.etherealtomes.procedures.EnableInfiniteManaProcedure;
import krw.mods.etherealtomes.procedures.SetAmborsiaUsedLogicProcedure;
import krw.mods.etherealtomes.procedures.SetAmbrosiaMaxCapLocalLogicProcedure;
import krw.mods.etherealtomes.procedures.SetAmbrosiaMaxCapLogicProcedure;
import krw.mods.etherealtomes.procedures.SetEtherealManaLogicProcedure;
import krw.mods.etherealtomes.procedures.SetEtherealManaRegenBonusLogicProcedure;
import krw.mods.etherealtomes.procedures.SetEtherealstoneMaxCapLocalLogicProcedure;
import krw.mods.etherealtomes.procedures.SetEtherealstoneMaxCapLogicProcedure;
import krw.mods.etherealtomes.procedures.SetEtherealstoneUsedLogicProcedure;
import krw.mods.etherealtomes.procedures.SetManaLogicProcedure;
import krw.mods.etherealtomes.procedures.SetManaRegenBonusLogicProcedure;
import krw.mods.etherealtomes.procedures.SetMaxEtherealManaLogicProcedure;
import krw.mods.etherealtomes.procedures.SetMaxManaLogicProcedure;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetCommand {
	/**
	 * Builds the entire tree in one register call. A new leaf must be attached with then(...) at
	 * the right depth of the nesting, because the nesting is exactly the word order a player
	 * types.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// requires(...) sits on the root literal, so the level-4 permission check gates every
		// subcommand below it. A full path reads, for example, /ethereal_tomes set mana current
		// add 5, where each word is one nested literal and the number is the double argument node.
		event.getDispatcher()
				.register(LiteralArgumentBuilder.<CommandSource>literal("ethereal_tomes").requires(s -> s.func_197034_c(4))
						.then(Commands.func_197057_a("set")
								.then(Commands.func_197057_a("mana")
										.then(Commands.func_197057_a("max").then(Commands
												.func_197056_a("max_mana_ammount", DoubleArgumentType.doubleArg()).executes(arguments -> {
													// The world is needed in every executor for the
													// fake-player fallback. Only the two global
													// usage-cap executors also pass it on in the map.
													ServerWorld world = arguments.getSource().func_197023_e();
													// The source's entity is null when the command is
													// not run by an entity, such as from the server
													// console.
													Entity entity = arguments.getSource().func_197022_f();
													// The fallback keeps the "entity" entry non-null for
													// every procedure. When the command is run from the
													// console, any change lands on this fake player for
													// the world rather than on a real player.
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);

													{
														// A new map is made for each execution, so nothing
														// carries over between runs; the braces only narrow
														// the map's scope.
														Map<String, Object> $_dependencies = new HashMap<>();
														// The context is passed whole, not the parsed
														// double. The amount therefore stays stored under
														// the node name "max_mana_ammount", and Brigadier
														// looks an argument up by that exact name, so
														// renaming the node changes where the value sits.
														$_dependencies.put("arguments", arguments);
														$_dependencies.put("entity", entity);
														SetMaxManaLogicProcedure.executeProcedure($_dependencies);
													}
													// Brigadier takes the returned int as the command's
													// result count. Every executor in this tree returns
													// 0 whatever the procedure did, so anything that
													// reads the result count, such as a command block's
													// output or execute store result, sees 0.
													return 0;
												})))
										.then(Commands.func_197057_a("current")
												.then(Commands.func_197057_a("add").then(Commands
														.func_197056_a("add_to_current_mana", DoubleArgumentType.doubleArg())
														.executes(arguments -> {
															ServerWorld world = arguments.getSource().func_197023_e();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null)
																entity = FakePlayerFactory.getMinecraft(world);

															{
																Map<String, Object> $_dependencies = new HashMap<>();
																// The amount lives in the context under
																// "add_to_current_mana". doubleArg() is built
																// without bounds, so a negative amount is parsed as
																// well: typing "add -5" hands -5.0 onward.
																$_dependencies.put("arguments", arguments);
																$_dependencies.put("entity", entity);
																// Here the amount goes to AddManaLogicProcedure,
																// while the sibling set_to leaf sends the same shape
																// of map to SetManaLogicProcedure; the literal word
																// is the only thing that picks between them.
																AddManaLogicProcedure.executeProcedure($_dependencies);
															}
															return 0;
														})))
												.then(Commands.func_197057_a("set_to").then(Commands
														.func_197056_a("set_current_mana_to", DoubleArgumentType.doubleArg())
														.executes(arguments -> {
															ServerWorld world = arguments.getSource().func_197023_e();
															Entity entity = arguments.getSource().func_197022_f();
															if (entity == null)
																entity = FakePlayerFactory.getMinecraft(world);

															{
																Map<String, Object> $_dependencies = new HashMap<>();
																// The value for this leaf is stored under
																// "set_current_mana_to", a different name from the
																// add leaf even though both parse a double.
																$_dependencies.put("arguments", arguments);
																$_dependencies.put("entity", entity);
																SetManaLogicProcedure.executeProcedure($_dependencies);
															}
															return 0;
														}))))
										.then(Commands.func_197057_a("infinite_mana_mode")
												.then(Commands.func_197057_a("true").executes(arguments -> {
													ServerWorld world = arguments.getSource().func_197023_e();
													Entity entity = arguments.getSource().func_197022_f();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);

													{
														Map<String, Object> $_dependencies = new HashMap<>();
														// There is no "arguments" entry, because these
														// leaves parse no value. The choice is made by which
														// literal, "true" or "false", matched, and each
														// literal calls its own enable or disable procedure.
														$_dependencies.put("entity", entity);
														EnableInfiniteManaProcedure.executeProcedure($_dependencies);
													}
													return 0;
												}))
												.then(Commands.func_197057_a("false").executes(arguments -> {
													ServerWorld world = arguments.getSource().func_197023_e();
													Entity entity = arguments.getSource().func_197022_f();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);

													{
														Map<String, Object> $_dependencies = new HashMap<>();
														// This mirrors the "true" leaf with the same
														// single-entry map, differing only in the procedure
														// called.
														$_dependencies.put("entity", entity);
														DisableInfiniteManaProcedure.executeProcedure($_dependencies);
													}
													return 0;
												}))))

							  .then(Commands.func_197057_a("ethereal_mana")
								        .then(Commands.func_197057_a("max")
								                .then(Commands.func_197056_a("max_ethereal_mana_ammount", DoubleArgumentType.doubleArg()).executes(arguments -> {
								                    ServerWorld world = arguments.getSource().func_197023_e();
								                    Entity entity = arguments.getSource().func_197022_f();
								                    if (entity == null)
								                        entity = FakePlayerFactory.getMinecraft(world);

								                    {
								                        Map<String, Object> $_dependencies = new HashMap<>();
								                        // The ethereal_mana subtree repeats the mana layout,
								                        // with its own node names. The maximum is stored
								                        // under "max_ethereal_mana_ammount".
								                        $_dependencies.put("arguments", arguments);
								                        $_dependencies.put("entity", entity);
								                        SetMaxEtherealManaLogicProcedure.executeProcedure($_dependencies);
								                    }
								                    return 0;
								                })))
								        .then(Commands.func_197057_a("current")
								                .then(Commands.func_197057_a("add")
								                        .then(Commands.func_197056_a("add_to_current_ethereal_mana", DoubleArgumentType.doubleArg())
													                        .executes(arguments -> {
												                            ServerWorld world = arguments.getSource().func_197023_e();
												                            Entity entity = arguments.getSource().func_197022_f();
												                            if (entity == null)
												                                entity = FakePlayerFactory.getMinecraft(world);

												                            {
												                                Map<String, Object> $_dependencies = new HashMap<>();
												                                // The amount to add is stored under
												                                // "add_to_current_ethereal_mana"; as with mana, any
												                                // double, negative ones included, is accepted.
												                                $_dependencies.put("arguments", arguments);
												                                $_dependencies.put("entity", entity);
												                                AddEtherealManaLogicProcedure.executeProcedure($_dependencies);
												                            }
												                            return 0;
												                        })))
													                .then(Commands.func_197057_a("set_to")
													                        .then(Commands.func_197056_a("set_current_ethereal_mana_to", DoubleArgumentType.doubleArg())
														                        .executes(arguments -> {
														                    ServerWorld world = arguments.getSource().func_197023_e();
														                    Entity entity = arguments.getSource().func_197022_f();
														                    if (entity == null)
														                        entity = FakePlayerFactory.getMinecraft(world);

														                    {
														                        Map<String, Object> $_dependencies = new HashMap<>();
														                        // The replacement value is stored under
														                        // "set_current_ethereal_mana_to" and goes to
														                        // SetEtherealManaLogicProcedure.
														                        $_dependencies.put("arguments", arguments);
														                        $_dependencies.put("entity", entity);
														                        SetEtherealManaLogicProcedure.executeProcedure($_dependencies);
														                    }
														                    return 0;
														                }))))
								        .then(Commands.func_197057_a("unlocked")
								                .then(Commands.func_197057_a("true").executes(arguments -> {
								                    ServerWorld world = arguments.getSource().func_197023_e();
								                    Entity entity = arguments.getSource().func_197022_f();
								                    if (entity == null)
								                        entity = FakePlayerFactory.getMinecraft(world);

								                    {
								                        Map<String, Object> $_dependencies = new HashMap<>();
								                        // In this subtree the switch is the literal
								                        // "unlocked" instead of "infinite_mana_mode". "true"
								                        // calls EnableEtherealManaProcedure with only the
								                        // entity.
								                        $_dependencies.put("entity", entity);
								                        EnableEtherealManaProcedure.executeProcedure($_dependencies);
								                    }
								                    return 0;
								                }))
												.then(Commands.func_197057_a("false").executes(arguments -> {
								                    ServerWorld world = arguments.getSource().func_197023_e();
								                    Entity entity = arguments.getSource().func_197022_f();
								                    if (entity == null)
								                        entity = FakePlayerFactory.getMinecraft(world);

								                    {
								                        Map<String, Object> $_dependencies = new HashMap<>();
								                        // "false" calls DisableEtherealManaProcedure with
								                        // the same single-entry map.
								                        $_dependencies.put("entity", entity);
								                        DisableEtherealManaProcedure.executeProcedure($_dependencies);
								                    }
								                    return 0;
								                }))))

							    .then(Commands.func_197057_a("ambrosia")
								        .then(Commands.func_197057_a("used")
								                .then(Commands.func_197056_a("ambrosia_used", DoubleArgumentType.doubleArg()).executes(arguments -> {
								                    ServerWorld world = arguments.getSource().func_197023_e();
								                    Entity entity = arguments.getSource().func_197022_f();
								                    if (entity == null)
								                        entity = FakePlayerFactory.getMinecraft(world);

								                    {
								                        Map<String, Object> $_dependencies = new HashMap<>();
								                        // The ambrosia count is stored under "ambrosia_used"
								                        // and handed to SetAmborsiaUsedLogicProcedure
								                        // together with the entity.
								                        $_dependencies.put("arguments", arguments);
								                        $_dependencies.put("entity", entity);
								                        SetAmborsiaUsedLogicProcedure.executeProcedure($_dependencies);
								                    }
								                    return 0;
								                })))
								        .then(Commands.func_197057_a("usage_cap")
								                .then(Commands.func_197057_a("local")
														.then(Commands.func_197056_a("ambrosia_usage_cap", DoubleArgumentType.doubleArg()).executes(arguments -> {
												                    ServerWorld world = arguments.getSource().func_197023_e();
												                    Entity entity = arguments.getSource().func_197022_f();
												                    if (entity == null)
												                        entity = FakePlayerFactory.getMinecraft(world);

												                    {
												                        Map<String, Object> $_dependencies = new HashMap<>();
												                        // The local and global leaves share the node name
												                        // "ambrosia_usage_cap". They hang off different
												                        // literals, so Brigadier parses them as separate
												                        // paths, and each context holds only one of them.
												                        $_dependencies.put("arguments", arguments);
												                        $_dependencies.put("entity", entity);
												                        SetAmbrosiaMaxCapLocalLogicProcedure.executeProcedure($_dependencies);
												                    }
												                    return 0;
												                })))
												                .then(Commands.func_197057_a("global")
														                .then(Commands.func_197056_a("ambrosia_usage_cap", DoubleArgumentType.doubleArg()).executes(arguments -> {
												                    ServerWorld world = arguments.getSource().func_197023_e();
												                    Entity entity = arguments.getSource().func_197022_f();
												                    if (entity == null)
												                        entity = FakePlayerFactory.getMinecraft(world);

												                    {
												                        Map<String, Object> $_dependencies = new HashMap<>();
												                        // This is the only ambrosia executor that adds the
												                        // world to the map, next to the arguments and the
												                        // entity. That extra entry is the visible difference
												                        // between the global and local cap calls.
												                        $_dependencies.put("world", world);
												                        $_dependencies.put("arguments", arguments);
												                        $_dependencies.put("entity", entity);
												                        SetAmbrosiaMaxCapLogicProcedure.executeProcedure($_dependencies);
												                    }
												                    return 0;
												                })))))

											   .then(Commands.func_197057_a("etherealstone")
												        .then(Commands.func_197057_a("used")
												                .then(Commands.func_197056_a("etherealstone_used", DoubleArgumentType.doubleArg()).executes(arguments -> {
												                    ServerWorld world = arguments.getSource().func_197023_e();
												                    Entity entity = arguments.getSource().func_197022_f();
												                    if (entity == null)
												                        entity = FakePlayerFactory.getMinecraft(world);

												                    {
												                        Map<String, Object> $_dependencies = new HashMap<>();
												                        // The etherealstone subtree mirrors the ambrosia
												                        // layout: "used", then "usage_cap local" and
												                        // "usage_cap global". The count here is stored under
												                        // "etherealstone_used".
												                        $_dependencies.put("arguments", arguments);
												                        $_dependencies.put("entity", entity);
												                        SetEtherealstoneUsedLogicProcedure.executeProcedure($_dependencies);
												                    }
												                    return 0;
												                })))
												        .then(Commands.func_197057_a("usage_cap")
												                .then(Commands.func_197057_a("local")
																		.then(Commands.func_197056_a("etherealstone_usage_cap", DoubleArgumentType.doubleArg()).executes(arguments -> {
														                    ServerWorld world = arguments.getSource().func_197023_e();
														                    Entity entity = arguments.getSource().func_197022_f();
														                    if (entity == null)
														                        entity = FakePlayerFactory.getMinecraft(world);

														                    {
														                        Map<String, Object> $_dependencies = new HashMap<>();
														                        // The local cap passes only the arguments and the
														                        // entity; the value is stored under
														                        // "etherealstone_usage_cap", a name shared with the
														                        // global leaf below.
														                        $_dependencies.put("arguments", arguments);
														                        $_dependencies.put("entity", entity);
														                        SetEtherealstoneMaxCapLocalLogicProcedure.executeProcedure($_dependencies);
														                    }
														                    return 0;
														                })))
														                .then(Commands.func_197057_a("global")
																                .then(Commands.func_197056_a("etherealstone_usage_cap", DoubleArgumentType.doubleArg()).executes(arguments -> {
														                    ServerWorld world = arguments.getSource().func_197023_e();
														                    Entity entity = arguments.getSource().func_197022_f();
														                    if (entity == null)
														                        entity = FakePlayerFactory.getMinecraft(world);

														                    {
														                        Map<String, Object> $_dependencies = new HashMap<>();
														                        // As with ambrosia, the global variant alone also
														                        // puts the world into the map before calling
														                        // SetEtherealstoneMaxCapLogicProcedure.
														                        $_dependencies.put("world", world);
														                        $_dependencies.put("arguments", arguments);
														                        $_dependencies.put("entity", entity);
														                        SetEtherealstoneMaxCapLogicProcedure.executeProcedure($_dependencies);
														                    }
														                    return 0;
														                })))))

													   .then(Commands.func_197057_a("regeneration")
														        .then(Commands.func_197057_a("mana_regeneration_boost")
														                .then(Commands.func_197056_a("set_mana_regen_bonus", DoubleArgumentType.doubleArg()).executes(arguments -> {
														                    ServerWorld world = arguments.getSource().func_197023_e();
														                    Entity entity = arguments.getSource().func_197022_f();
														                    if (entity == null)
														                        entity = FakePlayerFactory.getMinecraft(world);

														                    {
														                        Map<String, Object> $_dependencies = new HashMap<>();
														                        // The regeneration subtree has two leaves with no
														                        // current/max split. The mana bonus is stored under
														                        // "set_mana_regen_bonus" and goes to
														                        // SetManaRegenBonusLogicProcedure.
														                        $_dependencies.put("arguments", arguments);
														                        $_dependencies.put("entity", entity);
														                        SetManaRegenBonusLogicProcedure.executeProcedure($_dependencies);
														                    }
														                    return 0;
														                })))

														        .then(Commands.func_197057_a("ethereal_mana_regeneration_boost")
														                .then(Commands.func_197056_a("set_ethereal_mana_regen_bonus", DoubleArgumentType.doubleArg()).executes(arguments -> {
														                    ServerWorld world = arguments.getSource().func_197023_e();
														                    Entity entity = arguments.getSource().func_197022_f();
														                    if (entity == null)
														                        entity = FakePlayerFactory.getMinecraft(world);

														                    {
														                        Map<String, Object> $_dependencies = new HashMap<>();
														                        // The ethereal bonus is stored under
														                        // "set_ethereal_mana_regen_bonus". This is the last
														                        // leaf, and the closing parentheses after its return
														                        // end the regeneration, set and root nodes and the
														                        // register call.
														                        $_dependencies.put("arguments", arguments);
														                        $_dependencies.put("entity", entity);
														                        SetEtherealManaRegenBonusLogicProcedure.executeProcedure($_dependencies);
														                    }
														                    return 0;
														                }))))));
	}
}
