package unnamed;

public class LoadException extends RuntimeException {
}
