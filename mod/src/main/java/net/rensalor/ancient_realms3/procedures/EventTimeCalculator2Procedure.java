/*
 * Runs a random event scheduler on each overworld tick, keeping all of its state in the mod's
 * shared map variables and pushing every change with syncData. When no event is pending it rolls
 * an event type and a lead time of 2 to 8 days. Otherwise EventNightTimer counts ticks down and
 * blocks the transition checks until it reaches zero. Each detected transition into daytime either
 * ends the active event, counts DaysBeforeEvent down, or starts the event with a sound and a chat
 * message at each overworld player. Each transition into night counts SpecialDayCountDown down
 * and, when it reaches 1, switches the world to hard mode, which adds three more types to later
 * rolls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

/**
 * Keeps no fields of its own; all state sits in the map variables, so the schedule carries over
 * between ticks through that shared object only.
 */
public class EventTimeCalculator2Procedure {
	/**
	 * The annotation has Forge register the static subscriber methods below on the event bus, so
	 * nothing else has to call the procedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge fires this for every world that ticks; the procedure runs only for the overworld,
		 * so the shared state advances once per tick.
		 */
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// WorldTickEvent fires in both START and END phases; keeping only END runs the
			// procedure once per tick, after the world has updated its time, so the daytime check
			// sees the current state.
			if (event.phase == TickEvent.Phase.END && event.world.func_234923_W_() == World.field_234918_g_) {
				IWorld world = event.world;
				// Only the "world" entry is read by executeProcedure; "event" is put into the map
				// but never looked up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Runs as a state machine over the map variables: a roll branch when HasCalculatedEvent is
	 * false, else a chain where the first true condition wins: tick the lockout timer, re-arm it
	 * during an ongoing day, handle a transition into day, or handle a transition into night.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A "world" key mapped to null returns without a warning; only a missing key is logged,
		// and both cases skip all the work.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure EventTimeCalculator2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Local lead-time counter for the roll below; it is separate from the map variable of the
		// same name, which counts transitions.
		double daycounter = 0;
		// Taken on the first tick of a world, and again on the first tick after an event ends
		// clears the flag; this branch does not look at EventNightTimer.
		if (!(AncientRealms3ModVariables.MapVariables.get(world).HasCalculatedEvent)) {
			// Starting at 2 makes two days the shortest possible lead time, reached when the very
			// first iteration picks a type.
			daycounter = 2;
			// Roll for an event type; every failed roll pushes the event one day further
			for (int index0 = 0; index0 < (int) (Integer.MAX_VALUE); index0++) {
				if (Math.random() < 0.008) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 1;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else if (Math.random() < 0.004) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 2;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else if (Math.random() < 0.006) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 3;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else if (Math.random() < 0.008) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 4;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else if (Math.random() < 0.008) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 5;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else if (Math.random() < 0.004) {
					AncientRealms3ModVariables.MapVariables.get(world).EventType = 6;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					break;
				} else {
					// Hard mode types 7 to 9 are tried only after all six base draws of this
					// iteration failed, and each has its own 0.003 draw.
					if (AncientRealms3ModVariables.MapVariables.get(world).Hardmode) {
						if (Math.random() < 0.003) {
							AncientRealms3ModVariables.MapVariables.get(world).EventType = 7;
							AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
							break;
						} else if (Math.random() < 0.003) {
							AncientRealms3ModVariables.MapVariables.get(world).EventType = 8;
							AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
							break;
						} else if (Math.random() < 0.003) {
							AncientRealms3ModVariables.MapVariables.get(world).EventType = 9;
							AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
							break;
						}
					}
				}
				// A successful pick leaves through break before this line, so only iterations that
				// picked nothing add a day.
				daycounter = daycounter + 1;
			}
			// A hit on iteration k gives 2 + (k − 1), so hits on iterations 1 to 6 give 2 to 7,
			// and anything later is capped at 8. With no hit in the first six iterations, about
			// 0.9626^6 ≈ 80% of rolls without hard mode (about 75% with it), the lead time is 8.
			if (daycounter > 8) {
				daycounter = 8;
			}
			// Stored as the number of transitions into daytime that pass before the event starts;
			// the day branch counts it down.
			AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent = daycounter;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			// Set last, after the type and lead time are stored, so the next tick goes to the else
			// branch with a complete schedule.
			AncientRealms3ModVariables.MapVariables.get(world).HasCalculatedEvent = (true);
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		} else {
			// Acts as a per-tick lockout: while it is positive, one is taken off each overworld
			// tick and no transition check runs.
			if (AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer > 0) {
				AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer = AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer - 1;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			} else if (((world instanceof World) && ((World) world).func_72935_r())
					&& AncientRealms3ModVariables.MapVariables.get(world).IsDay
					&& AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer <= 0) {
				// It is daytime and IsDay already says so, so no transition happened; waiting 1000
				// ticks before the next check keeps the checks infrequent during an ongoing day.
				AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer = 1000;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			} else if (!AncientRealms3ModVariables.MapVariables.get(world).IsDay
					&& ((world instanceof World) && ((World) world).func_72935_r())) {
				// An event that is still active when a new day is detected is ended here instead
				// of counting down.
				if (AncientRealms3ModVariables.MapVariables.get(world).IsEventActive) {
					// The overworld is looked up through the server, so this block only runs when
					// the given world is a ServerWorld.
					if (world instanceof ServerWorld) {
						IWorld _worldorig = world;
						// The world variable is reused for the looked-up overworld; _worldorig
						// keeps the given world so it can be restored after the loop.
						world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
						if (world != null) {
							// Iterates over a copy of the player list, so the loop does not see
							// changes made to the live list while messages are sent.
							for (Entity entityiterator : new ArrayList<>(
									((World) world).func_217369_A())) {
								// Keeps only entities whose own world is the overworld.
								if (entityiterator.field_70170_p.func_234923_W_() == World.field_234918_g_) {
									// Each known type sends its closing message in chat (the false
									// argument); a type outside 1 to 9 sends nothing, but the
									// event is still cleared below.
									if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 1) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The dead are slowly crawling back to their caves..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 2) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
													"\u00a77 The hellish creatures are sinking back into the ground..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 3) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The caves turned peaceful once again..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 4) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The souls are slowly fading away with satisfacion..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 5) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The blood is vaporising..."),
													(false));
										}
										// Clearing rain runs inside the player loop, once per
										// matching player, so with no overworld player the weather
										// is left as it is.
										world.func_72912_H().func_76084_b(false);
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 6) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The gold melts and luck runs out..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 7) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The world is warming up..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 8) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 They have retreated..."),
													(false));
										}
									} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 9) {
										if (entityiterator instanceof PlayerEntity
												&& !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent("\u00a77 The storm has passed..."),
													(false));
										}
										// Same per-player rain clearing as for type 5.
										world.func_72912_H().func_76084_b(false);
									}
								}
							}
						}
						// Restores the given world so the flag updates below use the same world
						// the procedure was called with.
						world = _worldorig;
					}
					// With the flag false, the next tick takes the roll branch, which ignores
					// EventNightTimer, so the next event is rolled right away even though this
					// call sets the timer below.
					AncientRealms3ModVariables.MapVariables.get(world).HasCalculatedEvent = (false);
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					// Clearing IsEventActive ends this event; the same transition does not also
					// count down or start one, because that code is in the else branch.
					AncientRealms3ModVariables.MapVariables.get(world).IsEventActive = (false);
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Splits the types into two groups with the same countdown: types 3, 5, 6, 7
					// and 8 go to the else branch, all other values come here.
					if (AncientRealms3ModVariables.MapVariables.get(world).EventType != 3
							&& AncientRealms3ModVariables.MapVariables.get(world).EventType != 5
							&& AncientRealms3ModVariables.MapVariables.get(world).EventType != 6
							&& AncientRealms3ModVariables.MapVariables.get(world).EventType != 7
							&& AncientRealms3ModVariables.MapVariables.get(world).EventType != 8) {
						// Only types 1, 2, 4 and 9 are handled in this group; any other value,
						// such as one that no roll has set, neither counts down nor starts.
						if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 1
								|| AncientRealms3ModVariables.MapVariables.get(world).EventType == 2
								|| AncientRealms3ModVariables.MapVariables.get(world).EventType == 4
								|| AncientRealms3ModVariables.MapVariables.get(world).EventType == 9) {
							// One is taken off per transition into day; a lead time of 8 means
							// eight transitions count down to 0 and the ninth starts the event.
							if (AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent > 0) {
								AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent = AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent - 1;
								AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
							} else {
								// A negative value neither counts down nor starts the event,
								// because only exactly 0 is checked.
								if (AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent == 0) {
									// As when ending an event, the start effects need the
									// overworld from the server, so they only run for a
									// ServerWorld.
									if (world instanceof ServerWorld) {
										IWorld _worldorig = world;
										world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
										if (world != null) {
											for (Entity entityiterator : new ArrayList<>(
													((World) world).func_217369_A())) {
												if (entityiterator.field_70170_p.func_234923_W_() == World.field_234918_g_) {
													if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 1) {
														// On the logical server, playSound with a null
														// player plays the sound at the position for every
														// nearby player, the target included; the else path
														// plays it locally with no distance delay.
														if ((world instanceof World) && !world.func_201670_d()) {
															((World) world).func_184133_a(null,
																	new BlockPos(entityiterator.func_226277_ct_(),
																			entityiterator.func_226278_cu_(),
																			entityiterator.func_226281_cx_()),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_apocalypse_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F);
														} else {
															((World) world).func_184134_a(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_apocalypse_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F,
																	false);
														}
														// The start message goes to the chat of each
														// matching player; the sound above also fires for
														// any other entity in the list.
														if (entityiterator instanceof PlayerEntity
																&& !entityiterator.field_70170_p.func_201670_d()) {
															((PlayerEntity) entityiterator).func_146105_b(
																	new StringTextComponent("\u00a74 The dead are rising once again..."),
																	(false));
														}
													} else if (AncientRealms3ModVariables.MapVariables
															.get(world).EventType == 2) {
														// Same sound pattern as type 1, with its own sound
														// id.
														if ((world instanceof World) && !world.func_201670_d()) {
															((World) world).func_184133_a(null,
																	new BlockPos(entityiterator.func_226277_ct_(),
																			entityiterator.func_226278_cu_(),
																			entityiterator.func_226281_cx_()),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_nethertakeover_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F);
														} else {
															((World) world).func_184134_a(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_nethertakeover_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F,
																	false);
														}
														// Chat message for type 2, sent only from the
														// logical server side.
														if (entityiterator instanceof PlayerEntity
																&& !entityiterator.field_70170_p.func_201670_d()) {
															((PlayerEntity) entityiterator).func_146105_b(
																	new StringTextComponent("\u00a74 Hell is coming..."),
																	(false));
														}
													} else if (AncientRealms3ModVariables.MapVariables
															.get(world).EventType == 4) {
														// Same sound pattern with the type 4 sound id.
														if ((world instanceof World) && !world.func_201670_d()) {
															((World) world).func_184133_a(null,
																	new BlockPos(entityiterator.func_226277_ct_(),
																			entityiterator.func_226278_cu_(),
																			entityiterator.func_226281_cx_()),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_soulsofthedead_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F);
														} else {
															((World) world).func_184134_a(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_soulsofthedead_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F,
																	false);
														}
														// Chat message for type 4 at each matching player.
														if (entityiterator instanceof PlayerEntity
																&& !entityiterator.field_70170_p.func_201670_d()) {
															((PlayerEntity) entityiterator)
																	.func_146105_b(
																			new StringTextComponent("\u00a74 Souls are craving for revenge tonight..."),
																			(false));
														}
													} else if (AncientRealms3ModVariables.MapVariables
															.get(world).EventType == 9) {
														// Same sound pattern with the type 9 sound id.
														if ((world instanceof World) && !world.func_201670_d()) {
															((World) world).func_184133_a(null,
																	new BlockPos(entityiterator.func_226277_ct_(),
																			entityiterator.func_226278_cu_(),
																			entityiterator.func_226281_cx_()),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_windsofdeath_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F);
														} else {
															((World) world).func_184134_a(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
																	(ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation(
																					"ancient_realms3:event_windsofdeath_start"))),
																	SoundCategory.NEUTRAL, 1.0F, 1.0F,
																	false);
														}
														// Chat message for type 9 at each matching player.
														if (entityiterator instanceof PlayerEntity
																&& !entityiterator.field_70170_p.func_201670_d()) {
															((PlayerEntity) entityiterator).func_146105_b(
																	new StringTextComponent("\u00a74 A foul wind is rising..."),
																	(false));
														}
														// Rain is switched on inside the loop, once per
														// matching player; the end branch switches it off
														// again when type 9 finishes.
														world.func_72912_H().func_76084_b(true);
													}
												}
											}
											// In this group the event becomes active only when the
											// overworld lookup returned a world; if it did not,
											// DaysBeforeEvent stays 0 and the start is tried again
											// at the next transition into day.
											AncientRealms3ModVariables.MapVariables.get(world).IsEventActive = (true);
											AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
										}
										// Restores the given world before the IsDay and counter
										// updates that follow.
										world = _worldorig;
									}
								}
							}
						}
					} else {
						// Same countdown as the first group: one per transition into day, and
						// exactly 0 starts the event.
						if (AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent > 0) {
							AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent = AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent - 1;
							AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
						} else if (AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent == 0) {
							// Start effects for the second group, again only when the given world
							// is a ServerWorld.
							if (world instanceof ServerWorld) {
								IWorld _worldorig = world;
								world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
								if (world != null) {
									// Snapshot iteration, as in the other loops, keeping only
									// entities in the overworld.
									for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
										if (entityiterator.field_70170_p.func_234923_W_() == World.field_234918_g_) {
											// Sound and chat message for type 3, same pattern as
											// the first group.
											if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 3) {
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_rockharddefence_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_rockharddefence_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
												}
												if (entityiterator instanceof PlayerEntity
														&& !entityiterator.field_70170_p.func_201670_d()) {
													((PlayerEntity) entityiterator).func_146105_b(
															new StringTextComponent("\u00a7c The caves have eyes..."),
															(false));
												}
											} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 5) {
												// A separate 50% draw is made for each matching
												// player, so more players make rain more likely:
												// with three players it starts with chance 1 − 0.5³
												// = 87.5%.
												if (Math.random() < 0.5) {
													world.func_72912_H().func_76084_b(true);
												}
												// Start sound for type 5, played at each matching
												// player.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_dayofblood_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_dayofblood_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
												}
												// Chat message for type 5.
												if (entityiterator instanceof PlayerEntity
														&& !entityiterator.field_70170_p.func_201670_d()) {
													((PlayerEntity) entityiterator).func_146105_b(
															new StringTextComponent("\u00a7c Today you will bleed..."),
															(false));
												}
											} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 6) {
												// Sound for type 6, same pattern.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_dayofgold_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_dayofgold_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
												}
												// Type 6 message; it is the only one in this group
												// that uses a different formatting code.
												if (entityiterator instanceof PlayerEntity
														&& !entityiterator.field_70170_p.func_201670_d()) {
													((PlayerEntity) entityiterator).func_146105_b(
															new StringTextComponent("\u00a76 Today is a good day..."),
															(false));
												}
											} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 7) {
												// Sound for type 7, same pattern.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_winter_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_winter_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
												}
												// Chat message for type 7.
												if (entityiterator instanceof PlayerEntity
														&& !entityiterator.field_70170_p.func_201670_d()) {
													((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
															"\u00a7c A cold breeze is flowing through the air..."),
															(false));
												}
											} else if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 8) {
												// Type 8 plays three sounds per player: its start
												// sound, then the same horn at pitch 1.5 and at
												// pitch 0.6.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_cookierevenge_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:event_cookierevenge_start"))),
															SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
												}
												// First horn layer, raised pitch.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:battlehorn_far"))),
															SoundCategory.NEUTRAL, 1.0F, 1.5F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:battlehorn_far"))),
															SoundCategory.NEUTRAL, 1.0F, 1.5F, false);
												}
												// Second horn layer, lowered pitch, played at the
												// same position as the first.
												if ((world instanceof World) && !world.func_201670_d()) {
													((World) world).func_184133_a(null,
															new BlockPos(entityiterator.func_226277_ct_(),
																	entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:battlehorn_far"))),
															SoundCategory.NEUTRAL, 1.0F, 0.6F);
												} else {
													((World) world).func_184134_a(entityiterator.func_226277_ct_(),
															entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
															(ForgeRegistries.SOUND_EVENTS
																	.getValue(new ResourceLocation(
																			"ancient_realms3:battlehorn_far"))),
															SoundCategory.NEUTRAL, 1.0F, 0.6F, false);
												}
												// Chat message for type 8.
												if (entityiterator instanceof PlayerEntity
														&& !entityiterator.field_70170_p.func_201670_d()) {
													((PlayerEntity) entityiterator).func_146105_b(
															new StringTextComponent("\u00a7c They will claim their land..."),
															(false));
												}
											}
										}
									}
								}
								// Restores the given world before the flag below is written.
								world = _worldorig;
							}
							// In this group the flag is set outside the ServerWorld and lookup
							// checks, so it becomes true whenever DaysBeforeEvent is 0, even if no
							// sound or message was sent.
							AncientRealms3ModVariables.MapVariables.get(world).IsEventActive = (true);
							AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
				// Runs after every transition into day, whether the event ended, counted down or
				// started, so the transition is recorded exactly once.
				AncientRealms3ModVariables.MapVariables.get(world).IsDay = (true);
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				// The shared counter goes up on transitions both into day and into night, so one
				// full cycle adds 2.
				AncientRealms3ModVariables.MapVariables.get(world).daycounter = AncientRealms3ModVariables.MapVariables
						.get(world).daycounter + 1;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				// Blocks every transition check for the next 79000 overworld ticks, since the
				// first branch takes off only one per tick.
				AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer = (79000);
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			} else if (AncientRealms3ModVariables.MapVariables.get(world).IsDay) {
				AncientRealms3ModVariables.MapVariables.get(world).IsDay = (false);
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				AncientRealms3ModVariables.MapVariables.get(world).daycounter = AncientRealms3ModVariables.MapVariables
						.get(world).daycounter + 1;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				// Counts transitions into night. For example, 3 becomes 2 and then 1 on the next
				// two, and the third switches to hard mode and leaves 0; 0 or less does nothing
				// more.
				if (AncientRealms3ModVariables.MapVariables.get(world).SpecialDayCountDown > 1) {
					AncientRealms3ModVariables.MapVariables.get(world).SpecialDayCountDown = AncientRealms3ModVariables.MapVariables
							.get(world).SpecialDayCountDown - 1;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				} else if (AncientRealms3ModVariables.MapVariables.get(world).SpecialDayCountDown == 1) {
					// When hard mode is already on, the countdown still drops to 0 below, but no
					// sounds, broadcast or flag change happen.
					if (!AncientRealms3ModVariables.MapVariables.get(world).Hardmode) {
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// The overworld is the first of six dimensions that get the hard mode
							// sound, each looked up and restored the same way.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
							if (world != null) {
								// Unlike the event loops, this loop does not filter by the
								// entity's world and plays the sound at every entry of the list.
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
								// The broadcast is sent once to all players on the server's player
								// list, not per dimension, and only from inside the overworld
								// block.
								if (!world.func_201670_d()) {
									// Gets the running server through Forge hooks and skips the
									// broadcast when there is none.
									MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
									if (mcserv != null)
										mcserv.func_184103_al()
												.func_232641_a_(
														new StringTextComponent("\u00a74 The world has entered Hard Mode"),
														ChatType.SYSTEM, Util.field_240973_b_);
								}
							}
							world = _worldorig;
						}
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// Same sound in the Nether; no message is sent here, because the
							// broadcast already reached every player.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234919_h_);
							if (world != null) {
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
							world = _worldorig;
						}
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// Same sound in the End.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234920_i_);
							if (world != null) {
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
							world = _worldorig;
						}
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// The mod dimension keys are built from their ids; a dimension the
							// server does not return is skipped by the null check.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey
									.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")));
							if (world != null) {
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
							world = _worldorig;
						}
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// Second mod dimension, handled the same way.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey
									.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")));
							if (world != null) {
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
							world = _worldorig;
						}
						if (world instanceof ServerWorld) {
							IWorld _worldorig = world;
							// Third mod dimension, handled the same way.
							world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey
									.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")));
							if (world != null) {
								for (Entity entityiterator : new ArrayList<>(((World) world).func_217369_A())) {
									if ((world instanceof World) && !world.func_201670_d()) {
										((World) world).func_184133_a(null,
												new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
														entityiterator.func_226281_cx_()),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F);
									} else {
										((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(),
												(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(
														"ancient_realms3:hardmode_start"))),
												SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
							}
							world = _worldorig;
						}
						// Set after all the sounds; from now on the roll branch also tries types
						// 7, 8 and 9.
						AncientRealms3ModVariables.MapVariables.get(world).Hardmode = (true);
						AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
					}
					// Dropping from 1 to 0 here makes sure the hard mode block runs only once,
					// since neither countdown branch matches 0.
					AncientRealms3ModVariables.MapVariables.get(world).SpecialDayCountDown = AncientRealms3ModVariables.MapVariables
							.get(world).SpecialDayCountDown - 1;
					AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
