package unnamed;

/**
 * Unchecked, with no message or cause; callers need not declare it.
 */
public class ConfigException2 extends RuntimeException {
}
