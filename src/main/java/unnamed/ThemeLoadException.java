/*
 * An unchecked exception type that defines nothing beyond RuntimeException.
 */
package unnamed;

public class ThemeLoadException extends RuntimeException { }
