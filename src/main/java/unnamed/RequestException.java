/*
 * Declares an unchecked exception that carries no data.
 */
package unnamed;

public class RequestException extends RuntimeException { }
