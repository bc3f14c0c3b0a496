/*
 * Handles use of the recaller items. A sneaking use records the user's rounded, block-centred
 * position on the used stack. A use that matches one of five held-item and dimension rules sends
 * the user to a target dimension. Every teleport branch follows one pattern: a server player is
 * moved to the target world's spawn point, then the coordinates stored on the stack are applied if
 * present, and otherwise a small air pocket with a stone floor is built near the target's origin
 * and the user is placed on it. The branches form an else-if chain, so at most one runs per call,
 * and the three custom-dimension branches also grant an advancement.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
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
 * Keeps no fields; every input arrives through the map and the only lasting state is what is
 * written into the item stack's tag.
 */
public class AncientRecaller2Procedure {
	/**
	 * The map keys must match the strings checked below exactly. The stack is changed in place
	 * through its tag, which is how a stored position reaches later calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key present with a null value returns
		// without a warning. Either way nothing below runs unless all six inputs are non-null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientRecaller2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientRecaller2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientRecaller2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientRecaller2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientRecaller2!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure AncientRecaller2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened to
		// double. Any other boxed type, such as Float, fails the double cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		boolean found = false;
		// These loop counters are shared by every platform-building block. Each loop resets them
		// before use, so values left over from one block never carry into the next.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Sneaking stores the current position on the item
		if (entity.func_225608_bj_()) {
			// Rounds to the nearest whole block and adds 0.5, so the stored point is a block
			// centre. For example, x 10.3 rounds to 10 and is stored as 10.5, and x -2.7 rounds to
			// -3 and is stored as -2.5.
			itemstack.func_196082_o().func_74780_a("teX", Math.round(x) + 0.5);
			itemstack.func_196082_o().func_74780_a("teY", Math.round(y) + 0.5);
			itemstack.func_196082_o().func_74780_a("teZ", Math.round(z) + 0.5);
			// CoordsSet is the flag each teleport branch tests. Without it, the stored doubles are
			// ignored and the fallback platform is used instead.
			itemstack.func_196082_o().func_74757_a("CoordsSet", true);
			// Runs only on the server side. It joins the three stored values with single spaces,
			// giving text such as 10.5 64.5 -2.5, and the true argument sends it as an action-bar
			// message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b((new StringTextComponent(new StringBuilder().append(itemstack.func_196082_o().func_74769_h("teX")).append(" ").append("")
								.append(itemstack.func_196082_o().func_74769_h("teY")).append("").append(" ")
								.append(itemstack.func_196082_o().func_74769_h("teZ")).toString())), (true));
		}
		// The store step above does not return, so a sneaking use that also matches a branch here
		// teleports at once to the position it just stored. This branch needs the overworld
		// recaller in the main hand and a current dimension other than the overworld. A world that
		// is not a World counts as the overworld, so it never matches here.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Ancient_RecallerOverworldItem.block
				&& ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) != World.field_234918_g_)) {
			{
				Entity ent = entity;
				// The dimension transfer is done only on the server and only for a server player.
				// Any other entity skips it and is just repositioned in its current world further
				// down.
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234918_g_;
					// Looks up the destination world on the server. If none exists for the key,
					// the lookup gives null and the transfer is skipped, but the position change
					// below still runs.
					ServerWorld nextWorld = ((ServerPlayerEntity) ent).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						// After the transfer, abilities and each active effect are sent to the
						// client again, so the client's view matches the player's state in the new
						// world.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq()) {
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Runs after the transfer, so the stored coordinates apply in the destination
			// dimension. They are whatever was last saved, possibly in a different dimension, and
			// nothing checks that the spot is open.
			if (itemstack.func_196082_o().func_74767_n("CoordsSet")) {
				{
					Entity _ent = entity;
					// Sets the entity's position. For a server player, the connection call below
					// also sends it to the client with an empty relative-flag set, so all five
					// values are absolute.
					_ent.func_70634_a(itemstack.func_196082_o().func_74769_h("teX"), itemstack.func_196082_o().func_74769_h("teY"),
							itemstack.func_196082_o().func_74769_h("teZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(itemstack.func_196082_o().func_74769_h("teX"),
								itemstack.func_196082_o().func_74769_h("teY"), itemstack.func_196082_o().func_74769_h("teZ"), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				// The platform is built only when the call runs on a server world. On any other
				// world, only the move below happens.
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					// Points world at the target dimension for a while so the block writes land
					// there. If that dimension is absent, the writes are skipped.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
					if (world != null) {
						{
							// Clears a 7 by 7 by 7 cube. Each counter runs from -3 to 3, so x and
							// z cover -3 to 3 and y covers 56 to 62: 343 blocks set to air, with
							// flag 3 giving a block update plus a client sync.
							sx = -3;
							for (int index0 = 0; index0 < 7; index0++) {
								sy = -3;
								for (int index1 = 0; index1 < 7; index1++) {
									sz = -3;
									for (int index2 = 0; index2 < 7; index2++) {
										world.func_180501_a(new BlockPos((0 + sx), (59 + sy), (0 + sz)), Blocks.field_150350_a.func_176223_P(), 3);
										sz = (double) (sz + 1);
									}
									sy = (double) (sy + 1);
								}
								sx = (double) (sx + 1);
							}
						}
						{
							// Lays a 7 by 7 floor of 49 stone blocks at y 55, directly under the
							// cleared cube, so (0, 56, 0) has solid ground below and free space
							// above.
							sx = -3;
							for (int index3 = 0; index3 < 7; index3++) {
								sz = -3;
								for (int index4 = 0; index4 < 7; index4++) {
									world.func_180501_a(new BlockPos(sx, 55, sz), AncientStoneBlock.block.func_176223_P(), 3);
									sz = (double) (sz + 1);
								}
								sx = (double) (sx + 1);
							}
						}
					}
					// Restores the caller's world, so world again refers to the dimension where
					// the use happened.
					world = _worldorig;
				}
				{
					Entity _ent = entity;
					// Without stored coordinates, the user lands at (0, 56, 0), standing on the
					// new floor. This happens even when the transfer above was skipped, which
					// leaves a non-player in its own world.
					_ent.func_70634_a(0, 56, 0);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 56, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Ancient_recaller_netherItem.block
				&& ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_)) {
			{
				// Same steps as the overworld branch, but it needs the nether recaller in the main
				// hand while in the overworld, and the target is the nether.
				Entity ent = entity;
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234919_h_;
					ServerWorld nextWorld = ((ServerPlayerEntity) ent).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq()) {
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Stored coordinates are applied in the nether exactly as saved; no scaling between
			// overworld and nether distances is done.
			if (itemstack.func_196082_o().func_74767_n("CoordsSet")) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(itemstack.func_196082_o().func_74769_h("teX"), itemstack.func_196082_o().func_74769_h("teY"),
							itemstack.func_196082_o().func_74769_h("teZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(itemstack.func_196082_o().func_74769_h("teX"),
								itemstack.func_196082_o().func_74769_h("teY"), itemstack.func_196082_o().func_74769_h("teZ"), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					// Builds the same air cube and stone floor around the nether origin before
					// placing the user there.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234919_h_);
					if (world != null) {
						{
							sx = -3;
							for (int index5 = 0; index5 < 7; index5++) {
								sy = -3;
								for (int index6 = 0; index6 < 7; index6++) {
									sz = -3;
									for (int index7 = 0; index7 < 7; index7++) {
										world.func_180501_a(new BlockPos((0 + sx), (59 + sy), (0 + sz)), Blocks.field_150350_a.func_176223_P(), 3);
										sz = (double) (sz + 1);
									}
									sy = (double) (sy + 1);
								}
								sx = (double) (sx + 1);
							}
						}
						{
							sx = -3;
							for (int index8 = 0; index8 < 7; index8++) {
								sz = -3;
								for (int index9 = 0; index9 < 7; index9++) {
									world.func_180501_a(new BlockPos(sx, 55, sz), AncientStoneBlock.block.func_176223_P(), 3);
									sz = (double) (sz + 1);
								}
								sx = (double) (sx + 1);
							}
						}
					}
					world = _worldorig;
				}
				{
					Entity _ent = entity;
					_ent.func_70634_a(0, 56, 0);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 56, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Ancient_Recaller_SugareniaItem.block
				|| (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SugareniaPortalBlockBlock.block)
				&& ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Reached when the main hand holds the Sugarenia recaller or the block at the
				// floored use position is the Sugarenia portal, and only while in the overworld.
				// For example, a use at x -0.5 checks block x -1. The block check runs only when
				// the item check fails, because || stops at its first true operand.
				Entity ent = entity;
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					// The key is built from the ancient_realms3:sugarenia id. If no dimension is
					// registered under it, the lookup below gives null and only the position
					// change happens.
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:sugarenia"));
					ServerWorld nextWorld = ((ServerPlayerEntity) ent).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq()) {
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// A server player is given the Sugarenia advancement by awarding each criterion still
			// remaining. An advancement that is already done is left as it is, so repeated uses
			// add nothing.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:sugarenia_a"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// CoordsSet is shared by all branches, so a single stored position is reused whichever
			// destination is chosen.
			if (itemstack.func_196082_o().func_74767_n("CoordsSet")) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(itemstack.func_196082_o().func_74769_h("teX"), itemstack.func_196082_o().func_74769_h("teY"),
							itemstack.func_196082_o().func_74769_h("teZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(itemstack.func_196082_o().func_74769_h("teX"),
								itemstack.func_196082_o().func_74769_h("teY"), itemstack.func_196082_o().func_74769_h("teZ"), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					// Rebuilds the same dimension key used for the transfer, this time for the
					// block writes.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:sugarenia")));
					if (world != null) {
						{
							sx = -3;
							for (int index10 = 0; index10 < 7; index10++) {
								sy = -3;
								for (int index11 = 0; index11 < 7; index11++) {
									sz = -3;
									for (int index12 = 0; index12 < 7; index12++) {
										world.func_180501_a(new BlockPos((0 + sx), (59 + sy), (0 + sz)), Blocks.field_150350_a.func_176223_P(), 3);
										sz = (double) (sz + 1);
									}
									sy = (double) (sy + 1);
								}
								sx = (double) (sx + 1);
							}
						}
						{
							sx = -3;
							for (int index13 = 0; index13 < 7; index13++) {
								sz = -3;
								for (int index14 = 0; index14 < 7; index14++) {
									world.func_180501_a(new BlockPos(sx, 55, sz), AncientStoneBlock.block.func_176223_P(), 3);
									sz = (double) (sz + 1);
								}
								sx = (double) (sx + 1);
							}
						}
					}
					world = _worldorig;
				}
				{
					Entity _ent = entity;
					// Fallback landing spot in Sugarenia, on top of the floor built above.
					_ent.func_70634_a(0, 56, 0);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 56, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == AncientrecallerAeriumItem.block
				|| (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AeriumPortalBlock.block)
				&& ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// Same shape as the Sugarenia branch, keyed on the Aerium recaller or the Aerium
				// portal block, and only while in the overworld.
				Entity ent = entity;
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:aerium"));
					ServerWorld nextWorld = ((ServerPlayerEntity) ent).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq()) {
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Grants the aerium_a advancement by awarding its remaining criteria, as the Sugarenia
			// branch does.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_a"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (itemstack.func_196082_o().func_74767_n("CoordsSet")) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(itemstack.func_196082_o().func_74769_h("teX"), itemstack.func_196082_o().func_74769_h("teY"),
							itemstack.func_196082_o().func_74769_h("teZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(itemstack.func_196082_o().func_74769_h("teX"),
								itemstack.func_196082_o().func_74769_h("teY"), itemstack.func_196082_o().func_74769_h("teZ"), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					// Moves world to the Aerium dimension for the block writes and restores it
					// afterwards.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(
							RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")));
					if (world != null) {
						{
							sx = -3;
							for (int index15 = 0; index15 < 7; index15++) {
								sy = -3;
								for (int index16 = 0; index16 < 7; index16++) {
									sz = -3;
									for (int index17 = 0; index17 < 7; index17++) {
										world.func_180501_a(new BlockPos((0 + sx), (59 + sy), (0 + sz)), Blocks.field_150350_a.func_176223_P(), 3);
										sz = (double) (sz + 1);
									}
									sy = (double) (sy + 1);
								}
								sx = (double) (sx + 1);
							}
						}
						{
							sx = -3;
							for (int index18 = 0; index18 < 7; index18++) {
								sz = -3;
								for (int index19 = 0; index19 < 7; index19++) {
									world.func_180501_a(new BlockPos(sx, 55, sz), AncientStoneBlock.block.func_176223_P(), 3);
									sz = (double) (sz + 1);
								}
								sx = (double) (sx + 1);
							}
						}
					}
					world = _worldorig;
				}
				{
					Entity _ent = entity;
					// Fallback landing spot in Aerium, one block above the stone floor at y 55.
					_ent.func_70634_a(0, 56, 0);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 56, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == AncientrecallerabadonItem.block
				|| (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonPortalBlock.block)
				&& ((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_) {
			{
				// The last branch in the chain, checked only when none above matched. A use that
				// matches no branch changes nothing beyond any stored position.
				Entity ent = entity;
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ancient_realms3:abadon"));
					ServerWorld nextWorld = ((ServerPlayerEntity) ent).func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1,
								nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq()) {
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// Grants abadon_adv the same way: only its unmet criteria, and only for a server
			// player.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:abadon_adv"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (itemstack.func_196082_o().func_74767_n("CoordsSet")) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(itemstack.func_196082_o().func_74769_h("teX"), itemstack.func_196082_o().func_74769_h("teY"),
							itemstack.func_196082_o().func_74769_h("teZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(itemstack.func_196082_o().func_74769_h("teX"),
								itemstack.func_196082_o().func_74769_h("teY"), itemstack.func_196082_o().func_74769_h("teZ"), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				if (world instanceof ServerWorld) {
					IWorld _worldorig = world;
					// Moves world to the Abadon dimension so the air cube and floor are built
					// there.
					world = ((ServerWorld) world).func_73046_m().func_71218_a(
							RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:abadon")));
					if (world != null) {
						{
							sx = -3;
							for (int index20 = 0; index20 < 7; index20++) {
								sy = -3;
								for (int index21 = 0; index21 < 7; index21++) {
									sz = -3;
									for (int index22 = 0; index22 < 7; index22++) {
										world.func_180501_a(new BlockPos((0 + sx), (59 + sy), (0 + sz)), Blocks.field_150350_a.func_176223_P(), 3);
										sz = (double) (sz + 1);
									}
									sy = (double) (sy + 1);
								}
								sx = (double) (sx + 1);
							}
						}
						{
							sx = -3;
							for (int index23 = 0; index23 < 7; index23++) {
								sz = -3;
								for (int index24 = 0; index24 < 7; index24++) {
									world.func_180501_a(new BlockPos(sx, 55, sz), AncientStoneBlock.block.func_176223_P(), 3);
									sz = (double) (sz + 1);
								}
								sx = (double) (sx + 1);
							}
						}
					}
					world = _worldorig;
				}
				{
					Entity _ent = entity;
					// Fallback landing spot in Abadon, at the centre of the cleared cube and on
					// the floor.
					_ent.func_70634_a(0, 56, 0);
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(0, 56, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			}
		}
	}
}
