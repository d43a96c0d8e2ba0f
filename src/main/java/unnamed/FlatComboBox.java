/*
 * Builds an editable combo box styled from the theme, with a custom renderer, editor and UI. The
 * accent color is read once at class load and drawn as a line border. Installing the UI afterwards
 * does not replace that border, because it is not a UI resource.
 */
package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;

public class FlatComboBox<E> extends JComboBox<E>
{
	private static final Color borderColor;

	static
	{
		try
		{
			borderColor = ThemeConfig.getAccentColor();
		}
		catch(final DataException e)
		{
			throw e;
		}
	}

	public FlatComboBox(final E[] items)
	{
		super(items);

		/*
			Set border.
		 */

		this.setBorder(BorderFactory.createLineBorder(FlatComboBox.borderColor));

		/*
			Set cell-label renderer.
		 */

		this.setRenderer(new ListCellLabel<>());

		/*
			Set editor.
		 */

		this.setEditor(new ComboEditor());

		/*
			Set UI.
		 */

		this.setUI(new FlatComboBoxUI());

		/*
			Make editable.
		 */

		this.setEditable(true);
	}
}
