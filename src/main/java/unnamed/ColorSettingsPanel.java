/*
 * Builds a settings panel that edits the theme name and three theme colours held by ThemeConfig,
 * saving the config after each edit. The three colours are read once into static fields when the
 * class initialises; paint fills with the background one, and each button passes its own as the
 * chooser's starting value. The constructor stacks the name field and the three buttons in an
 * inner container. Each colour button writes the chosen colour through a ThemeConfig setter and
 * calls saveConfig. When that returns true, it shows a yes/no dialog and calls ClientMain.shutdown
 * on yes.
 */
package unnamed;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

import me.paolo.app.run.ClientMain;

public class ColorSettingsPanel extends TogglePanel {
	/**
	 * Shared by every instance and never reassigned after the static block, so later edits through
	 * ThemeConfig do not change what this panel paints or preselects.
	 */
	private static Color primaryColor;
	private static Color backgroundColor;
	private static Color accentColor;

	static {
		// A LoadException2 from any getter stops the block at that point: fields assigned before
		// it keep their values and the rest stay null.
		try {
			primaryColor = ThemeConfig.getButtonColor();
			backgroundColor = ThemeConfig.getFocusColor();
			accentColor = ThemeConfig.getAccentColor();
		} catch (LoadException2 ignored) {
		}
	}

	public ColorSettingsPanel() {
		setLayout(new RelativeBoundsLayout());
		Container container = new Container();
		container.setLayout(new RelativeBoundsLayout());

		// Each row is 0.05 high. The first button starts 0.015 below the name field's bottom
		// (0.065 - 0.05), and the buttons then repeat every 0.055, leaving 0.005 between them.
		container.add(createNameField(), new Rectangle2D.Float(0, 0, 1, 0.05f));
		container.add(createAccentButton(), new Rectangle2D.Float(0, 0.065f, 1, 0.05f));
		container.add(createPrimaryButton(), new Rectangle2D.Float(0, 0.120f, 1, 0.05f));
		container.add(createBackgroundButton(), new Rectangle2D.Float(0, 0.175f, 1, 0.05f));

		// Offset 0.05 with size 0.9 leaves equal margins on both sides (0.05 + 0.9 + 0.05 = 1).
		add(container, new Rectangle2D.Float(0.05f, 0.05f, 0.9f, 0.9f));
	}

	@Override
	public void paint(Graphics graphics) {
		// Fills the whole area before super.paint so the children draw on top; swapping the order
		// would paint over them.
		graphics.setColor(backgroundColor);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		super.paint(graphics);
	}

