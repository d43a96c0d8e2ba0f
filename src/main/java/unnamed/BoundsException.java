/*
 * Unchecked exception type whose only information is its class.
 */
package unnamed;

public class BoundsException extends RuntimeException {
    /**
     * Message and cause stay null.
     */
    public BoundsException() { super(); }
}
