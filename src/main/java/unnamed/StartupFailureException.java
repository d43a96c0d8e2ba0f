/*
 * Unchecked exception that adds nothing beyond what RuntimeException provides.
 */
package unnamed;

public class StartupFailureException extends RuntimeException {
}
