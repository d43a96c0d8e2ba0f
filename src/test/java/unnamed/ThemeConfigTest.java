package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.io.File;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ThemeConfigTest {
    // as saveConfig writes a colour and loadConfig reads it back
    @Test
    void aColourGoesToJsonAndBack() {
        // A non-default alpha, so the round trip must keep it.
        Color color = new Color(12, 34, 56, 78);
        JsonObject saved = new JsonObject();
        saved.add("color", JsonUtil.toJsonElement(color));
        // Parsing the printed text makes the read element independent of the one written.
        JsonObject read = JsonParser.parseString(saved.toString()).getAsJsonObject();
        assertEquals(color, JsonUtil.fromJsonElement(read.get("color"), Color.class));
    }

    @Test
    void withoutASettingsFileLoadConfigKeepsTheDefaults(@TempDir File temp) {
        StubServer.useDataFolder(temp);
        // The data folder does not exist, so there is no settings file to load.
        assertFalse(ThemeConfig.loadConfig());
        assertEquals(new Color(29, 213, 95), ThemeConfig.getAccentColor());
    }
}
