/*
 * Declares an unchecked exception carrying no state of its own.
 */
package unnamed;

public class FormatException extends RuntimeException { }
