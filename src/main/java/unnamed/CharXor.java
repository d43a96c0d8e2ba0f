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

    public static int randomKey() {
        try {
            return new Random().nextInt(75) + 1;
        } catch (InternalException e) {
        }
        return 0;
    }
}
