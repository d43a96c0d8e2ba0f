/*
 * Shows a modpack's preview images in a two-column grid drawn over a solid theme color. The
 * constructor starts a named background thread. That thread downloads each preview URL in order,
 * wraps every decoded image in a rounded panel and hands it to the Swing event thread for
 * insertion, so the panel shows first and fills in as downloads finish.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import me.paolo.app.run.ClientMain;

public class ImageGridPanel extends TogglePanel {
    /**
     * Shared by all instances; it stays null if the theme lookup throws, because that exception is
     * swallowed.
     */
    private static Color backgroundColor;

    static {
        try {
            backgroundColor = ThemeConfig.getFocusColor();
        } catch (ModpackParseException e) {
        }
    }

    public ImageGridPanel(ModpackInfo info) {
        setLayout(new ProportionalLayout(4, 2, 10, 10));
        int key = KeyDecoder.key();
        String threadName = KeyDecoder.decode(
                key*3%key!=0?StringCipher.decode("", 109):"",
                (15+15+(15<<2)+(4+(4+4)))/(15<<2));
        new Thread(() -> {
            String[] previews = info.getPreviews();
            for (int i = 0; i < previews.length; i++) {
                // Checked once per preview, so after the client stops, the remaining entries are
                // skipped.
                if (ClientMain.isRunning()) {
                    try {
                        BufferedImage img = ImageIO.read(new URL(previews[i]));
                        // ImageIO returns null when no reader recognizes the data; such previews
                        // are skipped and leave their cell empty.
                        if (img != null) {
                            RoundedImagePanel roundedImagePanel = new RoundedImagePanel(img, 25);
                            // Filled row by row across two columns: preview 5 lands at column 1,
                            // row 2.
                            int x = i % 2;
                            int y = i / 2;
                            // Only the component change runs on the event thread; the download
                            // stays on the worker.
                            SwingUtilities.invokeLater(() -> {
                                add(roundedImagePanel, new Rectangle(x, y, 1, 1));
                                revalidate();
                                repaint();
                            });
                        }
                    } catch (IOException e) {
                        int xorKey = CharXor.key();
                        System.out.println(
                            CharXor.decode(
                                (9+(9<<2)+2+2)/(5+5),
                                xorKey*2%xorKey!=0?KeyDecoder.decode("", 39):""
                            )
                        );
                        // The loop goes on with the next preview after a failed download.
                        e.printStackTrace();
                    }
                }
            }
        }, threadName).start();
    }

    @Override
    public void paint(Graphics g) {
        // Filling the whole bounds before super.paint keeps the child panels drawn on top of the
        // color.
        g.setColor(backgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paint(g);
    }
}
