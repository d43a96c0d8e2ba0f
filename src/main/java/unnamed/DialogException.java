/*
 * Unchecked exception with an empty body, relying on the default constructor alone.
 */
package unnamed;

public class DialogException extends RuntimeException {
}
