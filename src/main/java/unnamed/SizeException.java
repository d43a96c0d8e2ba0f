/*
 * Runtime exception that carries no detail beyond its class.
 */
package unnamed;

public class SizeException extends RuntimeException {
    /**
     * Here getMessage and getCause both return null.
     */
    public SizeException() {
        super();
    }
}
