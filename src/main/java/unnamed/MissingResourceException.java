/*
 * Unchecked, empty exception; its simple name matches java.util.MissingResourceException, so the
 * imports decide which one a file uses.
 */
package unnamed;

public class MissingResourceException extends RuntimeException {
}
