// Stand-in for the ad SDK's own server, which can't be had: a plain HTTP server on the loopback address, on a port
// the system picks. It keeps every request it receives and answers each with a plain success reply in the envelope
// the SDK's request classes read (the code key holds the success code, the data key an empty object); the keys
// stay as hidden as the client's. The start command and the tests point the SDK's host setting
// (NetSeverUtils.HOST_PROPERTY) at getHost().
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecryptor;

public class LocalSdkServer {

    /** One request as it arrived: method, path with query, and the raw body. */
    public static class Received {
        public final String method;
        public final String path;
        public final byte[] body;

        Received(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    private LocalSdkServer(HttpServer server) {
        this.server = server;
    }

    public static LocalSdkServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final LocalSdkServer stub = new LocalSdkServer(http);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String getHost() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                readAll(exchange.getRequestBody())));
        byte[] reply = successReply().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String successReply() {
        JSONObject reply = new JSONObject();
        try {
            reply.put(StringDecryptor.decrypt(""), 0);
            reply.put(StringDecryptor.decrypt(""), new JSONObject());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return reply.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
