/*
 * Unchecked exception with no declared members, so it carries no message or cause.
 */
package unnamed;

public class SettingsException extends RuntimeException {
}
