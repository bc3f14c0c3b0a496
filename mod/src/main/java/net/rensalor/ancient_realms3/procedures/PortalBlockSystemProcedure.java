/*
 * Moves an entity to another world based on the item stack it holds or, in three of the branches,
 * the block at (x, y, z). The single static method reads world, x, y, z and entity from the
 * dependency map, then tests five branches in order and runs only the first that matches. Each
 * branch follows the same sequence: a server-side world change for ServerPlayerEntity instances,
 * an advancement grant in the last three branches, building an arrival room in the destination
 * world, and finally setting the entity to (0, 56, 0). During the building step the local variable
 * world points at the destination, and it is restored afterwards.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AbadonPortalBlock;
import net.rensalor.ancient_realms3.block.AeriumPortalBlock;
import net.rensalor.ancient_realms3.block.AncientStoneBlock;
import net.rensalor.ancient_realms3.block.SugareniaPortalBlockBlock;
import net.rensalor.ancient_realms3.item.Ancient_RecallerOverworldItem;
import net.rensalor.ancient_realms3.item.Ancient_Recaller_SugareniaItem;
import net.rensalor.ancient_realms3.item.Ancient_recaller_netherItem;
import net.rensalor.ancient_realms3.item.AncientrecallerAeriumItem;
import net.rensalor.ancient_realms3.item.AncientrecallerabadonItem;

/**
 * Holds no fields; every call works only on the map it is given, so calls share no state.
 */
