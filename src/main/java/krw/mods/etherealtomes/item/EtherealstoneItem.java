/*
 * Defines an uncommon, stackable food item whose eating triggers a mod procedure. The item's own
 * finishing step runs first, and then the procedure receives the entity that ate it.
 */
package krw.mods.etherealtomes.item;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;
import krw.mods.etherealtomes.procedures.EtheralstonePlayerEatsProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class EtherealstoneItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:etherealstone")
	public static final Item block = null;

	public EtherealstoneItem(EtherealTomesModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The food gives zero hunger and zero saturation, so eating does nothing by itself;
			// the effect lies in the procedure called when eating ends.
			super(new Item.Properties().func_200916_a(EtherealTomesItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("etherealstone");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super call produces the stack returned to the game before the procedure runs.
			// The procedure gets only the entity, under the key it reads, and no world or stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EtheralstonePlayerEatsProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
