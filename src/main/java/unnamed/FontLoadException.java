/*
 * An unchecked exception type with no fields or message of its own.
 */
package unnamed;

public class FontLoadException extends RuntimeException { }