public class PortalBlockSystemProcedure {
	/**
	 * Expects keys world (an IWorld), x, y, z (Integer or Double) and entity (an Entity). A
	 * missing or null entry ends the call before anything changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only a key absent from the map
		// is logged. The same pattern repeats for all five dependencies, in the order world, x, y,
		// z, entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure PortalBlockSystem!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure PortalBlockSystem!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure PortalBlockSystem!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure PortalBlockSystem!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure PortalBlockSystem!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and anything else is cast to Double, so a
		// Long or Float value throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (Double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (Double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (Double) dependencies.get("z");
		// Any value that is not an Entity throws ClassCastException at this cast.
		Entity entity = (Entity) dependencies.get("entity");
		// sx, sy and sz are offsets reused by every building loop below; each loop resets them
		// before use, so values left over from another loop never leak in.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Branches are tested top to bottom and the first match wins. This one needs the stack to
		// be Ancient_RecallerOverworldItem.block and the world key to differ from
		// World.field_234918_g_. An IWorld that is not a World counts as that key, so it never
		// enters here. All four later branches require the key to equal World.field_234918_g_
		// instead.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Ancient_RecallerOverworldItem.block
				&& (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) != World.field_234918_g_) {
			{
				// The world change runs only when _ent.field_70170_p.field_72995_K is false and
				// the entity is a ServerPlayerEntity; other entities skip straight to building and
				// repositioning.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234918_g_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					// If nextWorld is null, the packets and the move are skipped, but the entity
					// is still repositioned at the end of the branch.
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						// One SPlayEntityEffectPacket is sent per active EffectInstance, tagged
						// with the id from func_145782_y, so each effect is sent again after the
						// move. It runs after func_200619_a has placed the player at the
						// func_241135_u_ position of nextWorld, with y raised by one.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Building needs a ServerWorld, because the destination is looked up through its
			// func_73046_m() server. On any other IWorld no room is built, but the entity is still
			// repositioned below.
			if (world instanceof ServerWorld) {
				// _worldrf keeps the caller's world so it can be put back once building ends.
				IWorld _worldrf= world;
				// If this lookup yields null, the null check below skips building and the restore
				// still runs.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
				if (world != null) {
					// Clear a 7x7x7 space around the arrival point and lay a stone floor under it
					sx = -3;
					// The first pass writes the Blocks.field_150350_a state to 7 x 7 x 7 = 343
					// positions: sx and sz run from -3 to 3, and 59 + sy runs from 56 to 62,
					// centred on column (0, 0).
					for (int index0 = 0; index0 < 7; index0++) {
						sy = -3;
						for (int index1 = 0; index1 < 7; index1++) {
							sz = -3;
							for (int index2 = 0; index2 < 7; index2++) {
								// These are fixed world coordinates, not offsets from x, y, z or
								// from the entity, so every use of this branch rewrites the same
								// spot. The value 3 is the flags argument passed on every write
								// here.
								world.func_180501_a(new BlockPos((0 + sx), (59 + sy), 0 + sz), Blocks.field_150350_a.func_176223_P(), 3);
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
					// The second pass writes the AncientStoneBlock.block state to 7 x 7 = 49
					// positions at y = 55, one below the lowest cleared layer at 56, over the same
					// x and z range.
					sx = -3;
					for (int index3 = 0; index3 < 7; index3++) {
						sz = -3;
						for (int index4 = 0; index4 < 7; index4++) {
							world.func_180501_a(new BlockPos((sx), 55, (sz)), AncientStoneBlock.block.func_176223_P(), 3);
							sz = sz + 1;
						}
						sx = sx + 1;
					}
				}
				world = _worldrf;
			}
			{
				// Runs for every entity that reaches this branch, including non-players and cases
				// where nextWorld was null. It sets the position to (0, 56, 0), directly above the
				// stone layer at 55 and at the bottom of the cleared volume.
				Entity _ent = entity;
				_ent.func_70634_a((0), (56), (0));
				// Players also get func_175089_a with the same coordinates, their current
				// field_70177_z and field_70125_A, and an empty flag set.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (56), (0), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Ancient_recaller_netherItem.block
				&& (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Reached when the stack is Ancient_recaller_netherItem.block and the world key
				// equals World.field_234918_g_. Unlike the later branches, no block test applies
				// here. The destination is World.field_234919_h_, and the steps mirror the first
				// branch.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234919_h_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Builds the same room at the same fixed coordinates, this time in
			// World.field_234919_h_.
			if (world instanceof ServerWorld) {
				IWorld _worldrf= world;
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234919_h_);
				if (world != null) {
					// Clear a 7x7x7 space around the arrival point and lay a stone floor under it
					sx = -3;
					for (int index5 = 0; index5 < 7; index5++) {
						sy = -3;
						for (int index6 = 0; index6 < 7; index6++) {
							sz = -3;
							for (int index7 = 0; index7 < 7; index7++) {
								world.func_180501_a(new BlockPos((0 + sx), (59 + sy), 0 + sz), Blocks.field_150350_a.func_176223_P(), 3);
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
					sx = -3;
					for (int index8 = 0; index8 < 7; index8++) {
						sz = -3;
						for (int index9 = 0; index9 < 7; index9++) {
							world.func_180501_a(new BlockPos((sx), 55, (sz)), AncientStoneBlock.block.func_176223_P(), 3);
							sz = sz + 1;
						}
						sx = sx + 1;
					}
				}
				world = _worldrf;
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a((0), (56), (0));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (56), (0), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Ancient_Recaller_SugareniaItem.block)
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == SugareniaPortalBlockBlock.block)
				&& (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Entered when the stack is Ancient_Recaller_SugareniaItem.block or the caller's
				// world holds SugareniaPortalBlockBlock.block at (x, y, z), and the key equals
				// World.field_234918_g_. The block lookup runs only when the item test fails,
				// because || short-circuits. A stack of Ancient_recaller_netherItem.block never
				// gets this far, since the branch above takes it first.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// The key is built from the ResourceLocation ancient_realms3:sugarenia; if the
					// server has no world under it, nextWorld is null and the move is skipped.
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Grants ancient_realms3:sugarenia_a after the move by awarding, through
			// func_192750_a, each criterion name that func_192107_d yields. For players this runs
			// even when nextWorld was null.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ancient_realms3:sugarenia_a"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a reports true, nothing is awarded.
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						// The Iterator is raw, so each element is cast to String here.
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			if (world instanceof ServerWorld) {
				IWorld _worldrf= world;
				// The key is rebuilt from the same ResourceLocation as the move, so the room lands
				// in the world the player was sent to.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")));
				if (world != null) {
					// Clear a 7x7x7 space around the arrival point and lay a stone floor under it
					sx = -3;
					for (int index10 = 0; index10 < 7; index10++) {
						sy = -3;
						for (int index11 = 0; index11 < 7; index11++) {
							sz = -3;
							for (int index12 = 0; index12 < 7; index12++) {
								world.func_180501_a(new BlockPos((0 + sx), (59 + sy), 0 + sz), Blocks.field_150350_a.func_176223_P(), 3);
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
					sx = -3;
					for (int index13 = 0; index13 < 7; index13++) {
						sz = -3;
						for (int index14 = 0; index14 < 7; index14++) {
							world.func_180501_a(new BlockPos((sx), 55, (sz)), AncientStoneBlock.block.func_176223_P(), 3);
							sz = sz + 1;
						}
						sx = sx + 1;
					}
				}
				world = _worldrf;
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a((0), (56), (0));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (56), (0), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == AncientrecallerAeriumItem.block)
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AeriumPortalBlock.block)
				&& (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Same shape as the Sugarenia branch: AncientrecallerAeriumItem.block in hand, or
				// AeriumPortalBlock.block at (x, y, z), selects the ancient_realms3:aerium world.
				// A Sugarenia stack is taken by the branch above before this test is reached.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				// The advancement here is ancient_realms3:aerium_a, awarded the same way as in the
				// previous branch.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ancient_realms3:aerium_a"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			if (world instanceof ServerWorld) {
				IWorld _worldrf= world;
				// Builds the room in the aerium world at the same fixed coordinates used by every
				// branch.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")));
				if (world != null) {
					// Clear a 7x7x7 space around the arrival point and lay a stone floor under it
					sx = -3;
					for (int index15 = 0; index15 < 7; index15++) {
						sy = -3;
						for (int index16 = 0; index16 < 7; index16++) {
							sz = -3;
							for (int index17 = 0; index17 < 7; index17++) {
								world.func_180501_a(new BlockPos((0 + sx), (59 + sy), 0 + sz), Blocks.field_150350_a.func_176223_P(), 3);
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
					sx = -3;
					for (int index18 = 0; index18 < 7; index18++) {
						sz = -3;
						for (int index19 = 0; index19 < 7; index19++) {
							world.func_180501_a(new BlockPos((sx), 55, (sz)), AncientStoneBlock.block.func_176223_P(), 3);
							sz = sz + 1;
						}
						sx = sx + 1;
					}
				}
				world = _worldrf;
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a((0), (56), (0));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (56), (0), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		} else if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == AncientrecallerabadonItem.block)
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonPortalBlock.block)
				&& (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Last branch: AncientrecallerabadonItem.block or AbadonPortalBlock.block selects
				// ancient_realms3:abadon. If none of the five conditions holds, the method returns
				// without changing anything.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				// This advancement id ends in _adv, unlike the _a ids of the two branches above.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ancient_realms3:abadon_adv"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			if (world instanceof ServerWorld) {
				IWorld _worldrf= world;
				// The room is built in the abadon world at the same fixed coordinates.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")));
				if (world != null) {
					// Clear a 7x7x7 space around the arrival point and lay a stone floor under it
					sx = -3;
					for (int index20 = 0; index20 < 7; index20++) {
						sy = -3;
						for (int index21 = 0; index21 < 7; index21++) {
							sz = -3;
							for (int index22 = 0; index22 < 7; index22++) {
								world.func_180501_a(new BlockPos((0 + sx), (59 + sy), 0 + sz), Blocks.field_150350_a.func_176223_P(), 3);
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
					sx = -3;
					for (int index23 = 0; index23 < 7; index23++) {
						sz = -3;
						for (int index24 = 0; index24 < 7; index24++) {
							world.func_180501_a(new BlockPos((sx), 55, (sz)), AncientStoneBlock.block.func_176223_P(), 3);
							sz = sz + 1;
						}
						sx = sx + 1;
					}
				}
				world = _worldrf;
			}
			{
				// As in every branch, this final placement comes after the world change and
				// building, so a moved player ends at (0, 56, 0) inside the new room.
				Entity _ent = entity;
				_ent.func_70634_a((0), (56), (0));
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (56), (0), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		}
	}
}
