/*
 * Unchecked exception that adds no fields or constructors of its own.
 */
package unnamed;

public class GeneralRuntimeException extends RuntimeException {
}