	private static RoundedTextField createNameField() {
		// Read once here, so clearing the field restores this value rather than the most recently
		// saved name.
		String themeName = ThemeConfig.getThemeName();
		RoundedTextField nameField = new RoundedTextField();
		int seed = StringXorUtil.nextSeed();
		nameField.setToolTipText(StringXorUtil.xorString(seed * 2 % seed != 0 ? StringCipher.decrypt(56, "") : "", ((9 << 3) + (4 + (4 + 4))) / (8 << 2)));
		nameField.setText(themeName);

		// Shared by Enter and by focus loss, so the name is saved on each of them even when
		// unchanged. It ignores its event, which lets the focus handler pass null.
		ActionListener focusListener = event -> {
			if (nameField.getText().isEmpty()) {
				nameField.setText(themeName);
			}
			ThemeConfig.setThemeName(nameField.getText());
			ThemeConfig.saveConfig();
		};

		nameField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent event) {
				// A LoadException2 is swallowed only on this focus path; the Enter path registered
				// through addActionListener does not catch it.
				try {
					focusListener.actionPerformed(null);
					super.focusLost(event);
				} catch (LoadException2 ignored) {
				}
			}
		});
		nameField.addActionListener(focusListener);

		return nameField;
	}

	private static StyledButton createAccentButton() {
		int textKey = KeyDecoder.nextKey();
		StyledButton button = new StyledButton(KeyDecoder.decode(textKey * 5 % textKey != 0 ? StringXorUtil.xorString("", 72) : "", (7 + (7 << 2) + (3 + 3)) / (5 + (5 + 5))));
		int toolTipKey = KeyDecoder.nextKey();
		button.setToolTipText(KeyDecoder.decode(toolTipKey * 5 % toolTipKey != 0 ? StringXorUtil.xorString("", 90) : "", (15 * 14 + (4 + (4 + 4))) / (14 << 2)));
		// A cancelled chooser returns null and nothing is saved. The setter runs before
		// saveConfig, so a false save result leaves the new colour in ThemeConfig but skips the
		// prompt.
		button.addActionListener(e -> {
			int titleKey = KeyDecoder.nextKey();
			String title = titleKey * 2 % titleKey != 0 ? KeyDecoder.decode("", 9) : "";
			Color color = JColorChooser.showDialog(MainWindow.navigationPanel, KeyDecoder.decode(title, (12 * 11 + (4 + (4 + 4))) / (11 << 2)), accentColor);
			if (color != null) {
				ThemeConfig.setAccentColor(color);
				if (ThemeConfig.saveConfig()) {
					int messageKey = KeyDecoder.nextKey();
					String message = KeyDecoder.decode(messageKey * 2 % messageKey != 0 ? StringXorUtil.xorString("", 18) : "", (14 * 11 + (4 << 2)) / (11 << 2));
					int dialogTitleKey = KeyDecoder.nextKey();
					String dialogTitle = KeyDecoder.decode(dialogTitleKey * 3 % dialogTitleKey != 0 ? StringCipher.decrypt(42, "") : "", (8 + (8 + 8) * 3 + (3 + 3)) / (7 + 7));
					int choice = JOptionPane.showConfirmDialog(MainWindow.navigationPanel, message, dialogTitle, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);

					if (choice == JOptionPane.YES_OPTION) {
						ClientMain.shutdown();
					}
				}
			}
		});

		return button;
	}

	private static StyledButton createPrimaryButton() {
		int textSeed = StringCipher.seed();
		StyledButton button = new StyledButton(StringCipher.decrypt((16 * 14 + (4 + (4 + 4))) / (16 << 2), textSeed * 3 % textSeed != 0 ? StringCipher.decrypt(63, "") : ""));
		int toolTipSeed = StringCipher.seed();
		button.setToolTipText(StringCipher.decrypt(((23 << 3) + (4 + (4 + 4))) / (23 + (23 + 23)), toolTipSeed * 4 % toolTipSeed != 0 ? KeyDecoder.decode("", 115) : ""));
		button.addActionListener(event -> {
			int titleSeed = StringCipher.seed();
			Color color = JColorChooser.showDialog(MainWindow.navigationPanel, StringCipher.decrypt((19 + (19 << 2) + (4 + 4)) / (19 + 19), titleSeed * 3 % titleSeed != 0 ? StringXorUtil.xorString("", 5) : ""), primaryColor);
			if (color != null) {
				// The primary button writes ThemeConfig's button colour, the same value that was
				// read into primaryColor.
				ThemeConfig.setButtonColor(color);
				if (ThemeConfig.saveConfig()) {
					int messageSeed = StringCipher.seed();
					String message = StringCipher.decrypt(((6 << 2) + (2 + 2)) / (4 + 4), messageSeed * 3 % messageSeed != 0 ? StringXorUtil.xorString("", 80) : "");
					int dialogTitleSeed = StringCipher.seed();
					int choice = JOptionPane.showConfirmDialog(MainWindow.navigationPanel, message, StringCipher.decrypt((15 * 9 + (4 + 4)) / (9 << 2), dialogTitleSeed * 2 % dialogTitleSeed != 0 ? StringCipher.decrypt(12, "") : ""), JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);

					if (choice == JOptionPane.YES_OPTION) {
						ClientMain.shutdown();
					}
				}
			}
		});

		return button;
	}

	private static StyledButton createBackgroundButton() {
		int textKey = KeyDecoder.nextKey();
		StyledButton button = new StyledButton(KeyDecoder.decode(textKey * 3 % textKey != 0 ? StringCipher.decrypt(74, "") : "", (7 + 7 + (7 << 2) + (4 + 4)) / (6 << 2)));
		int toolTipKey = KeyDecoder.nextKey();
		button.setToolTipText(KeyDecoder.decode(toolTipKey * 4 % toolTipKey != 0 ? KeyDecoder.decode("", 28) : "", (17 * 15 + (4 << 2)) / (15 << 2)));
		button.addActionListener(e -> {
			int titleKey = KeyDecoder.nextKey();
			String title = titleKey * 3 % titleKey != 0 ? StringCipher.decrypt(13, "") : "";
			Color color = JColorChooser.showDialog(MainWindow.navigationPanel, KeyDecoder.decode(title, (23 * 9 + (4 + (4 + 4))) / (23 + (23 + 23))), backgroundColor);
			if (color != null) {
				// The background button writes the focus colour, which was read into
				// backgroundColor and is what paint fills with.
				ThemeConfig.setFocusColor(color);
				if (ThemeConfig.saveConfig()) {
					int messageKey = KeyDecoder.nextKey();
					String message = KeyDecoder.decode(messageKey * 3 % messageKey != 0 ? StringXorUtil.xorString("", 95) : "", (5 + (5 << 2) + (3 + 3)) / (5 + 5));
					int dialogTitleKey = KeyDecoder.nextKey();
					String dialogTitle = KeyDecoder.decode(dialogTitleKey * 5 % dialogTitleKey != 0 ? StringXorUtil.xorString("", 50) : "", (17 * 11 + (4 + 4)) / (11 << 2));
					int choice = JOptionPane.showConfirmDialog(MainWindow.navigationPanel, message, dialogTitle, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);

					// Only YES triggers shutdown; NO or closing the dialog leaves the client
					// running with the saved colour.
					if (choice == JOptionPane.YES_OPTION) {
						ClientMain.shutdown();
					}
				}
			}
		});

		return button;
	}
}
