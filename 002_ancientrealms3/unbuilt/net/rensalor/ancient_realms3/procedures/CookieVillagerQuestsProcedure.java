/*
 * Runs one step of a seven-step item quest for the entity at (x, y, z). The current step is not
 * held in any field: it is stored in the world as a single field_150357_h marker in the column (x,
 * 5..10, z), with no marker at all before the first step. The if/else-if chain runs the first
 * branch whose marker height and main-hand item both match. That branch removes one of the item
 * from a player, moves the marker one block higher, places the next structure template and grants
 * the matching cookiequest advancement. Steps only work in order, because each branch fires at the
 * height the previous one left. If nothing matches, only a glass-hit sound plays.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.Sugar_Gem_BlockBlock;
import net.rensalor.ancient_realms3.entity.EvilCookieVillagerEntity;
import net.rensalor.ancient_realms3.item.ChocolateBarItem;
import net.rensalor.ancient_realms3.item.CreeperQueenHeartItem;
import net.rensalor.ancient_realms3.item.CrownItem;
import net.rensalor.ancient_realms3.item.EvilCandyCoreItem;
import net.rensalor.ancient_realms3.item.SmallLollipopItem;
import net.rensalor.ancient_realms3.item.SugarCrystalItem;
import net.rensalor.ancient_realms3.item.Sugar_GemArmorItem;

@AncientRealms3ModElements.ModElement.Tag
public class CookieVillagerQuestsProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Passes the fixed number 674 to the element base class and does nothing else; all quest work
	 * is in the static method below.
	 */
	public CookieVillagerQuestsProcedure(AncientRealms3ModElements instance) {
		super(instance, 674);
	}

	/**
	 * Takes entity, x, y, z and world from the map. All five keys must map to non-null values, or
	 * the method returns before it reads or changes the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently. Only a key missing from
		// the map prints the error. Both cases return, but only one is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CookieVillagerQuests!");
			return;
		}
		// The cast assumes the caller put an Entity under "entity"; any other type throws
		// ClassCastException here, before any world change.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double. Any other value is cast straight to double,
		// which unboxes only a Double, so a Long or Float here throws ClassCastException instead
		// of being converted. The same holds for y and z below.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every later world access goes through this IWorld, either directly or through the World
		// returned by its func_201672_e.
		IWorld world = (IWorld) dependencies.get("world");
		double QuestCounter = 0.0;
		// the current quest stage is marked by a block at y 5..10 in this column
		if (world.func_180495_p(new BlockPos((int) x, (int) (5), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) (6), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) (7), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) (8), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) (9), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) x, (int) (10), (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SmallLollipopItem.block, (int) (1)).func_77973_b()) {
			// This branch is the only one keyed on the marker being absent. It runs only when no
			// block in (x, 5..10, z) holds field_150357_h. Marker
			// heights are absolute world y values, not offsets from y, so quest sites sharing an
			// x/z column share one marker column.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasty!"), (false));
			// Particles are only sent when world is a ServerWorld, and they use the unrounded x,
			// y, z. Block positions elsewhere in this method use (int) casts, which truncate
			// toward zero: 3.7 becomes 3 and -3.7 becomes -3.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			// Each sound has two paths chosen by field_72995_K. When it is false, func_184133_a is
			// called at the truncated BlockPos with a null player. Otherwise, func_184134_a is
			// called at the exact coordinates. Every later step repeats this pattern with its own
			// sound id and pitch.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.player.burp")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.player.burp")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Only a PlayerEntity loses the item. Any other LivingEntity holding it still passes
			// the branch test and advances the step while keeping the item.
			if (entity instanceof PlayerEntity) {
				// The predicate compares func_77973_b results only, the same test used for the
				// held item. The count argument 1 limits the removal to one.
				ItemStack _stktoremove = new ItemStack(SmallLollipopItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// Places the first marker at height 5, which makes the next call take the
			// CreeperQueenHeart branch. Nothing needs clearing here, because this branch only runs
			// when heights 5 to 10 hold no marker.
			world.func_180501_a(new BlockPos((int) x, (int) (5), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			// Template placement only runs when field_72995_K is false, and that guard is what
			// keeps the ServerWorld cast on func_201672_e's result from running otherwise. If the
			// lookup returns null, placement is skipped, but the marker has already moved, so the
			// step still advances.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest2"));
				// The template origin is offset from the truncated entity position. For x = 100, y
				// = 64, z = 200 it lands at (98, 65, 197). Steps one to six all use this (-2, +1,
				// -3) offset.
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			// The advancement is only granted to a ServerPlayerEntity. For any other entity, the
			// world changes above still happen.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest1"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a is already true, the loop is skipped, so repeating a step
				// grants nothing new. Otherwise, each criterion name from func_192107_d is granted
				// in turn.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (5), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CreeperQueenHeartItem.block, (int) (1)).func_77973_b()) {
			// Second step: the marker is at height 5 and a CreeperQueenHeart is held. If the
			// column ever holds markers at more than one height, the branches are tested from
			// height 5 upward, so the lowest marker whose item matches wins.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("She finally got her well deserved punishment"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CreeperQueenHeartItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// The new marker is written at 6, then height 5 is overwritten with field_150350_a.
			// After both writes, exactly one marker remains, at 6. That keeps the first branch
			// blocked and routes the next call to the SugarCrystal branch.
			world.func_180501_a(new BlockPos((int) x, (int) (6), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (5), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			// Places template quest3 at the same (-2, +1, -3) offset. A missing template only
			// skips this placement.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest3"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			// Grants cookiequest2 the same way as the first step, with no effect if it is already
			// complete.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest2"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (6), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SugarCrystalItem.block, (int) (1)).func_77973_b()) {
			// Third step: the marker is at height 6 and a SugarCrystal is held. The marker moves
			// to 7, template quest4 is placed, and cookiequest3 is granted.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You found it!"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SugarCrystalItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// As before, the new marker at 7 is written before height 6 is cleared, so the column
			// ends with one marker at 7.
			world.func_180501_a(new BlockPos((int) x, (int) (7), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (6), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest4"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest3"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (7), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ChocolateBarItem.block, (int) (1)).func_77973_b()) {
			// Fourth step: the marker is at height 7 and a ChocolateBar is held. The marker moves
			// to 8, template quest5 is placed, and cookiequest4 is granted.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You really needed to take a break"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ChocolateBarItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			world.func_180501_a(new BlockPos((int) x, (int) (8), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (7), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest5"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest4"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (8), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CrownItem.helmet, (int) (1)).func_77973_b()) {
			// Fifth step: the marker is at height 8 and the CrownItem.helmet item is held.
			// Matching is by func_77973_b, so any stack of that item passes.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I am sure he was the worst king ever"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CrownItem.helmet, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// This step orders its writes differently: the new marker at 9 is written before the
			// template, but the old marker at 8 is cleared only after the template is placed.
			world.func_180501_a(new BlockPos((int) x, (int) (9), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest6"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			// Because this write comes after the template placement, whatever the template put at
			// (x, 8, z) ends up as field_150350_a.
			world.func_180501_a(new BlockPos((int) x, (int) (8), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest5"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (9), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Sugar_Gem_BlockBlock.block, (int) (1)).func_77973_b()) {
			// Sixth step: the marker is at height 9 and a Sugar_Gem_BlockBlock item is held.
			// Besides the usual steps, this one drops a Sugar_GemArmorItem.body stack.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are going to need this"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, (int) 250, 0.5, 1.0, 0.5, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Sugar_Gem_BlockBlock.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// The dropped stack is created at the exact x and y but five blocks toward negative z.
			// For z = 200 it appears at z = 195. It is given the value 10 through func_174867_a
			// and is only added when world is a World and field_72995_K is false.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z - 5,
						new ItemStack(Sugar_GemArmorItem.body, (int) (1)));
				entityToSpawn.func_174867_a((int) 10);
				world.func_217376_c(entityToSpawn);
			}
			// Moves the marker to height 10, the last marker height. Only the EvilCandyCore branch
			// tests for it.
			world.func_180501_a(new BlockPos((int) x, (int) (10), (int) z), Blocks.field_150357_h.func_176223_P(),
					3);
			world.func_180501_a(new BlockPos((int) x, (int) (9), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest7"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			// Only this step makes the func_184609_a call with MAIN_HAND, and it runs for any
			// LivingEntity, player or not.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_184609_a(Hand.MAIN_HAND);
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest6"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (world.func_180495_p(new BlockPos((int) x, (int) (10), (int) z)).func_177230_c() == Blocks.field_150357_h
				.func_176223_P().func_177230_c()
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(EvilCandyCoreItem.block, (int) (1)).func_77973_b()) {
			// Final step: the marker is at height 10 and an EvilCandyCore is held. The particle
			// type changes to field_197601_L, with x and z spreads widened to 2.0. Six sounds
			// follow in order: block.end_gateway.spawn at pitch 0.1, then again at pitch 1, then
			// ambient.cave four times at pitch 0.2.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("WHAT'S HAPPENING TO ME!!!!!!!"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, (int) 250, 2.0, 1.0, 2.0, 1.0);
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.1, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, (float) 1, (float) 0.2, false);
			}
			// Removes one EvilCandyCore from a player before the spawn, lightning and block
			// changes below.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(EvilCandyCoreItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// Creates the EvilCookieVillagerEntity at the exact x, y, z. Its yaw is world random
			// nextFloat() times 360, a value in [0, 360), and its pitch is 0.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EvilCookieVillagerEntity.CustomEntity(EvilCookieVillagerEntity.entity,
						world.func_201672_e());
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				// func_213386_a runs only when the new entity is a MobEntity, with reason
				// MOB_SUMMONED and null data and tag. It runs before the entity is added to the
				// world.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Lightning is only added on a ServerWorld, at the truncated coordinates, with false
			// as its last argument.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_217468_a(
						new LightningBoltEntity(world.func_201672_e(), (int) (x), (int) (y), (int) (z), false));
			// Writes field_150350_a at the entity's own truncated position, not in the marker
			// column. This branch leaves the height-10 marker in place, so a later call holding
			// another EvilCandyCore matches this branch again.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "cookie_villager_prison_destroyed"));
				// This template uses a larger offset of (-8, -3, -12). For x = 100, y = 64, z =
				// 200 its origin is (92, 61, 188).
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 8), (int) (y - 3), (int) (z - 12)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
			}
			// Grants cookiequest7, the last advancement in the chain. As in every step, a
			// completed advancement is left unchanged.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:cookiequest7"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else {
			// Reached when the held item does not match the step the marker column shows,
			// including a valid quest item at the wrong step. Nothing in the world changes, no
			// item is taken, and only block.glass.hit plays at volume and pitch 1.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.glass.hit")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.glass.hit")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
