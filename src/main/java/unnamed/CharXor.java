package unnamed;

import java.util.Random;

public class CharXor {
    // XORs each char with the key masked to 0x5F; the key starts 6 lower and grows by 5 per char
    public static String xor(int k, String s) {
        int mask = (4 << 5) - 1 ^ 0x20;
        k -= 6;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; k += 5) {
            int j = i++;
            chars[j] = (char) (chars[j] ^ k & mask);
        }
        return String.valueOf(chars, 0, len);
    }

    // The members below stand in for the decoders that the program calls: each returns the text it is
    // given unchanged, and each key or mask is a random key from 1 to 75, as randomKey gives.
    public static String decode(int k, String s) {
        return s;
    }

    public static String apply(int k, String s) {
        return s;
    }

    public static String endsWith(int k, String s) {
        return s;
    }

    public static int key() {
        return randomKey();
    }

    public static int mask() {
        return randomKey();
    }

    public static int randomKey() {
        try {
            return new Random().nextInt(75) + 1;
        } catch (InternalException e) {
        }
        return 0;
    }
}
