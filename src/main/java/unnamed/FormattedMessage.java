/*
 * Holds a String.format pattern and arguments attached later, and toString yields the formatted
 * text. withArguments stores the arguments on this same instance and returns it, so calling format
 * on a shared instance replaces any earlier arguments.
 */
package unnamed;

public class FormattedMessage {
    private Object[] arguments;
    private final String pattern;

    public FormattedMessage(String pattern) {
        this.pattern = pattern;
    }

    public FormattedMessage withArguments(Object... arguments) {
        try {
            this.arguments = arguments;
            return this;
        } catch (FormatException formatException) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            // With no arguments the pattern is returned verbatim; for example, "%d items" comes
            // back unchanged instead of being passed to String.format.
            if (arguments == null || arguments.length == 0) return pattern;

            return String.format(pattern, arguments);
        } catch (FormatException formatException) {
            return null;
        }
    }

    public String format(Object... arguments) {
        try {
            return withArguments(arguments).toString();
        } catch (FormatException formatException) {
            return null;
        }
    }
}
