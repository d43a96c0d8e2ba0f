/*
 * Stand-in for the browser plug-in's exception of this name, which no registry serves:
 * an unchecked exception with a message, all that ResourceLauncher asks of it.
 */
package sun.plugin.dom.exception;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
}
