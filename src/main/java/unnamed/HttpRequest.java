/*
 * Configures an HTTP connection and hands it back wrapped in a DataSource. Headers gathered by
 * addHeader or addHeaders are kept in insertion order. When execute runs, they are applied
 * together with the proxy and timeouts. Headers added later replace earlier values for the same
 * name.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    private Proxy proxy = Proxy.NO_PROXY;
    private LinkedHashMap<String, String> headers;
    /**
     * A zero connect or read timeout means no timeout for HttpURLConnection.
     */
    private int connectTimeout = 0;
    private int readTimeout = 0;

    public DataSource execute(FormattedMessage target, RequestOptions opts) throws IOException {
        try {
            // The target's toString supplies the URL, and the options' toString supplies the
            // request method.
            HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection(proxy);
            HttpMethodSetter.setRequestMethod(connection, opts.toString());
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            return new DataSource(connection);
        } catch (RequestException e) {
        }
        return null;
    }

    public HttpRequest addHeader(String k, String v) {
        if (headers == null) headers = new LinkedHashMap<>();
        headers.put(k, v);
        return this;
    }

    public HttpRequest addHeaders(Map<String, String> h) {
        if (headers == null) headers = new LinkedHashMap<>();
        headers.putAll(h);
        return this;
    }
}
