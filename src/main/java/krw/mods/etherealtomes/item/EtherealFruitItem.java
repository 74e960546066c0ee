/*
 * Registers ethereal_fruit as an uncommon food item in the mod's group, stacking to 64. Its
 * func_77654_b override first lets the superclass produce the stack it returns, then passes the
 * entity to EFruitPlayerEatsProcedure in a map under the key "entity".
 */
package krw.mods.etherealtomes.item;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;
import krw.mods.etherealtomes.procedures.EFruitPlayerEatsProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class EtherealFruitItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:ethereal_fruit")
	public static final Item block = null;

	public EtherealFruitItem(EtherealTomesModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Both numeric Food settings are zero, and two more builder flags are set before
			// func_221453_d builds the Food.
			super(new Item.Properties().func_200916_a(EtherealTomesItemGroup.tab).func_200917_a(64).func_234689_a_().func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("ethereal_fruit");
		}


		@Override
		public int func_77619_b() {
			return 0;
		}


		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 40 here, compared with 6 for ManaOrbItem.
			return 40;
		}


		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1f;
		}


		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass runs first and its result is returned unchanged; the procedure gets
			// only the entity, not the world or the stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EFruitPlayerEatsProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
