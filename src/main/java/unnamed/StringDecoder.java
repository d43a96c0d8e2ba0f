package unnamed;

/**
 * Stands in for a decoder of the program's hidden strings: each member returns the text it is given
 * unchanged, and each key or seed is a random key from 1 to 75, as KeyDecoder.randomKey gives.
 */
public class StringDecoder {
    /**
     * The key plays no part in the result.
     */
    public static String decode(String text, int key) {
        return text;
    }

    /**
     * Matches the other overload with its arguments swapped.
     */
    public static String decode(int key, String text) {
        return text;
    }

    public static int randomKey() {
        return KeyDecoder.randomKey();
    }
}
