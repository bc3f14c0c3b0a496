/*
 * Registers a mob named "dark_swever", a spawn egg for it in AncientMobsItemGroup, a client
 * renderer using the hand-built Modelswever, and the mob class. As with the dark mage,
 * initElements must fill the static entity field before the egg supplier or the client packet
 * constructor read it. The mob strikes back at whatever hurt it, targets the nearest player,
 * closes in with a melee goal, and on every func_70030_z call hands itself, its coordinates and
 * its world to SweverPProcedure. Modelswever builds six parts once in its constructor, draws all
 * of them at the scale it is given, and swings the left and right leg pairs in opposite directions
 * from two movement arguments.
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
import net.rensalor.ancient_realms3.procedures.SweverPProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class DarkSweverEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements runs. The two suppliers and the packet constructor all read it.
	 */
	public static EntityType entity = null;

	public DarkSweverEntity(AncientRealms3ModElements instance) {
		super(instance, 529);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses CREATURE classification, tracking range 64, update interval 3, and 0.9f and 2f
		// given to func_220321_a. The name and the registry name are both "dark_swever".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2f)).func_206830_a("dark_swever")
						.setRegistryName("dark_swever");
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it picks up entity when the item list calls it
		// rather than when initElements runs. The two ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -16751002, -26215,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("dark_swever_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: a MobRenderer with a new Modelswever, a 0.9f shadow and a fixed texture
		// path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelswever(), 0.9f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/dark_swever.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side factory: the packet is ignored and the static type is used, so
			// initElements must already have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client use the custom factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. Priority 1 retaliates against an attacker and priority 2
			// seeks the nearest player, both on field_70715_bh. The melee goal (speed multiplier
			// 1.2) and the 6-block look goal go on field_70714_bg.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sounds are looked up by name in the Forge registry on every call rather
			// than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.creeper.primed"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.shulker.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.shulker.death"));
		}

		@Override
		public void func_70030_z() {
			// The parent runs first. Then each call builds a fresh map keyed "entity", "x", "y",
			// "z" and "world", where x, y and z are boxed Doubles taken from the current position
			// fields, and runs SweverPProcedure with it.
			super.func_70030_z();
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
			SweverPProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// After the parent defaults, field_111263_d becomes 0.2, field_111267_a becomes 60 and
			// field_188791_g becomes 0, each only if present. field_111264_e is added when missing
			// before being set to 6, so that last call cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

	}

	/**
	 * Part references are final because only the legs' field_78795_f changes after construction,
	 * in func_212844_a_.
	 */
	public static class Modelswever extends EntityModel<Entity> {
		private final RendererModel leg1;
		private final RendererModel leg3;
		private final RendererModel leg2;
		private final RendererModel leg4;
		private final RendererModel bone;
		private final RendererModel head;

		public Modelswever() {
			field_78090_t = 64;
			field_78089_u = 80;

			leg1 = new RendererModel(this);
			// Each leg gets func_78793_a at x ±6, y 8 and z ±6, placing the four at the corners of
			// a 12-wide square. Each leg's single 4×16×4 box spans -2 to 2 on x and z and 0 to 16
			// on y, all from texture offset 0,28.
			leg1.func_78793_a(-6.0F, 8.0F, -6.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(6.0F, 8.0F, -6.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(6.0F, 8.0F, 6.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			leg4 = new RendererModel(this);
			leg4.func_78793_a(-6.0F, 8.0F, 6.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false));

			bone = new RendererModel(this);
			// The bone has two boxes, both from texture offset 0,0: a 6×8×6 box over y -32 to -24
			// and a 16×8×16 box over y -24 to -16.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -32.0F, -3.0F, 6, 8, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -24.0F, -8.0F, 16, 8, 16, 0.0F, false));

			head = new RendererModel(this);
			// The head stacks two 16×8×16 boxes over y -40 to -32 (texture 0,56) and -32 to -24
			// (texture 0,32). The lower one covers the same y range as the bone's small box.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 56, -8.0F, -40.0F, -8.0F, 16, 8, 16, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 32, -8.0F, -32.0F, -8.0F, 16, 8, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, and the six parts are drawn with it in declaration order.
			leg1.func_78785_a(f5);
			leg3.func_78785_a(f5);
			leg2.func_78785_a(f5);
			leg4.func_78785_a(f5);
			bone.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h
			// of the given part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// leg1 and leg4 both sit at x -6 and get the negated value, while leg2 and leg3 at x
			// +6 get the positive one, so the left and right pairs always mirror each other. With
			// f1 = 0 every leg's field_78795_f is 0 whatever f is.
			this.leg1.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * -1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b((float) (f * 1.0f)) * 1.0f * f1;
		}
	}
}
