/*
 * Declares a plain material item with no use action: one ItemCustom that stacks to 64, has common
 * rarity and is listed in the ancient materials creative tab.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;

/**
 * Registers mahony_obsidian_chunk: the mahony obsidian chunk that Oba golems drop.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MahonyObsidianChunkItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration; reads made before that see null.
	 */
	@ObjectHolder("ancient_realms3:mahony_obsidian_chunk")
	public static final Item block = null;
	public MahonyObsidianChunkItem(AncientRealms3ModElements instance) {
		super(instance, 4008);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("mahony_obsidian_chunk");
		}
	}
}
