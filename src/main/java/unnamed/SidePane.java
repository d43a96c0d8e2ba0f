package unnamed;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import javax.swing.JProgressBar;

// The right column of a modpack's page: its profile above a version list, a launch button and the launch's progress.
public class SidePane extends TogglePanel {
    public SidePane(ModpackInfo modpackInfo) {
        setLayout(new RelativeBoundsLayout());
        FlatComboBox<String> versions = new FlatComboBox<>(modpackInfo.getVersions());
        StyledButton launchButton = new StyledButton("");
        JProgressBar progressBar = new JProgressBar();
        progressBar.setUI(new ThinProgressBarUI());
        launchButton.addActionListener(e -> {
            // The window's content is disabled before the launch begins.
            MainWindow.setContentEnabled(false);
            // The selection is null when the modpack lists no versions.
            ResourceLauncher.launchAsync(modpackInfo, (String) versions.getSelectedItem(), progressBar);
        });
        // From the top: profile 0 to 0.8, versions 0.82 to 0.865, button 0.875 to 0.925, progress
        // 0.94 to 0.98 of the height.
        add(new ProfilePanel(modpackInfo), new Rectangle2D.Float(0, 0, 1, 0.8f));
        add(versions, new Rectangle2D.Float(0.05f, 0.82f, 0.9f, 0.045f));
        add(launchButton, new Rectangle2D.Float(0.05f, 0.875f, 0.9f, 0.05f));
        add(progressBar, new Rectangle2D.Float(0.05f, 0.94f, 0.9f, 0.04f));
    }

    @Override
    public void paint(Graphics graphics) {
        // A JComponent paints no background of its own, so it is filled here before the children
        // draw.
        graphics.setColor(ThemeConfig.getButtonColor());
        graphics.fillRect(0, 0, getWidth(), getHeight());
        super.paint(graphics);
    }
}
