/*
 * Unchecked exception that declares no members, so only the default no-argument constructor
 * exists.
 */
package unnamed;

public class ColorException extends RuntimeException {
}
