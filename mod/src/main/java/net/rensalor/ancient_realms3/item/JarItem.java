package net.rensalor.ancient_realms3.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.Hand;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

/**
 * Registers jar, the empty jar the Sugarenia dark mage gives: a mob slain with it in hand fills
 * it, and it becomes a jar of souls.
 */
@AncientRealms3ModElements.ModElement.Tag
public class JarItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:jar")
	public static final Item block = null;
	public JarItem(AncientRealms3ModElements instance) {
		super(instance, 4053);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("jar");
		}

		/**
		 * Runs after the hit is dealt: a target left without health was slain with the jar, so the
		 * held jar turns into a jar of souls.
		 */
		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
			boolean retval = super.func_77644_a(itemstack, target, attacker);
			if (target.func_110143_aJ() <= 0 && attacker instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) attacker;
				for (Hand hand : Hand.values()) {
					if (player.func_184586_b(hand) == itemstack) {
						player.func_184611_a(hand, new ItemStack(JarOfSoulsItem.block));
						return true;
					}
				}
			}
			return retval;
		}
	}
}
