package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

class HttpRequestTest {
    @Test
    void theMethodAndHeadersReachTheServer() throws Exception {
        // The handler runs on the server's threads, so the list must take writes from them.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port; loopback keeps the server off the network.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Modpack"));
            // -1 means no body, as a 204 requires.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/";
            DataSource source = new HttpRequest().addHeader("X-Modpack", "Emberfall")
                    .execute(new FormattedMessage(url), RequestOptions.DEFAULT);
            assertEquals(204, source.getResponse().code);

            // HttpURLConnection.setRequestMethod refuses PATCH; HttpMethodSetter writes it all the same
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            HttpMethodSetter.setRequestMethod(connection, "PATCH");
            assertEquals(204, connection.getResponseCode());

            // The second request sets no header, hence null; the list keeps arrival order.
            assertEquals(List.of("GET Emberfall", "PATCH null"), received);
        } finally {
            server.stop(0);
        }
    }
}
