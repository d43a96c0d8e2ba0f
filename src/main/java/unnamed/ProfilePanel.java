/*
 * Shows a modpack profile on a background in the theme's button color. The top 32.5% holds the
 * modpack image, and the rest holds a stack of labels for name and versions, author, category and
 * description. The text panel is built at once. The image panel is returned empty; a background
 * thread downloads the image from the modpack's URL and hands the new component to the Swing event
 * thread.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import me.paolo.app.run.ClientMain;

public class ProfilePanel extends TogglePanel
{
	private static final Color backgroundColor;

	static
	{
		try
		{
			backgroundColor = ThemeConfig.getButtonColor();
		}
		catch(final BoundsException e)
		{
			throw e;
		}
	}

	public ProfilePanel(final ModpackInfo modpackInfo)
	{
		/*
			Create layout.
		 */

		this.setLayout(new RelativeBoundsLayout());

		/*
			Add components.
		 */

		this.add(loadImagePanel(modpackInfo), new Rectangle2D.Float(0.0F, 0.0F, 1.0F, 0.325F));
		// The info panel starts where the image ends, so the fractions 0.325 and 0.675 together
		// cover the full height.
		this.add(buildInfoPanel(modpackInfo), new Rectangle2D.Float(0.0F, 0.325F, 1.0F, 0.675F));
	}

	@Override public void paint(final Graphics graphics)
	{
		/*
			Draw background.
		 */

		graphics.setColor(ProfilePanel.backgroundColor);
		// Filling first and calling super.paint afterwards lets children draw over the background.
		graphics.fillRect(0, 0, this.getWidth(), this.getHeight());

		super.paint(graphics);
	}

	private static JComponent buildInfoPanel(final ModpackInfo modpackInfo)
	{
		/*
			Create components.
		 */

		final JComponent root;
		// JComponent is abstract, so root and panel are both created as empty anonymous
		// subclasses.
		final JComponent panel;

		try
		{
			/*
				Create components.
			 */

			root = new JComponent()
			{
			};

			/*
				Create layout.
			 */

			root.setLayout(new RelativeBoundsLayout());

			/*
				Create components.
			 */

			panel = new JComponent() { };

			/*
				Create layout.
			 */

			panel.setLayout(new VerticalStackLayout(25));

			/*
				Create components.
			 */

			final int formatKey = StringDecoder.randomKey();
			// The first label formats the name and the versions array, rendered by Arrays.toString
			// as e.g. [a, b], into the string StringDecoder.decode returns. Each later label
			// appends one modpack field to such a string.
			panel.add(new InfoLabel(String.format(StringDecoder.decode(5, (formatKey * 4 % formatKey != 0) ? TextCipher.decode("", 61) : ""), modpackInfo.getName(), Arrays.toString(modpackInfo.getVersions()))));
			final int authorKey = StringDecoder.randomKey();
			panel.add(new InfoLabel(StringDecoder.decode(1, (authorKey * 5 % authorKey != 0) ? TextCipher.decode("", 83) : "") + modpackInfo.getAuthor()));
			final int categoryKey = StringDecoder.randomKey();
			panel.add(new InfoLabel(StringDecoder.decode(3, (categoryKey * 4 % categoryKey == 0) ? "" : KeyDecoder.transform("", 68)) + modpackInfo.getCategory()));
			final int descriptionKey = StringDecoder.randomKey();
			panel.add(new InfoLabel(StringDecoder.decode(5, (descriptionKey * 4 % descriptionKey == 0) ? "" : StringDecoder.decode(61, "")) + modpackInfo.getDescription()));

			/*
				Add components.
			 */

			root.add(panel, new Rectangle2D.Float(1 / 40.0F, 1 / 40.0F, 0.95F, 0.95F));

			// Root holds the label stack at 1/40 = 0.025 from the top and left with 0.95 of the
			// size. That leaves a 0.025 margin on every side (0.025 + 0.95 + 0.025 = 1).
			return root;
		}
		catch(final BoundsException e)
		{
			// A BoundsException during building yields null instead of a panel.
			return null;
		}
	}

	private static TogglePanel loadImagePanel(final ModpackInfo modpackInfo)
	{
		/*
			Create components.
		 */

		final TogglePanel panel;

		/*
			Create layout.
		 */

		panel = new TogglePanel();
		// A GridLayout lets the single image component, once added, fill the whole panel.
		panel.setLayout(new GridLayout());

		/*
			Create thread.
		 */

		final Runnable runnable = () ->
		{
			// The download runs only while ClientMain reports the client running; otherwise the
			// panel stays empty.
			if(ClientMain.isRunning())
			{
				try
				{
					/*
						Read image.
					 */

					final URL url = new URL(modpackInfo.getImageUrl());
					// A MalformedURLException from the URL constructor is also an IOException, so
					// a bad address lands in the same catch as a failed read.
					final BufferedImage image = ImageIO.read(url);

					// The component is added on the event thread because Swing components must not
					// be changed from this worker thread.
					SwingUtilities.invokeLater(() ->
					{
						/*
							Create component.
						 */

						panel.add(new RoundedImagePanel(image));

						/*
							Re-validate/repaint.
						 */

						panel.revalidate();
						// Revalidate makes the layout place the new child, and repaint then draws
						// it.
						panel.repaint();
					});
				}
				catch(final IOException e)
				{
					// On failure a message and the stack trace are printed, and the panel is left
					// empty.
					final int errorKey = KeyDecoder.randomKey();
					System.out.println(KeyDecoder.transform((errorKey * 3 % errorKey != 0) ? StringDecoder.decode(57, "") : "", 3));
					e.printStackTrace();
				}
			}
		};

		final int threadKey = KeyDecoder.randomKey();
		// The loader runs on its own named thread, so the constructor returns without waiting for
		// the network.
		new Thread(runnable, KeyDecoder.transform((threadKey * 2 % threadKey != 0) ? StringDecoder.decode(48, "") : "", 4)).start();

		// Returned before the image arrives, so callers get an empty panel that fills itself
		// later.
		return panel;
	}
}
