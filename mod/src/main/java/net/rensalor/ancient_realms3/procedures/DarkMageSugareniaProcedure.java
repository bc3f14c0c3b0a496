/*
 * Runs a six-stage hand-in sequence at a mage. Each call reads a marker block in the mage's column
 * at world heights y=5 to y=9 and checks the stack returned by func_184614_ca; at most one stage
 * fires per call. A matching stage takes one item, sends a chat line, spawns particles, plays a
 * sound, pastes a structure template beside the mage and grants that stage's advancement; stages
 * one to five also place or raise the marker. The marker is the only state kept between calls, so
 * stages must be done in order; otherwise a chime plays and nothing changes.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.EnchantedSugarGemBlockBlock;
import net.rensalor.ancient_realms3.block.MagicalMarshmallowBricksBlock;
import net.rensalor.ancient_realms3.item.CaramelEyeItem;
import net.rensalor.ancient_realms3.item.JarItem;
import net.rensalor.ancient_realms3.item.JarOfSoulsItem;
import net.rensalor.ancient_realms3.item.MagicalSkeletonJawItem;
import net.rensalor.ancient_realms3.item.SkeletonJawItem;
import net.rensalor.ancient_realms3.item.SoulScyteItem;
import net.rensalor.ancient_realms3.item.SugarVoidPearlItem;

/**
 * Carries no fields. The constructor only passes the shared instance to the base class, and all
 * game logic sits in the static executeProcedure, which callers reach without an instance.
 */
@AncientRealms3ModElements.ModElement.Tag
public class DarkMageSugareniaProcedure extends AncientRealms3ModElements.ModElement {
	public DarkMageSugareniaProcedure(AncientRealms3ModElements instance) {
		super(instance, 710);
	}

