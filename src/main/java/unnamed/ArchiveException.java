/*
 * Declares an unchecked exception that has no fields or message of its own.
 */
package unnamed;

public class ArchiveException extends RuntimeException { }
