package unnamed;

/**
 * Thrown unchecked, so callers need not declare or catch it.
 */
public class ConnectionException extends RuntimeException
{

}
