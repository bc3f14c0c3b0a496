// Stand-in for the game's hunger bar of a player: food level, saturation and exhaustion; eating fills
// it, and the tick heals a fed player or starves a hungry one as the game does.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5f, exhaustion;
	private int timer;

	public void func_75122_a(int food, float saturationModifier) { // addStats
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2f, foodLevel);
	}

	public void func_221410_a(Item item, ItemStack stack) { // consume
		Food f = item.func_219967_s();
		if (f != null)
			func_75122_a(f.func_221466_a(), f.func_221469_b());
	}

	public void func_75118_a(PlayerEntity player) { // tick
		if (exhaustion > 4f) {
			exhaustion -= 4f;
			if (saturation > 0)
				saturation = Math.max(saturation - 1f, 0);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
		if (foodLevel >= 18 && player.func_110143_aJ() < player.func_110138_aP()) {
			if (++timer >= 80) {
				player.func_70691_i(1f);
				func_75113_a(6f);
				timer = 0;
			}
		} else if (foodLevel <= 0) {
			if (++timer >= 80) {
				if (player.func_110143_aJ() > 10f)
					player.func_70097_a(DamageSource.field_76366_f, 1f);
				timer = 0;
			}
		} else
			timer = 0;
	}

	public int func_75116_a() { // getFoodLevel
		return foodLevel;
	}

	public boolean func_75121_c() { // needFood
		return foodLevel < 20;
	}

	public void func_75113_a(float e) { // addExhaustion
		exhaustion = Math.min(exhaustion + e, 40f);
	}

	public void func_75114_a(int level) { // setFoodLevel
		foodLevel = level;
	}

}
