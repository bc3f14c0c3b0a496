/*
 * Registers a hostile entity type named fire_whirler with a spawn egg, a client renderer, and a
 * model whose head, two-ended body and surrounding column spin together. As in the falling star
 * element, the constructor hooks registerModels onto the mod event bus. initElements fills the
 * static entity field that both the packet constructor and the spawn egg supplier read.
 * CustomEntity targets players, retaliates when hurt, and on every func_70030_z call passes
 * itself, its position and its world to SweverPProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.SweverPProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class FireWhirlerEntity extends AncientRealms3ModElements.ModElement {
	public static EntityType entity = null;

	public FireWhirlerEntity(AncientRealms3ModElements instance) {
		super(instance, 536);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// This is the same builder chain as the falling star, without func_220320_c and with a
		// wider 0.9 by 1.8 size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 1.8f)).func_206830_a("fire_whirler")
						.setRegistryName("fire_whirler");
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it reads entity only when the item registrar
		// invokes it; the two colour ints are passed as they stand.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16737895, -13108, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("fire_whirler_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Renders with ModelArrowMaster, a 0.3 shadow and the fireturret texture.
			return new MobRenderer(renderManager, new ModelArrowMaster(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/fireturret.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; this relies on entity already holding the built type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals go on field_70715_bh: priority 1 answers whoever hurt it, priority 2
			// seeks the nearest player.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Behaviour goals go on field_70714_bg: melee pursuit at speed 1.2, then looking at
			// players within 6.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, (float) 6));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call builds a new ResourceLocation and queries ForgeRegistries; all three ids
			// reuse azarian_guardian sound names.
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_death")));
		}

		@Override
		public void func_70030_z() {
			// super runs first, then a fresh map is allocated and the procedure called on every
			// invocation.
			super.func_70030_z();
			{
				double x = CustomEntity.this.field_70165_t;
				double y = CustomEntity.this.field_70163_u;
				double z = CustomEntity.this.field_70161_v;
				Entity entity = CustomEntity.this;
				World world = CustomEntity.this.field_70170_p;
				// Unlike the falling star's death map, this one also carries the entity itself
				// under the key entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SweverPProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The three optional attributes get 0.2, 40 and 0. field_111264_e is added first when
			// absent and then set to 6, so the last lookup is never null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelArrowMaster extends EntityModel<Entity> {
		private final RendererModel Head;
		private final RendererModel body;
		private final RendererModel RotationWind;

		/**
		 * All three parts pivot at (0, 24, 0), so a shared y rotation turns them about one axis.
		 * The body stacks mirrored pairs: downward from y -20 the boxes narrow 9, 7, 5, 3, 1 wide
		 * until they reach 0. Upward from -28 they narrow the same way until -48. The 8-unit head
		 * fills exactly the -28..-20 gap between the two halves.
		 */
		public ModelArrowMaster() {
			field_78090_t = 128;
			field_78089_u = 128;
			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 96, 0, -4.0F, -28.0F, -4.0F, 8, 8, 8, 0.0F, false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -0.5F, -48.0F, -0.5F, 1, 6, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 7, -1.5F, -11.0F, -1.5F, 3, 5, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 7, -1.5F, -42.0F, -1.5F, 3, 5, 3, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 16, -2.5F, -15.0F, -2.5F, 5, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 16, -2.5F, -37.0F, -2.5F, 5, 4, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -3.5F, -18.0F, -3.5F, 7, 3, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 25, -3.5F, -33.0F, -3.5F, 7, 3, 7, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 35, -4.5F, -20.0F, -4.5F, 9, 2, 9, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 35, -4.5F, -30.0F, -4.5F, 9, 2, 9, 0.0F, false));
			RotationWind = new RendererModel(this);
			RotationWind.func_78793_a(0.0F, 24.0F, 0.0F);
			// 20 by 48 by 20 from y -48 to 0, so this column encloses the whole 48-unit stack
			// around the widest 9-unit pieces.
			RotationWind.field_78804_l.add(new ModelBox(RotationWind, 48, 60, -10.0F, -48.0F, -10.0F, 20, 48, 20, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is rendered on its own, since none is attached to another.
			Head.func_78785_a(f5);
			body.func_78785_a(f5);
			RotationWind.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor){
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scaleFactor);
			// spin the whole model continuously with the entity's age
			Head.field_78796_g = ageInTicks;
			RotationWind.field_78796_g = ageInTicks;
			body.field_78796_g = ageInTicks;
		}

	}

}
