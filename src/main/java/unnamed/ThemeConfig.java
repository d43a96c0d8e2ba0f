/*
 * Process-wide theme state: a name and three colors kept in static fields. loadConfig reads them
 * from a JSON file found through PathResolver, and saveConfig writes the getter values to a file
 * resolved the same way. Failures in either are printed to stderr, shown in a dialog and reported
 * as false. Each getter stores a built-in default the first time it finds its field null.
 * StyledButton and RoundedImagePanel copy colors in their static initializers, so loadConfig has
 * to run before those classes are first used for loaded colors to appear. The keys, file names and
 * message texts all come from decoder calls.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

public class ThemeConfig {
    private static Color buttonColor;
    private static Color focusColor;
    private static Color accentColor;
    private static String themeName;

    public static boolean loadConfig() {
        File f = PathResolver.resolveFile(StringDecoder.decode("", 4));

        //If we can't find the config, return false
        if (!f.exists()) return false;

        try (FileInputStream fileInput = new FileInputStream(f)) {
            JsonObject jsonObject = JsonParser.parseReader(new InputStreamReader(fileInput)).getAsJsonObject();

            // The fields are assigned one at a time, so a failure partway through keeps the values
            // already set. A missing name key yields null here, and the resulting
            // NullPointerException is caught below.
            themeName = jsonObject.get(StringDecoder.decode("", 1)).getAsString();
            buttonColor = JsonUtil.fromJsonElement(jsonObject.get(StringDecoder.decode("", 5)), Color.class);
            focusColor = JsonUtil.fromJsonElement(jsonObject.get(StringDecoder.decode("", 3)), Color.class);
            accentColor = JsonUtil.fromJsonElement(jsonObject.get(StringDecoder.decode("", 2)), Color.class);

            return true;
        } catch (Throwable t) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", 1));
            builder.append(FileUtils.stackTraceToString(t));

            String text = builder.toString();
            System.err.println(text);
            JOptionPane.showMessageDialog(null, text, StringDecoder.decode("", 6), JOptionPane.WARNING_MESSAGE);
            return false;
        }
    }

    public static boolean saveConfig() {
        // Values are read through the getters, so any field still null is saved as its default
        // instead of being left out.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty(TextDecoder.decode("", 4), getThemeName());
        jsonObject.add(TextDecoder.decode("", 4), JsonUtil.toJsonElement(getButtonColor()));
        jsonObject.add(TextDecoder.decode("", 2), JsonUtil.toJsonElement(getFocusColor()));
        jsonObject.add(TextDecoder.decode("", 3), JsonUtil.toJsonElement(getAccentColor()));

        try (FileOutputStream output = new FileOutputStream(PathResolver.resolveFile(TextDecoder.decode("", 4)))) {

            // getBytes() encodes the JSON with the platform default charset.
            output.write(jsonObject.toString().getBytes());
            output.flush();

            return true;
        } catch (Throwable t) {
            StringBuilder builder = new StringBuilder();
            builder.append(TextDecoder.decode("", 3));
            builder.append(FileUtils.stackTraceToString(t));

            String text = builder.toString();
            System.err.println(text);
            JOptionPane.showMessageDialog(null, text, TextDecoder.decode("", 2), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static void setButtonColor(Color buttonColor) {
        ThemeConfig.buttonColor = buttonColor;
    }

    public static void setFocusColor(Color focusColor) {
        ThemeConfig.focusColor = focusColor;
    }

    public static void setAccentColor(Color accentColor) {
        ThemeConfig.accentColor = accentColor;
    }

    public static void setThemeName(String themeName) {
        ThemeConfig.themeName = themeName;
    }

    public static Color getButtonColor() {
        // The default is assigned on the first read and kept, so before any load or setter call
        // this returns RGB 51, 55, 76 from then on.
        if (buttonColor == null) buttonColor = new Color(51, 55, 76);
        return buttonColor;
    }

    public static Color getFocusColor() {
        if (focusColor == null) focusColor = new Color(71, 76, 101);
        return focusColor;
    }

    public static Color getAccentColor() {
        if (accentColor == null) accentColor = new Color(29, 213, 95);
        return accentColor;
    }

    public static String getThemeName() {
        // Like the color getters, this stores its decoded fallback on first use, so later calls
        // return that same string until a setter or load replaces it.
        if (themeName == null) themeName = LabelDecoder.decode(4, "");
        return themeName;
    }
}
