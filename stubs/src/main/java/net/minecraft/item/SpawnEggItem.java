// Stand-in for the game's spawn egg: keeps its entity type and colours; used on a block it spawns the entity.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> EGGS = new LinkedHashMap<>();
	private final int primaryColor;
	private final int secondaryColor;
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> type, int primary, int secondary, Item.Properties props) {
		super(props);
		this.typeIn = type;
		this.primaryColor = primary;
		this.secondaryColor = secondary;
		EGGS.put(type, this);
	}

	/** getType: the entity type the egg spawns (the stand-in's eggs carry no entity tag). */
	public EntityType<?> func_208076_b(@javax.annotation.Nullable net.minecraft.nbt.CompoundNBT nbt) {
		return typeIn;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		// spawned as the game does, so the mob's initial-spawn code runs
		Entity e = typeIn.func_220331_a((net.minecraft.world.server.ServerWorld) world, context.func_195996_i(), context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false);
		if (e == null)
			return ActionResultType.FAIL;
		ItemStack stack = context.func_195996_i();
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}
}
