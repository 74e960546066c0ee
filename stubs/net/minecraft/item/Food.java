// Stand-in for the host (not Minecraft/Forge code).
package net.minecraft.item;

// hunger is not kept by the stand-in: a food is only what makes an item edible
public class Food {
	public static class Builder {
		public Builder func_221456_a(int hunger) {
			return this;
		}

		public Builder func_221454_a(float saturation) {
			return this;
		}

		public Builder func_221455_b() {
			return this;
		}

		public Food func_221453_d() {
			return new Food();
		}
	}
}
