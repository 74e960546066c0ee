/*
 * Registers a plain item named empty_tome with no behaviour of its own. initElements queues a
 * supplier that builds it, and Forge later fills the static field with the registered instance.
 */
package krw.mods.etherealtomes.item;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class EmptyTomeItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:empty_tome")
	public static final Item block = null;

	public EmptyTomeItem(EtherealTomesModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Puts the item in the mod's creative tab, with stacks of up to 64.
			super(new Item.Properties().func_200916_a(EtherealTomesItemGroup.tab).func_200917_a(64));
			setRegistryName("empty_tome");
		}
	}
}
