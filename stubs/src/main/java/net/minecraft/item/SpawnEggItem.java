// Stand-in for the game's spawn egg: keeps its entity type and colours; used on a block it spawns the entity.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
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

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		Entity e = typeIn.func_200721_a(world);
		if (e == null)
			return ActionResultType.FAIL;
		e.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, context.func_195990_h(), 0.0F);
		world.func_217376_c(e);
		ItemStack stack = context.func_195996_i();
		if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}
}
