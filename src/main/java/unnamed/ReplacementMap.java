/*
 * Applies every entry as a literal replace, in HashMap iteration order, so overlapping keys can
 * depend on that order; null input returns null.
 */
package unnamed;

import java.util.HashMap;

public class ReplacementMap extends HashMap<String, String> {
    public String applyReplacements(String input) {
        return input == null ? null : entrySet()
                .stream()
                .reduce(input,
                        (s, e) -> s.replace(e.getKey(), e.getValue()),
                        (n, c) -> n
                );
    }
}
