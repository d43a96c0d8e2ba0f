/*
 * Unchecked exception signalling a failure by its type alone.
 */
package unnamed;

public class GapException extends RuntimeException {
    public GapException() {
        // Leaves message and cause null.
        super();
    }
}
