/*
 * Unchecked exception with an empty body; callers need not declare it.
 */
package unnamed;

public class InvalidConfigException extends RuntimeException {
}
