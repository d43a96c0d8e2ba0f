/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package unnamed;

public class ValidationException extends RuntimeException {
}
