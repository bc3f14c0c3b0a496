/*
 * Registers a pickaxe named lite_breaker whose tier returns higher fixed values than the kulinium
 * pickaxe's (1200, 20f, 3f, 8, 45). The anonymous PickaxeItem subclass appends one tooltip line
 * and overrides func_77636_d, and everything else comes from PickaxeItem. It is built only when
 * its supplier in elements.items is called, and Forge fills the block field afterwards.
 */
package net.rensalor.ancient_realms3.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LiteBreakerItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:lite_breaker")
	public static final Item block = null;

	public LiteBreakerItem(AncientRealms3ModElements instance) {
		super(instance, 300);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// Returns the Ingredient constant field_193370_a rather than a gem stack, so this
				// tier does not depend on KuliniumGemItem.
				return Ingredient.field_193370_a;
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the base lines, so the added text comes last;
				// StringTextComponent shows it verbatim, without translation.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("This pickaxe can break through \"Cracked Dark Lite Bricks\""));
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				// Returns true for every stack; the annotation limits the method to the client.
				return true;
			}
		}.setRegistryName("lite_breaker"));
	}
}
