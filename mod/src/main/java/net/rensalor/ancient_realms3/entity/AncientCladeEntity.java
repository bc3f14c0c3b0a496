/*
 * Defines a hostile melee boss mob, registers its entity type and spawn egg, and on the client
 * registers a renderer that draws a box model plus an additive glowing overlay. The entity type is
 * built in initElements and stored in the static field, which the network spawn constructor and
 * the spawn egg both read, so that method must run before either is used. CustomEntity passes its
 * hurt, death, first-spawn, tick and player-collision events to separate procedure classes, each
 * through a fresh map of named values. A server-side boss bar follows the mob's health for each
 * player tracking it.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.ServerBossInfo;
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
import net.rensalor.ancient_realms3.procedures.AncientCladeEntityDiesProcedure;
import net.rensalor.ancient_realms3.procedures.AncientCladeEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.AncientCladeOnEntityTickUpdateProcedure;
import net.rensalor.ancient_realms3.procedures.AncientCladeOnInitialEntitySpawnProcedure;
import net.rensalor.ancient_realms3.procedures.AncientCladePlayerCollidesWithThisEntityProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AncientCladeEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor and spawn egg read it later.
	 */
	public static EntityType entity = null;
	public AncientCladeEntity(AncientRealms3ModElements instance) {
		super(instance, 537);
		// Registering on the mod event bus lets registerModels below receive the client
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type sized 1 wide by 2 tall, tracked within 64 blocks and sent
		// position updates every 3 ticks; the custom client factory lets clients build the entity
		// from the Forge spawn packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2f)
				.func_206830_a("ancient_clade").setRegistryName("ancient_clade");
		// Registration is deferred through suppliers, so the type is read when the lists are
		// processed rather than now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -6750004, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("ancient_clade_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Maps CustomEntity to an anonymous MobRenderer with a 0.6 shadow radius, the
		// ancient_clade model and one extra glowing layer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelancient_clade(), 0.6f) {
				{
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Base texture for the model; the glow layer binds its own overlay texture on
					// top.
					return new ResourceLocation("ancient_realms3:textures/ancient_clade.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used for the Forge spawn packet; it relies on the static type
		 * already being set by initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets experience dropped to 120, keeps AI enabled and marks the mob persistent.
			field_70728_aV = 120;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so clients reach the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Target goals at priorities 1 and 2 pick who to fight: first whoever hurt it, then
			// the nearest player without needing line of sight. Movement goals chase in melee at
			// 1.2 speed and look at players up to 60 blocks away; lower numbers take precedence.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up in the Forge registry by id on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ancient_clade_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ancient_clade_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ancient_clade_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			{
				// The procedure runs before the default damage handling, so it fires even when
				// super then rejects the hit; its result does not change the value returned.
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				Entity sourceentity = source.func_76346_g();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AncientCladeEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Default death handling runs first, then the procedure gets only the death position
			// and world.
			super.func_70645_a(source);
			{
				Entity sourceentity = source.func_76346_g();
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AncientCladeEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// Default spawn setup runs first; its result is returned unchanged after the procedure
			// sees the entity and its coordinates.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			{
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				AncientCladeOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The base tick runs every tick on both client and server, so this procedure runs on
			// both sides.
			super.func_70030_z();
			{
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AncientCladeOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The collision procedure is given only the colliding player.
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				AncientCladePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set for speed 0.3, max health 500 and armor 6 only if those
			// attributes exist. Attack damage is registered first when missing, so the final line
			// always finds it and sets it to 5.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Purple progress bar titled with the display name taken when the entity is constructed;
		 * nothing here updates the title later.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players are added to the bar as they start tracking the mob and removed when they
			// stop, so only nearby players see it.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Fraction of health left, e.g. 250 of 500 gives 0.5; this runs with the server AI
			// update.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/ancient_clade_overlay.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {

			this.func_215333_a(GLOW_TEXTURE);

			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			// ONE/ONE blending adds the overlay's colors to what is already drawn, so black texels
			// leave the base unchanged; alpha testing is turned off so no texels are discarded.
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			if (entityIn.func_82150_aj()) {
				// While the entity is invisible the overlay does not write depth.
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// full-bright lightmap coordinates for the overlay pass
			int i = 61680;
			// Splits the packed value into its two lightmap coordinates: 61680 % 65536 = 61680 and
			// 61680 / 65536 = 0.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// The fog-color toggle is switched on only around this draw call and off right after.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Puts the entity's own packed brightness back in the lightmap, split the same way, so
			// later layers are not drawn full-bright.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			// Restores the depth mask, blending and alpha test to their usual state for the next
			// render pass.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			// False keeps this layer from sharing the base texture pass.
			return false;
		}
	}

	/**
	 * Box model on a 128 by 128 texture: a central body and three rings of eight 8x8x8 cubes each.
	 */
	public static class Modelancient_clade extends EntityModel {
		private final RendererModel bone;
		private final RendererModel bone5;
		private final RendererModel bone2;
		private final RendererModel bone7;
		private final RendererModel bone3;
		private final RendererModel bone6;
		private final RendererModel bone4;

		public Modelancient_clade() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new RendererModel(this);
			// Pivot of the body group; its nine boxes form the body and the head turns it at
			// render time.
			bone.func_78793_a(0.0F, -13.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -12.0F, -18.0F, -20.0F, 24, 31, 40, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -18.0F, -6.0F, -22.0F, 15, 15, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 2.0F, -6.0F, -22.0F, 15, 15, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 89, 4.0F, -14.0F, -8.0F, 16, 23, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 89, -20.0F, -14.0F, -8.0F, 16, 23, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 73, -8.0F, -22.0F, 0.0F, 16, 39, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 72, 77, -8.0F, -22.0F, -16.0F, 16, 39, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 64, 93, 0.0F, -8.0F, 8.0F, 16, 19, 16, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 96, -16.0F, -9.0F, 8.0F, 16, 16, 16, 0.0F, false));

			bone5 = new RendererModel(this);
			// Each ring has an outer pivot at y 24 that the animation spins, and an inner child
			// carrying a fixed starting yaw.
			bone5.func_78793_a(0.0F, 24.0F, 0.0F);

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone2);
			// Starting yaw of about 40 degrees (0.6981 rad); bone3 and bone4 use about -30 and -15
			// degrees and sit 8 and 16 units higher.
			setRotationAngle(bone2, 0.0F, 0.6981F, 0.0F);

			bone2.field_78804_l.add(new ModelBox(bone2, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 24.0F, 0.0F);

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, -8.0F, 0.0F);
			bone7.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.5236F, 0.0F);

			bone3.field_78804_l.add(new ModelBox(bone3, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 24.0F, 0.0F);

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, -16.0F, 0.0F);
			bone6.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -0.2618F, 0.0F);

			bone4.field_78804_l.add(new ModelBox(bone4, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the four root parts are drawn; the rings inside bone5, bone7 and bone6 are
			// drawn through their parents.
			bone.func_78785_a(f5);
			bone5.func_78785_a(f5);
			bone7.func_78785_a(f5);
			bone6.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and replace any earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// All three ring pivots spin by age / 20 radians, e.g. 1 radian after 20 ticks, so the
			// rings turn together and keep their offsets.
			this.bone5.field_78796_g = f2 / 20f;
			// Head yaw and pitch arrive in degrees and are turned into radians: 90 degrees becomes
			// about 1.571.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bone7.field_78796_g = f2 / 20f;
			this.bone6.field_78796_g = f2 / 20f;

		}

	}

}
