/*
 * Registers a music disc item whose sound comes from the mod's own sounds map. The disc's class
 * builds everything in its constructor, and the element only adds a supplier that calls that
 * constructor. Forge fills block after ancient_realms3:foggy_sky is registered.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class FoggySkyItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:foggy_sky")
	public static final Item block = null;
	public FoggySkyItem(AncientRealms3ModElements instance) {
		super(instance, 593);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when the supplier runs, so AncientRealms3ModElements.sounds
			// must already hold ancient_realms3:foggy_sky by then. The properties pass the items
			// tab, 1 to func_200917_a and Rarity.RARE.
			super(0, AncientRealms3ModElements.sounds.get(new ResourceLocation("ancient_realms3:foggy_sky")),
					new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("foggy_sky");
		}
	}
}
