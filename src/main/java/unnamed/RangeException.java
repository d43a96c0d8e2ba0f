/*
 * Unchecked exception, so methods that throw it need not declare it.
 */
package unnamed;

public class RangeException extends RuntimeException {
    /**
     * No-argument only: message and cause remain null.
     */
    public RangeException() {
        super();
    }
}
