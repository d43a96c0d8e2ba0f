/*
 * Wraps one HttpURLConnection and hands out its response info and streams. Before returning a
 * stream, it turns on input or output on the connection so callers need not set those flags
 * themselves.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class DataSource {
    private final HttpURLConnection connection;

    public DataSource(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Yields null instead of throwing when building HttpResponseInfo raises ModpackLoadException,
     * so callers must check the result for null.
     */
    public HttpResponseInfo getResponse() throws IOException {
        try {
            return new HttpResponseInfo(connection);
        } catch (ModpackLoadException loadException) {
            return null;
        }
    }

    public InputStream getInputStream() throws IOException {
        // setDoInput can only be called before the connection opens, so the flag is written only
        // when it is not already set.
        if (!connection.getDoInput()) {
            connection.setDoInput(true);
        }

        return connection.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        if (!connection.getDoOutput()) {
            connection.setDoOutput(true);
        }

        return connection.getOutputStream();
    }

    public HttpURLConnection getConnection() {
        return connection;
    }
}
