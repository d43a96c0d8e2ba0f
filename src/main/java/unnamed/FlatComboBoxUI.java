/*
 * Supplies a combo-box look whose drop-down arrow button takes its colors from the theme. Those
 * colors are read once into static fields when the class loads.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class FlatComboBoxUI extends BasicComboBoxUI
{
	private static final Color baseColor;
	private static final Color highlightColor;
	private static final Color borderColor;

	static
	{
		try
		{
			baseColor = ThemeConfig.getButtonColor();
			highlightColor = ThemeConfig.getFocusColor();
			borderColor = ThemeConfig.getAccentColor();
		}
		catch(final LoadException e)
		{
			throw e;
		}
	}

	@Override public JButton createArrowButton()
	{
		try
		{
			// Points the arrow south, with the button color as both background and shadow, the
			// accent color as dark shadow and the focus color as highlight.
			return new BasicArrowButton(SwingConstants.SOUTH, FlatComboBoxUI.baseColor, FlatComboBoxUI.baseColor, FlatComboBoxUI.borderColor, FlatComboBoxUI.highlightColor);
		}
		catch(final LoadException e)
		{
			return null;
		}
	}
}
