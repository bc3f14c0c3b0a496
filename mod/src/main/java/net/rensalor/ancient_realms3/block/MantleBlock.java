/*
 * Builds and registers a lava-like fluid: a source form and a flowing form that share one property
 * set, the fluid block that places them, and a bucket. The fluids, block and bucket refer to each
 * other only through suppliers, because none of them exists yet when the properties are built.
 * initElements must run before the fluid registry event, which registers the two static fluids.
 * Once placed, the block reschedules itself every 40 ticks, passes its position to
 * MantleUpdateTickProcedure, and sets touching entities alight.
 */
package net.rensalor.ancient_realms3.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;
import net.rensalor.ancient_realms3.procedures.MantleUpdateTickProcedure;

/**
 * Mantle, the molten rock of the Abadon dimension: a lava-like fluid (still and flowing forms, its
 * block and a bucket). The gutters and pipes move it as a fluid stack of {@link #still}. A mantle
 * block sets entities in it on fire, and every 40 ticks runs MantleUpdateTick, which cools it into
 * mahogany obsidian where it rests on that obsidian.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mantle")
	public static final FlowingFluidBlock block = null;
	@ObjectHolder("ancient_realms3:mantle_bucket")
	public static final Item bucket = null;
	/**
	 * Both fluids are created in initElements and are null before it. The registry handler and the
	 * suppliers read them later.
	 */
	public static FlowingFluid flowing = null;
	public static FlowingFluid still = null;
	private ForgeFlowingFluid.Properties fluidproperties = null;
	public MantleBlock(AncientRealms3ModElements instance) {
		super(instance, 362);
		// The two fluids are registered on the mod bus when the fluid registry fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FluidRegisterHandler());
	}

	private static class FluidRegisterHandler {
		@SubscribeEvent
		public void registerFluids(RegistryEvent.Register<Fluid> event) {
			// Reads the static fields at event time, so it depends on initElements having already
			// set them.
			event.getRegistry().register(still);
			event.getRegistry().register(flowing);
		}
	}

	@Override
	public void initElements() {
		// Luminosity 15, density 3000, viscosity 6000 and temperature 1300 match the values Forge
		// gives lava. The fluid updates every 30 ticks, loses two levels per block so it spreads
		// only a short way, and looks up to 4 blocks ahead for a downward slope.
		fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("ancient_realms3:blocks/mantle_still"), new ResourceLocation("ancient_realms3:blocks/mantle_flow"))
						.luminosity(15).density(3000).viscosity(6000).temperature(1300))
				.explosionResistance(100f).tickRate(30).levelDecreasePerBlock(2).slopeFindDistance(4).bucket(() -> bucket).block(() -> block);
		// The cast is needed because setRegistryName returns the plain Fluid type.
		still = (FlowingFluid) new ForgeFlowingFluid.Source(fluidproperties).setRegistryName("mantle");
		flowing = (FlowingFluid) new ForgeFlowingFluid.Flowing(fluidproperties).setRegistryName("mantle_flowing");
		// The placed block uses lava material, with hardness and resistance both 100 and full
		// light level 15.
		elements.blocks.add(() -> new FlowingFluidBlock(() -> still, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200948_a(100f, 100f)
				.func_235838_a_(s -> 15)) {
			@Override
			public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
				super.func_220082_b(blockstate, world, pos, oldState, moving);
				// Starts the 40-tick loop when the block appears; the tick method below keeps it
				// going.
				world.func_205220_G_().func_205360_a(pos, this, 40);
			}

			@Override
			public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
				super.func_225534_a_(blockstate, world, pos, random);
				// Mantle resting on mahogany obsidian cools into it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				MantleUpdateTickProcedure.executeProcedure($_dependencies);
				// Reschedules only while this position still holds this block, so the loop stops
				// once the procedure or anything else replaces the mantle.
				if (world.func_180495_p(pos).func_177230_c() == this)
					world.func_205220_G_().func_205360_a(pos, this, 40);
			}

			@Override
			public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
				super.func_196262_a(blockstate, world, pos, entity);
				// Sets the entity burning for 15 seconds, topped up on every collision while it
				// stays inside.
				entity.func_70015_d(15);
			}
		}.setRegistryName("mantle"));
		// Emptying the bucket gives back a vanilla empty bucket, and the bucket stacks to one.
		elements.items.add(() -> new BucketItem(() -> still, new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1)
				.func_200916_a(AncientItemsItemGroup.tab)).setRegistryName("mantle_bucket"));
	}
}
