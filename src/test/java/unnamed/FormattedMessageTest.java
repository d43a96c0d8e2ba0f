package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class FormattedMessageTest {
    @Test
    void withoutArgumentsThePatternStandsAsItIs() {
        // With no arguments, %s stays literal instead of being formatted away.
        assertEquals("http://host/%s", new FormattedMessage("http://host/%s").toString());
    }

    @Test
    void argumentsFillThePattern() {
        FormattedMessage message = new FormattedMessage("/%s/%s.json");
        assertEquals("/Emberfall/1.2.json", message.withArguments("Emberfall", "1.2").toString());
        // The same message still formats after withArguments, so withArguments leaves its pattern
        // unchanged.
        assertEquals("/Frostline/2.0.json", message.format("Frostline", "2.0"));
    }

    @Test
    void replacementMapReplacesEachKey() {
        ReplacementMap replacements = new ReplacementMap();
        replacements.put("${arch}", "64");
        replacements.put("${os}", "linux");
        assertEquals("natives-linux-64", replacements.applyReplacements("natives-${os}-${arch}"));
        // Null input gives null rather than throwing.
        assertNull(replacements.applyReplacements(null));
    }
}
