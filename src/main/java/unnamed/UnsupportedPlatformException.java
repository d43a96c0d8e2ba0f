/*
 * Unchecked exception whose empty body adds no behavior to RuntimeException.
 */
package unnamed;

public class UnsupportedPlatformException extends RuntimeException {
}
