/*
 * Reads the operating system name and architecture once from system properties when the class
 * loads, then classifies them on demand. getBitness checks the stored architecture text for a
 * marker, and getOsFamily tests the lower-cased OS name against a fixed series of prefixes.
 */
package unnamed;

public class SystemInfo {
    private static final String osName;
    private static final String archProperty;

    static {
        int osKey = CharXor.key();
        osName = System.getProperty(CharXor.decode(((11*11)+(4+4))/(11+11),
                osKey*4%osKey==0 ? "" : StringCipher.decode("", 30))).toLowerCase();
        int archKey = CharXor.key();
        archProperty = System.getProperty(CharXor.decode((23+(23+23)+(4+4))/(4+(4+4)),
                archKey*5%archKey!=0 ? CharXor.decode(121, "") : "")).substring(1);
    }

    // 64 if the decoded marker occurs in the architecture property, otherwise 32.
    public static int getBitness() {
        int key = CharXor.key();
        return archProperty.contains(CharXor.decode(((16*13)+3+(3+3))/(13+(13+13)),
                key*5%key==0 ? "" : StringCipher.decode("", 117))) ? 64 : 32;
    }

    // Maps the lower-cased OS name prefix to a platform code; -1 if none matches.
    public static int getOsFamily() {
        int key = CharXor.key();
        // Prefixes are tried in this order and the first match wins; the first three all give code
        // 0.
        if (osName.startsWith(CharXor.decode(((10+10+10+10+10+10+10)+(3+3))/(7+7),
                key*2%key!=0 ? CharXor.decode(121, "") : ""))) {
            return 0;
        }
        key = CharXor.key();
        if (osName.startsWith(CharXor.decode(((17+17+17+17+17+17+17)+(4<<2))/(17<<2),
                key*3%key==0 ? "" : CharXor.decode(86, "")))) {
            return 0;
        }
        key = CharXor.key();
        if (osName.startsWith(CharXor.decode(((9<<3)+3+3)/(8+8),
                key*2%key==0 ? "" : StringCipher.decode("", 95)))) {
            return 0;
        }
        key = CharXor.key();
        if (osName.startsWith(CharXor.decode(((14<<2)+14+3+3)/(14+14),
                key*3%key!=0 ? KeyDecoder.decode("", 75) : ""))) {
            return 2;
        }
        key = CharXor.key();
        if (osName.startsWith(CharXor.decode(((16*11)+3+(3+3))/(11+(11+11)),
                key*5%key!=0 ? KeyDecoder.decode("", 73) : ""))) {
            return 1;
        }
        // Reached only when none of the five prefixes match.
        return -1;
    }
}
