/*
 * Builds the portaltower structure when func_70093_af is true for the entity and the world reports
 * dimension id 0; otherwise a player only receives chat messages. The build path runs in a fixed
 * order: move the entity nine blocks up, strike lightning, place the template, spawn particles,
 * play a sound, grant an advancement, and finally take one item from a player's inventory. Every
 * effect uses the same x, y, z from the dependency map.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class GenerateAlterProcedure extends AncientRealms3ModElements.ModElement {
	public GenerateAlterProcedure(AncientRealms3ModElements instance) {
		super(instance, 672);
	}

	/**
	 * All five keys must hold non-null values. A missing key is also logged to standard error,
	 * while a key mapped to null returns with no message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure GenerateAlter!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure GenerateAlter!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure GenerateAlter!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure GenerateAlter!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure GenerateAlter!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		double calculated_time = 0.0;
		if (((entity.func_70093_af()))) {
			// dimension id 0 is the Overworld
			if (((world.func_201675_m().func_186058_p().func_186068_a())) == 0) {
				{
					Entity _ent = entity;
					// The entity is moved nine blocks above the target point before the template
					// is placed, one block above the point. For a server player, the new position,
					// the current yaw and pitch, and an empty set of relative flags are also sent
					// through the player's connection.
					_ent.func_70634_a((x), (y + 9), (z));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x), (y + 9), (z), _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_217468_a(new LightningBoltEntity(world.func_201672_e(), (int) (x), (int) (y), (int) (z), false));
				}
				// Template lookup and placement need the server-side template manager, so they run
				// only when field_72995_K is false. The template's corner goes at x - 3, y + 1, z
				// - 3: a target of 100, 64, 200 places it from 97, 65, 197, unrotated and
				// unmirrored. A missing template is skipped silently.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("ancient_realms3:portaltower"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x - 3), (int) (y + 1), (int) (z - 3)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				}
				// Spawns 1000 particles around the point, with spreads of 3, 6 and 3 on the x, y
				// and z axes and a speed of 1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, (x), (y), (z), 1000, 3, 6, 3, 1);
				// On the server, the sound is played for nearby players with no player excluded.
				// On the client, it is played locally only. Volume is 1.0 and pitch is 0.2.
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
							SoundCategory.NEUTRAL, 1.0F, 0.2F);
				} else {
					world.func_201672_e().func_184134_a((x), (y), (z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
							SoundCategory.NEUTRAL, 1.0F, 0.2F, false);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ancient_realms3:magictowerspawned"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// Every criterion still remaining is awarded one by one, which completes the
					// advancement. If it is already done, nothing is granted again.
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
				// Removes at most one item whose type matches the stack from func_184614_ca, from
				// any inventory slot. This is skipped when the player's field_75098_d flag is set.
				if (!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _setstack.func_77973_b() == p.func_77973_b(), 1);
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(entity.field_70170_p.field_72995_K))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("This Structure can be generated in Overworld only!"), (false));
				}
			}
		} else {
			// Both messages go only to players and only on the server side, so each appears once
			// in chat.
			if ((entity instanceof PlayerEntity && !(entity.field_70170_p.field_72995_K))) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Warning! This is tall structure, make sure you have enough space to spawn it, otherwise it will remove blocks and keep in mind that this structure canot be removed in survival!"),
						(false));
			}
			if ((entity instanceof PlayerEntity && !(entity.field_70170_p.field_72995_K))) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sneak Right click on block if you are ready to place it"), (false));
			}
		}
	}
}
