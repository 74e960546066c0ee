/*
 * Builds the mod's creative inventory tab when elements are initialized and stores it in the
 * static tab field. The tab's icon is a stack of EmptyTomeItem.block, and its search bar is turned
 * off.
 */
package krw.mods.etherealtomes.itemgroup;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.item.EmptyTomeItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EtherealTomesModElements.ModElement.Tag
public class EtherealTomesItemGroup extends EtherealTomesModElements.ModElement {
	/**
	 * This is null until initElements has run, so anything that reads it must run after that call.
	 */
	public static ItemGroup tab;
	public EtherealTomesItemGroup(EtherealTomesModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabethereal_tomes") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EmptyTomeItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
}
