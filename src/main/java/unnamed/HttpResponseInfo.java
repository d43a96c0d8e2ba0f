package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

public class HttpResponseInfo {
    public final int code;
    public final String message;

    /**
     * Asking for the code sends the request if it has not gone yet.
     */
    public HttpResponseInfo(HttpURLConnection connection) throws IOException {
        code = connection.getResponseCode();
        message = connection.getResponseMessage();
    }
}
