/*
 * Loads one font and one image through explicit initAssets calls and keeps them in static fields
 * that the getters return. File names and message formats come from StringXorUtil, KeyDecoder and
 * CharXor calls, and PathResolver.resolveFile turns each name into a File. initAssets must run
 * first, or every getter returns null. A failed image load leaves the image null, while a failed
 * font load falls back to a JLabel's default font.
 */
package unnamed;

import java.awt.Font;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AssetLoader {

    private static Font boldFont;
    private static Font regularFont;
    private static Image image;


    public static void initAssets() {
        // A seed of zero makes the modulo below throw ArithmeticException.
        int fontSeed = StringXorUtil.seed();
        String fontKey = fontSeed * 5 % fontSeed != 0 ? KeyDecoder.decodeKey("", 73) : "";
        Font font = loadFont(StringXorUtil.decode(fontKey, 4));
        // Both variants derive from the same base font, so even the fallback font yields a bold
        // 14pt and a plain 18pt version.
        boldFont = font.deriveFont(Font.BOLD, 14f);
        regularFont = font.deriveFont(Font.PLAIN, 18f);

        int imageSeed = StringXorUtil.seed();
        String imageKey = imageSeed * 5 % imageSeed == 0 ? "" : StringXorUtil.decode("", 124);
        // If loadImage fails, image stays null, so getImage callers must handle null.
        image = loadImage(StringXorUtil.decode(imageKey, 1));
    }

    public static Font getBoldFont() {
        return boldFont;
    }

    public static Font getRegularFont() {
        return regularFont;
    }

    public static Image getImage() {
        return image;
    }


    private static Image loadImage(String path) {
        try {
            File file = PathResolver.resolveFile(path);
            // A missing file becomes an IOException so it reaches the same catch and message as
            // read errors.
            if (!file.exists()) {
                int seed = StringXorUtil.seed();
                throw new IOException(String.format(StringXorUtil.decode(seed * 4 % seed == 0 ? "" : StringXorUtil.decode("", 60), 5), path)
                );
            }
            return new ImageIcon(file.getAbsolutePath()).getImage();
        }
        catch (Exception e) {
            int seed = StringXorUtil.seed();
            String format = StringXorUtil.decode(seed * 5 % seed != 0 ? CharXor.apply(110, "") : "", 5);
            System.err.printf(format, path, e.getMessage());
        }
        return null;
    }


    private static Font loadFont(String path) {
        try {
            File file = PathResolver.resolveFile(path);
            if (!file.exists()) {
                int mask = CharXor.mask();
                throw new IOException(String.format(CharXor.apply(3, mask * 3 % mask == 0 ? "" : StringXorUtil.decode("", 6)), path)
                );
            }
            // A bad font file throws FontFormatException or IOException, and both end up in the
            // catch below.
            return Font.createFont(Font.TRUETYPE_FONT, file);
        }
        catch (Exception e) {
            int mask = CharXor.mask();
            String format = CharXor.apply(6, mask * 3 % mask != 0 ? KeyDecoder.decodeKey("", 126) : "");
            System.err.printf(format, path, e.getMessage());
        }
        // Fall back to the default Swing label font
        return new JLabel().getFont();
    }

}
