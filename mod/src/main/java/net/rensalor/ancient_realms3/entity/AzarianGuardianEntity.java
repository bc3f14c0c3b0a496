/*
 * Defines a hostile mob with its spawn egg and client renderer. initElements builds the
 * EntityType, stores it in the static entity field, and queues suppliers for the type and the egg
 * on the mod's element lists. The client-side CustomEntity constructor reads that same field, so
 * it must be set before any spawn packet arrives. registerModels, reached through the mod event
 * bus that the constructor subscribes to, ties CustomEntity to a MobRenderer that draws
 * ModelAzarianGuard. Each time the entity is hit, AzarianGuardianEntityIsHurtProcedure runs with
 * the entity before the normal damage handling.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;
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
import net.rensalor.ancient_realms3.procedures.AzarianGuardianEntityIsHurtProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AzarianGuardianEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Holds the built type once initElements has run; it stays null before that, and both the
	 * spawn egg and the packet constructor read it.
	 */
	public static EntityType entity = null;
	public AzarianGuardianEntity(AncientRealms3ModElements instance) {
		super(instance, 530);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points clients at the packet constructor, so client-side
		// instances are built from the spawn packet and the static type rather than from the type
		// passed in by the builder.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 2.4f).func_206830_a("azarian_guardian").setRegistryName("azarian_guardian");
		// The lambda reads the field when it is called, not when it is added, so it yields
		// whatever initElements stored.
		elements.entities.add(() -> entity);
		// The egg is only constructed when the supplier is called, after entity is assigned, so it
		// is bound to the finished type.
		elements.items.add(() -> new SpawnEggItem(entity, -1122666, -9506846, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("azarian_guardian_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: each render manager gets an anonymous MobRenderer with a 0.7 shadow that
		// always returns the same texture, whatever the entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAzarianGuard(), 0.7f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/azarianguard.png");
				}
			};
		});
	}
	/**
	 * Server and client instances share this class; behaviour, sounds and stats are set here.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and delegates with the static type, so entity must already
		 * be assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed for the custom client factory above to be used on the
			// receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are kept, and these are added after them.
			super.func_184651_r();
			// The first selector gets the two targeting goals: retaliate against whatever hurt it,
			// with same-class mobs as the argument to func_220794_a, then pick the nearest player.
			// Lower numbers take priority, so retaliation wins over the player search.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The second selector gets behaviour goals: melee chase at 1.2 speed, then staring at
			// CandyCreeperEntity mobs within 6 blocks.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, 6.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call, so the sound
			// names must match the mod's registered sound events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_guardian_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();

			{
				// The procedure reads its inputs from this map by key; only "entity" is supplied.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzarianGuardianEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set after super so they override the defaults it registers.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			// Unlike the three attributes above, this one is registered if missing instead of
			// skipped, so its base value of 5 is always applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Geometry is built once in the constructor; render draws only the six top-level parts, and
	 * the other parts are drawn through their parents.
	 */
	public static class ModelAzarianGuard extends EntityModel<Entity> {
		private final RendererModel Leg1;
		private final RendererModel Leg2;
		private final RendererModel Leg3;
		private final RendererModel Leg4;
		private final RendererModel body;
		private final RendererModel rotatey1;
		private final RendererModel head;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;

		public ModelAzarianGuard() {
			field_78090_t = 64;
			field_78089_u = 64;

			Leg1 = new RendererModel(this);
			Leg1.func_78793_a(-3.0F, 14.0F, 3.0F);
			Leg1.field_78804_l.add(new ModelBox(Leg1, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg2 = new RendererModel(this);
			Leg2.func_78793_a(3.0F, 14.0F, 3.0F);
			// The legs share one box and differ only by a turn about y: Leg2 by 1.5708 (about
			// π/2), Leg3 by 3.1416 (about π), Leg4 by -1.5708.
			setRotationAngle(Leg2, 0.0F, 1.5708F, 0.0F);
			Leg2.field_78804_l.add(new ModelBox(Leg2, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg3 = new RendererModel(this);
			Leg3.func_78793_a(3.0F, 14.0F, -3.0F);
			setRotationAngle(Leg3, 0.0F, 3.1416F, 0.0F);
			Leg3.field_78804_l.add(new ModelBox(Leg3, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg4 = new RendererModel(this);
			Leg4.func_78793_a(-3.0F, 14.0F, -3.0F);
			setRotationAngle(Leg4, 0.0F, -1.5708F, 0.0F);
			Leg4.field_78804_l.add(new ModelBox(Leg4, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 4, 2, -6.0F, -16.0F, -6.0F, 12, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 20, -4.0F, -18.0F, -4.0F, 8, 2, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -22.0F, -2.0F, 4, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 4, -1.0F, -30.0F, -1.0F, 2, 8, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 39, -4.0F, -31.0F, -4.0F, 8, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 38, -4.0F, -40.0F, -4.0F, 8, 1, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 39, 4.0F, -39.0F, -4.0F, 1, 8, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 39, -4.0F, -39.0F, 4.0F, 8, 8, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 10, 39, -5.0F, -39.0F, -4.0F, 1, 8, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 53, -4.0F, -39.0F, -4.8F, 8, 8, 1, 0.0F, false));

			// rotatey1 is attached to body, so it is drawn when body is drawn; its eight upright
			// posts turn together when the animation sets its y rotation.
			rotatey1 = new RendererModel(this);
			rotatey1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(rotatey1);
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -0.5F, -32.0F, -8.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -0.5F, -32.0F, 7.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -8.0F, -32.0F, -0.5F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 7.0F, -32.0F, -0.5F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 5.0F, -32.0F, 5.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -6.0F, -32.0F, 5.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -6.0F, -32.0F, -6.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 5.0F, -32.0F, -6.0F, 1, 12, 1, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, -11.0F, 0.0F);
			// The tilt on the head carries over to all of its child bones, because children
			// inherit the parent's rotation.
			setRotationAngle(head, 0.3491F, 0.5236F, -0.2618F);
			head.field_78804_l.add(new ModelBox(head, 48, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 35.0F, 0.0F);
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			// bone, bone2 and bone4 hang off head, and bone3 and bone5 hang off bone2 and bone4,
			// so the whole cluster moves as one with head.
			head.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 35.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 1.5708F, 0.0F);
			head.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 0, -2.0F, -37.0F, -2.0F, 4, 4, 4, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, -0.7854F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 36.0F, -11.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, 1.5708F);
			head.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 0, -38.0F, -2.0F, 9.0F, 4, 4, 4, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.7854F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 0, -38.0F, -9.7647F, 5.7132F, 4, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			Leg1.func_78785_a(scale);
			Leg2.func_78785_a(scale);
			Leg3.func_78785_a(scale);
			Leg4.func_78785_a(scale);
			body.func_78785_a(scale);
			head.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields in x, y, z order; the animation code below relies on
		 * this mapping.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Each leg gets the same function of limbSwing, scaled by limbSwingAmount. Leg2 and
			// Leg4 use +1 and Leg1 and Leg3 use -1, so the diagonal pairs swing opposite each
			// other. With the function at 0.8 and amount 0.5, Leg2 and Leg4 get 0.4 and Leg1 and
			// Leg3 get -0.4, replacing any x rotation set in the constructor.
			Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// No radian conversion is applied here: a yaw of 90 sets 4.5 as rotatey1's y rotation.
			this.rotatey1.field_78796_g = netHeadYaw / 20;
		}
	}
}
