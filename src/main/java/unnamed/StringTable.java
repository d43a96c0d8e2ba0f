package unnamed;

/**
 * Stands in for a decoder of the program's hidden strings: each member returns the text it is given
 * unchanged, and each key or seed is a random key from 1 to 75, as KeyDecoder.randomKey gives.
 */
public class StringTable {
    /**
     * The key plays no part in the result; null text gives null.
     */
    public static String lookup(String text, int key) {
        return text;
    }
}