	/**
	 * Expects the keys entity, x, y, z and world. The else-if chain below tests marker heights and
	 * the held item in a fixed order, and only the first branch that matches runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always aborts the call, but the error line is printed only when the key is
		// missing from the map; a key that is present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DarkMageSugarenia!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure DarkMageSugarenia!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure DarkMageSugarenia!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure DarkMageSugarenia!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DarkMageSugarenia!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. Any other boxed type, such as Float
		// or Long, fails the cast with ClassCastException, and this happens before anything in the
		// world is touched.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double QuestCounter = 0;
		// Quest progress is tracked by a marker block moving up from y=5 to y=9 above the mage
		if ((world.func_180495_p(new BlockPos((int) x, 5, (int) z)).func_177230_c() != Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& world.func_180495_p(new BlockPos((int) x, 6, (int) z)).func_177230_c() != Blocks.field_150357_h
				&& world.func_180495_p(new BlockPos((int) x, 7, (int) z)).func_177230_c() != Blocks.field_150357_h
				&& world.func_180495_p(new BlockPos((int) x, 8, (int) z)).func_177230_c() != Blocks.field_150357_h
				&& world.func_180495_p(new BlockPos((int) x, 9, (int) z)).func_177230_c() != Blocks.field_150357_h
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SugarVoidPearlItem.block, 1).func_77973_b())) {
			// Stage one runs only when none of heights 5 to 9 holds the marker and the held item
			// is SugarVoidPearlItem, so the quest has not started in this column. Items are
			// compared by identity alone, so stack size and other stack data are ignored. The chat
			// line goes only to a PlayerEntity whose own world has field_72995_K false.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("finally......"), (false));
			}
			// Particles are spawned only through a ServerWorld: 100 of them with spread 1 on each
			// axis and speed 0.1. Stages one to five use the same numbers.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 100, 1, 1, 1, 0.1);
			}
			// When field_72995_K is false, the world is treated as the server one; the template
			// code below relies on that to cast to ServerWorld. The sound is then sent with a null
			// player. Otherwise it is played locally through func_184134_a.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.end_portal_frame.fill")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_portal_frame.fill")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// The held-item test accepts any LivingEntity, but only a PlayerEntity loses the item.
			// Only a PlayerEntity gets item rewards, and only a ServerPlayerEntity gets the
			// advancement.
			if (entity instanceof PlayerEntity) {
				// Calls func_195408_a with a count of 1 and a predicate that matches on item
				// alone. The stack it clears need not be the one in hand.
				ItemStack _stktoremove = new ItemStack(SugarVoidPearlItem.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			// Starts the quest by putting the marker at y=5 in the mage's column. The (int) cast
			// truncates toward zero, so x=-3.7 lands in column -3, not -4.
			world.func_180501_a(new BlockPos((int) x, 5, (int) z), Blocks.field_150357_h.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				// Templates are looked up by name in the ancient_realms3 namespace. A missing
				// template yields null, and the paste is skipped without error. The paste origin
				// is offset by (+1, 0, -1), so a mage at (10.5, 64, -3.2) pastes at (11, 64, -4).
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_darkmage_2"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				// Resolves the stage advancement through the server's manager. If func_192105_a on
				// the player's progress returns false, each criterion from func_192107_d is
				// awarded through func_192750_a. Every stage repeats this block with only the
				// quest number changed.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest1"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, 5, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(CaramelEyeItem.block, 1).func_77973_b())) {
			// Stage two needs the marker at y=5 and a CaramelEyeItem in hand. For example, after
			// stage one a held caramel eye lands here. A second void pearl fails the first branch,
			// because y=5 now holds the marker, and it matches no later branch, so only the chime
			// plays.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You shall see the power....."), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 100, 1, 1, 1, 0.1);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CaramelEyeItem.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			// The new marker is written one block higher before the old one is replaced with
			// Blocks.field_150350_a. A single marker therefore climbs the column, and the next
			// stage tests y=6.
			world.func_180501_a(new BlockPos((int) x, 6, (int) z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, 5, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			// Each stage pastes its own numbered template, here sugarenia_darkmage_3, at the same
			// origin as the stage before.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_darkmage_3"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest2"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, 6, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(EnchantedSugarGemBlockBlock.block, 1).func_77973_b())) {
			// Stage three needs the marker at y=6 and EnchantedSugarGemBlockBlock in hand. Unlike
			// the other stages, it writes the new marker before taking the item, and it replaces
			// the old marker only after granting the advancement.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("The Blue Magic...."), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 100, 1, 1, 1, 0.1);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			world.func_180501_a(new BlockPos((int) x, 7, (int) z), Blocks.field_150357_h.func_176223_P(), 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(EnchantedSugarGemBlockBlock.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest3"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// Until this line, both y=6 and y=7 carry the marker.
			world.func_180501_a(new BlockPos((int) x, 6, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_darkmage_4"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, 7, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MagicalMarshmallowBricksBlock.block, 1).func_77973_b())) {
			// Stage four needs the marker at y=7 and MagicalMarshmallowBricksBlock in hand.
			// Besides taking the bricks, it hands out a JarItem and a SoulScyteItem.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Enchanted Rocks"), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 100, 1, 1, 1, 0.1);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(MagicalMarshmallowBricksBlock.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			if (entity instanceof PlayerEntity) {
				// Rewards go through Forge's ItemHandlerHelper.giveItemToPlayer, which drops the
				// stack in the world when the inventory has no room.
				ItemStack _setstack = new ItemStack(JarItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(SoulScyteItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// The marker moves from 7 to 8, written above first and then the old one replaced, in
			// the same order as stage two.
			world.func_180501_a(new BlockPos((int) x, 8, (int) z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, 7, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			// Only this stage applies func_184609_a with Hand.MAIN_HAND. Any LivingEntity
			// qualifies here, not just players.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_184609_a(Hand.MAIN_HAND);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_darkmage_5"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest4"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, 8, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(JarOfSoulsItem.block, 1).func_77973_b())) {
			// Stage five needs the marker at y=8 and JarOfSoulsItem in hand.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Souls...."), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 100, 1, 1, 1, 0.1);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// A second sound, ambient.cave at pitch 0.1, follows the enchantment table sound and
			// uses the same split between server and local play.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.1F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.1F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(JarOfSoulsItem.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			// The marker moves from 8 to 9, the top of the range the chain tests.
			world.func_180501_a(new BlockPos((int) x, 9, (int) z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, 8, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_darkmage_6"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest5"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, 9, (int) z)).func_177230_c() == Blocks.field_150357_h.func_176223_P()
				.func_177230_c())
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SkeletonJawItem.block, 1).func_77973_b())) {
			// Stage six needs the marker at y=9 and SkeletonJawItem in hand. It writes no block,
			// so the marker stays at 9, and holding another jaw runs this branch again.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("We shall meet again....."), (false));
			}
			// This burst is larger than in earlier stages: 300 particles with spread 2 on each
			// axis.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 300, 2, 2, 2, 0.1);
			}
			if (!world.func_201672_e().field_72995_K) {
				// Plays block.end_portal.spawn at pitch 0.5, using the same server and local split
				// as the other sounds.
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 0.5F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 0.5F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SkeletonJawItem.block, 1);
				((PlayerEntity) entity).field_71071_by
						.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) ((1)));
			}
			if (entity instanceof PlayerEntity) {
				// Takes one SkeletonJawItem and gives a MagicalSkeletonJawItem in its place,
				// through the same Forge helper as stage four.
				ItemStack _setstack = new ItemStack(MagicalSkeletonJawItem.block, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// Two separate lightning bolts are spawned at the truncated coordinates, each only
			// when the world is a ServerWorld.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) x, (int) y, (int) z, false));
			}
			// The final paste uses sugarenia_darkmage_notes instead of a numbered template, at the
			// same (+1, 0, -1) offset.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
						new ResourceLocation("ancient_realms3", "sugarenia_darkmage_notes"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) y, (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:fragment1quest6"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else {
			// No stage matched. Causes include the wrong item, the marker at an unexpected height,
			// or no marker while holding anything but a void pearl. Only the enchantment table
			// sound plays, at pitch 2.0, and no item, block or advancement changes.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 2.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 2.0F, false);
			}
		}
	}
}
