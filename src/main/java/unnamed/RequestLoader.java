package unnamed;

import java.io.IOException;
import java.util.Map;

public class RequestLoader {
    // The server's base address: the system property launcher.server, else the stand-in server's address.
    private static final String SERVER = System.getProperty("launcher.server", "http://localhost:8642");

    public static final FormattedMessage MODPACKS_ENDPOINT = new FormattedMessage(SERVER + "/modpacks.json");
    /**
     * For example, "Emberfall" and "1.2" fill it to <server>/Emberfall/1.2.json.
     */
    public static final FormattedMessage VERSION_ENDPOINT = new FormattedMessage(SERVER + "/%s/%s.json");
    public static final FormattedMessage RESOURCE_ENDPOINT = new FormattedMessage(SERVER + "/objects/%s/%s");
    public static final FormattedMessage CLIENT_ENDPOINT = new FormattedMessage(SERVER + "/%s/%s/%s");

    public static DataSource execute(RequestOptions options, FormattedMessage endpoint, Map<String, String> headers)
            throws IOException {
        HttpRequest request = new HttpRequest();
        // Null means no extra headers.
        if (headers != null) {
            request.addHeaders(headers);
        }
        return request.execute(endpoint, options);
    }
}
