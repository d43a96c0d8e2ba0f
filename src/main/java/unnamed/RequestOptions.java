package unnamed;

public enum RequestOptions {
    DEFAULT("GET");

    private final String method;

    RequestOptions(String method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return method;
    }
}
