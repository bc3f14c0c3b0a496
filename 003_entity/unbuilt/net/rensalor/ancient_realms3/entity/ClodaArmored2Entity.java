/*
 * Defines and registers a hostile mob: initElements builds its entity type and a spawn egg,
 * registerModels attaches a client renderer that draws ModelCloda_armored with one fixed texture,
 * and CustomEntity supplies its goals, sounds and attribute values. The static entity field is
 * shared by all of these and is null until initElements runs. The renderer registration, the
 * packet-based constructor and the egg supplier therefore all depend on that call happening first.
 * ModelCloda_armored builds its parts once in its constructor and re-poses the arms, legs and head
 * on each call to func_225597_a_.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
	 * Shared, mutable type handle, assigned in initElements and read by the egg supplier, the
	 * renderer registration and the packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;

	/**
	 * Registers this instance on the mod event bus so the annotated registerModels method gets
	 * called; 522 is handed to the base class as is.
	 */
	public ClodaArmored2Entity(AncientRealms3ModElements instance) {
		super(instance, 522);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, the
		// latter pairing with the packet from func_213297_N; the same name string goes to
		// func_206830_a and to setRegistryName.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("cloda_armored_2")
				.setRegistryName("cloda_armored_2"));
		// The suppliers read the static field when they run, not here; the egg's supplier passes
		// entity into SpawnEggItem and relies on the assignment above having already happened.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3342388, -13108,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("cloda_armored_2_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the anonymous renderer's func_110775_a ignores its argument and returns the
		// same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelCloda_armored(), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/cloda-armored-zantium.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Reached through the custom client factory; it takes its type from the static entity
		 * field, not from the packet, so it relies on initElements having assigned it.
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
			// The super call runs first, so these goals are added alongside whatever it registers.
			// Priorities 1 and 2 (player targeting, then retaliation) go to field_70715_bh.
			// Priorities 3 to 7 go to field_70714_bg: melee at speed 1.2, watching
			// CandyCreeperEntity.CustomEntity within 6, wandering, idle looking and swimming.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, ignoring the argument.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound here is looked up in the Forge registry by name on every call, with
			// nothing cached.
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
			// The first three values (0.2, 55 and 0) are applied only when the attribute is
			// present; a missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three above, this attribute is registered through func_110140_aT when
			// missing, so the unguarded set to 6 on the next line always has a target.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	public static class ModelCloda_armored extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer Arm1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone7;
		private final ModelRenderer bone4;
		private final ModelRenderer Arm2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer Head;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;

		/**
		 * Each part gets a pivot from func_78793_a and boxes from addBoxHelper with mirror false.
		 * The arms and legs sit at opposite x pivots (-4/4 and 1/-1) with reflected box offsets.
		 * For example, bone2's box starts at -2 with width 2 and covers -2..0, while bone3's
		 * starts at 0 and covers 0..2.
		 */
		public ModelCloda_armored() {
			field_78090_t = 64;
			field_78089_u = 96;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);
			addBoxHelper(bone, 16, 48, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
			addBoxHelper(bone, 16, 81, -3.99F, -24.0F, -1.75F, 8, 12, 3, 0.0F, false);
			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone2 and bone3 get equal and opposite z angles (0.0873 and -0.0873), so the pieces
			// under Arm1 and Arm2 tilt symmetrically.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			Arm1.func_78792_a(bone2);
			addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(5.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone7);
			addBoxHelper(bone7, 40, 48, -7.75F, -28.0F, -1.75F, 4, 5, 4, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);
			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(4.0F, 1.0F, 0.0F);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			Arm2.func_78792_a(bone3);
			addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);
			bone3.func_78792_a(bone6);
			addBoxHelper(bone6, 40, 48, -5.75F, -28.0F, -2.25F, 4, 5, 4, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
			addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(Head, 0, 32, -4.0F, -5.0F, -4.0F, 8, 8, 8, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
			addBoxHelper(leg1, 0, 80, -1.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			addBoxHelper(leg2, 0, 80, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the six parts never passed to another part's func_78792_a are drawn here; bone2
			// to bone7 were each passed to one under Arm1 or Arm2.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles at once. It is only called during construction on child
		 * parts, and func_225597_a_ poses only root parts, so these child angles stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Both legs use the same term with opposite signs, and the arms use f scaled by 0.6662
			// with a π phase offset between them; every limb angle is multiplied by f1, so f1 = 0
			// leaves all four at 0. The head angles divide by 180/π, converting degrees to
			// radians: f3 = 90 gives about 1.571.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
	/**
	 * Passes the renderer's current field_78809_i back in, so the flag keeps its existing value.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added and stays set afterwards, so a later call to
		// the shorter overload on the same renderer inherits it; texU and texV move to the end of
		// the func_217178_a argument list.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
