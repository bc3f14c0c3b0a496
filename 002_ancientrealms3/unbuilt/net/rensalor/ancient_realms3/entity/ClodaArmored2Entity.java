/*
 * Defines a hostile armored mob, its spawn egg, its client renderer and its block model, and
 * registers them through the mod's element system. The constructor subscribes the element to the
 * mod event bus; initElements then builds the static EntityType and queues suppliers for it and
 * the egg; registerModels binds the renderer on the client. CustomEntity holds the AI goals,
 * sounds and base attributes. ModelCloda_armored builds a part tree once and swings the limbs and
 * head from the walk and look values on each frame.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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

@AncientRealms3ModElements.ModElement.Tag
public class ClodaArmored2Entity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-packet constructor and the queued suppliers
	 * read it at call time, so they must not run before initElements.
	 */
	public static EntityType entity = null;

	public ClodaArmored2Entity(AncientRealms3ModElements instance) {
		super(instance, 522);
		// Registering here is what lets the @SubscribeEvent method registerModels receive the
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("cloda_armored_2").setRegistryName("cloda_armored_2");
		// Suppliers are queued rather than values, so each reads entity only when the element
		// lists are consumed, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -3342388, -13108, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("cloda_armored_2_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance gets the same model and the single fixed texture below, whatever the
		// entity's state; 0.6f is the renderer's shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelCloda_armored(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/cloda-armored-zantium.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn path: it ignores the packet contents and rebuilds from the static
		 * entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals sit at priorities 1 and 2, the rest at 3 to 7; Minecraft's goal
			// selectors try lower numbers first, so attacking players outranks reacting to being
			// hurt.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,new HurtByTargetGoal(this,new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			// Looks at instances of CandyCreeperEntity.CustomEntity within 6 blocks, not at
			// players.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance, so the argument has no effect.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds the id and looks it up on every call; nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_angry"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_death"));
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only set if already present; the last is added when
			// missing, so its base value of 6 is always applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelCloda_armored extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel Arm1;
		private final RendererModel bone2;
		private final RendererModel bone7;
		private final RendererModel bone4;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone6;
		private final RendererModel bone5;
		private final RendererModel Head;
		private final RendererModel leg1;
		private final RendererModel leg2;
		public ModelCloda_armored() {
			// The second texture offsets used below reach 81, which fits inside the 96 set here.
			field_78090_t = 64;
			field_78089_u = 96;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 48, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false));
			// The x of -3.99 and z of -1.75 keep this layer's faces from coinciding with the
			// 8-wide box above.
			bone.field_78804_l.add(new ModelBox(bone, 16, 81, -3.99F, -24.0F, -1.75F, 8, 12, 3, 0.0F, false));

			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);


			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			// bone2 and everything passed to it are reached only through Arm1; the render method
			// names just the six root parts.
			Arm1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(5.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 40, 48, -7.75F, -28.0F, -1.75F, 4, 5, 4, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			// -0.1745 radians is about -10 degrees; this tilt is set once here and the animation
			// method never resets it, so it stays fixed while Arm1 swings.
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(4.0F, 1.0F, 0.0F);


			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
			// 3.1416 radians is a half turn about y, so this copy of the bone7 box faces the
			// opposite way on the other arm.
			setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);
			bone3.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 40, 48, -5.75F, -28.0F, -2.25F, 4, 5, 4, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			// The 0.01 x offset keeps this box from sharing a face with bone3's box at x=0.
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 32, -4.0F, -5.0F, -4.0F, 8, 8, 8, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 80, -1.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 80, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch, float scale) {
			// Only root parts are drawn; children attached through func_78792_a come along with
			// their parents.
			bone.func_78785_a(scale);
			Arm1.func_78785_a(scale);
			Arm2.func_78785_a(scale);
			Head.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; only the constructor calls it, for the fixed
		 * poses of inner bones.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// leg1 and leg2 get the same value with opposite sign: if the function returns 0.5 and
			// limbSwingAmount is 0.8, leg1 becomes 0.4 and leg2 -0.4, so the legs move as mirror
			// images.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing*1)*1*limbSwingAmount;
			// 57.295776 is degrees per radian, so a yaw of 90 degrees becomes about 1.5708
			// radians.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing*1)*-1*limbSwingAmount;
			// The arms use a slower 0.6662 factor on limbSwing, and Math.PI added to Arm1's
			// argument puts it half a cycle away from Arm2.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f)*limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f  + (float)Math.PI)*limbSwingAmount;
		}
}

}
