/*
 * Registers mana_orb as an uncommon food item in the mod's group, stacking to 64. After the
 * superclass func_77654_b, it runs ManaRefillProcedure with the entity under the key "entity". It
 * returns UseAction.NONE, uses 6 where EtherealFruitItem uses 40, and adds one fixed tooltip line.
 */
package krw.mods.etherealtomes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;
import krw.mods.etherealtomes.procedures.ManaRefillProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class ManaOrbItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:mana_orb")
	public static final Item block = null;

	public ManaOrbItem(EtherealTomesModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike EtherealFruitItem, this builder has no func_234689_a_ call; both numeric Food
			// values are still zero.
			super(new Item.Properties().func_200916_a(EtherealTomesItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.UNCOMMON).func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("mana_orb");
		}


		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}


		@Override
		public int func_77619_b() {
			return 0;
		}


		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 6;
		}


		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			return 1f;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Added after the superclass entries, so this fixed English text is shown last; it is
			// literal text, not a translation key.
			list.add(new StringTextComponent("Refills some mana"));
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass result is returned as is; ManaRefillProcedure gets a fresh map
			// holding only the entity on each call.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ManaRefillProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
