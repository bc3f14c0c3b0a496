/*
 * Defines and registers an armored hostile mob, its spawn egg, and on the client its renderer and
 * a hand-built box model. The constructor subscribes the element to the mod event bus.
 * initElements builds the EntityType into the shared static entity field and queues the type and
 * egg with the mod's element lists. The renderer, the egg and the packet constructor all read that
 * field, so they depend on initElements having run first. CustomEntity sets the mob's AI goals,
 * sounds and attribute bases, while ModelCloda_armored builds a parent/child part tree and swings
 * its legs, arms and head each frame.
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
public class ClodaArmoredEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared by every use in this class; stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels
	 * below.
	 */
	public ClodaArmoredEntity(AncientRealms3ModElements instance) {
		super(instance, 521);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build the mob through the packet constructor;
		// the same name serves as the type's build id and its registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cloda_armored").setRegistryName("cloda_armored");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it sees the value assigned just above.
		elements.entities.add(() -> entity);
		// Each call to this supplier makes a new SpawnEggItem bound to whatever entity holds at
		// that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -3342388, -13108, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("cloda_armored_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCloda_armored(), 0.6f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/cloda-armored-kulinium.png");
				}
			};
		});
	}
	
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not used; the type comes from the static field, so this needs
		 * initElements to have run.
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
			// Using Forge's spawn packet is what lets the client reach the custom client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals added below go in after whatever the superclass registers; in Minecraft's
			// goal selectors a lower number wins when goals compete.
			super.func_184651_r();
			// Priorities 1 and 2 choose a target: the nearest player, or whoever hurt the mob.
			// Priorities 3 to 7 act on it: melee at speed 1.2, then looking, wandering and
			// swimming.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by name on every call rather than
			// cached.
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
			// The superclass registers the attributes first; the next three bases are set only if
			// the attribute already exists.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent, so the set on the next line never meets
			// null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}
	
	/**
	 * Child parts are reached only through their parents, since render draws just the six
	 * top-level parts.
	 */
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

		public ModelCloda_armored() {
			field_78090_t = 64;
			field_78089_u = 96;

			bone = new ModelRenderer(this);
			// A pivot at y 24 with boxes starting at y -24 and 12 tall puts the torso between y 0
			// and 12.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);
			addBoxHelper(bone, 16, 48, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);
			// The -3.99 and -1.75 offsets keep this box's faces from lying exactly on the previous
			// box's faces.
			addBoxHelper(bone, 16, 81, -3.99F, -24.0F, -1.75F, 8, 12, 3, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);


			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm1.func_78792_a(bone2);
			// 0.0873 rad is about 5 degrees of tilt; Arm2's bone3 uses the negative to mirror it.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

			bone7 = new ModelRenderer(this);
			// Pivot plus box offset puts this box at x -2.75 to 1.25 and y -1 to 4 relative to
			// bone2, the same height as bone2's own box.
			bone7.func_78793_a(5.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone7);
			addBoxHelper(bone7, 40, 48, -7.75F, -28.0F, -1.75F, 4, 5, 4, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone4);
			// -0.1745 rad is about 10 degrees.
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(4.0F, 1.0F, 0.0F);


			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
			bone3.func_78792_a(bone6);
			// Turning 3.1416 rad about Y flips x and z, so x -5.75..-1.75 becomes 1.75..5.75, and
			// the -3 pivot gives -1.25..2.75, mirroring bone7.
			setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);
			addBoxHelper(bone6, 40, 48, -5.75F, -28.0F, -2.25F, 4, 5, 4, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
			addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(Head, 0, 32, -4.0F, -5.0F, -4.0F, 8, 8, 8, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// The pivots at x 1 and -1 put leg1's wider box at x 0..4 and leg2's at x -4..0,
			// meeting at the centre line.
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
			addBoxHelper(leg1, 0, 80, -1.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			addBoxHelper(leg2, 0, 80, -3.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation angles, in radians, that a part uses when drawn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The legs use opposite signs of the same cosine, so one swings forward while the
			// other swings back; f gives the phase and f1 scales the swing.
			leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571.
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at 0.6662 of the legs' rate, and Arm1's extra π puts it half a cycle
			// behind Arm2.
			Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			Arm1.field_78795_f = MathHelper.func_76134_b((f * 0.6662F) + (float) Math.PI) * f1;
		}
	}
	//Texture Helper
	@OnlyIn (Dist.CLIENT)
	public static void addBoxHelper (ModelRenderer renderer, int texX, int texY,
									 float x, float y, float z, int width, int height, int depth,
									 float scaleFactor)
	{
		// Reuses the part's current mirror flag; every box in this model goes through the other
		// overload with false.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	/**
	 * The mirror flag stays set on the part after the box is added, so later boxes from the
	 * overload above inherit it.
	 */
	@OnlyIn (Dist.CLIENT)
	public static void addBoxHelper (ModelRenderer renderer, int texX, int texY,
									 float x, float y, float z, int width, int height, int depth,
									 float scaleFactor, boolean mirror)
	{
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
}
