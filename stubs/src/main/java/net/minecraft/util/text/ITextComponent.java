// Stand-in for the game's chat text component.
package net.minecraft.util.text;

public interface ITextComponent {
	/** The plain text of this component. */
	String getString();

}
