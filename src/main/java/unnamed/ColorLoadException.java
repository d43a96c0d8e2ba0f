/*
 * An unchecked exception with no members, so methods need not declare it.
 */
package unnamed;

public class ColorLoadException extends RuntimeException { }
