// Stand-in for the game's tooltip detail flag (normal or advanced tooltips).
package net.minecraft.client.util;

public interface ITooltipFlag {
	boolean func_194127_a(); // isAdvanced

	enum TooltipFlags implements ITooltipFlag {
		NORMAL(false), ADVANCED(true);

		private final boolean advanced;

		TooltipFlags(boolean advanced) {
			this.advanced = advanced;
		}

		@Override
		public boolean func_194127_a() {
			return advanced;
		}
	}
}
