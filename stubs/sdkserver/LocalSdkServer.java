// Stand-in for the ad SDK's own server, which can't be had: a plain HTTP server on the loopback address, on a port
// the system picks. It keeps every request it receives and answers each with a plain success reply in the envelope
// the SDK's request classes read (the code key holds the success code, the data key an empty object), or with the
// reply a test has set for the request's path (answer); the keys stay as hidden as the client's. The start command
// and the tests point the SDK's host setting (NetSeverUtils.HOST_PROPERTY) at getHost().
package sdkserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

    private final ServerSocket server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private final Map<String, String> replies = new ConcurrentHashMap<>();

    private LocalSdkServer(ServerSocket server) {
        this.server = server;
    }

    /** A plain socket server: it takes any header line, the SDK's hidden (empty) header names included. */
    public static LocalSdkServer start() throws IOException {
        final LocalSdkServer stub = new LocalSdkServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(stub::serve, "LocalSdkServer");
        thread.setDaemon(true);
        thread.start();
        return stub;
    }

    public String getHost() {
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Answers each later request to path (its query aside) with body instead of the plain success reply. */
    public void answer(String path, String body) {
        replies.put(path, body);
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException e) {
                // closed, or a client that went away: wait for the next one
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String[] requestLine = readLine(in).split(" ");
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        for (int n = 0; n < length; ) {
            int read = in.read(body, n, length - n);
            if (read < 0) {
                break;
            }
            n += read;
        }
        String path = requestLine.length > 1 ? requestLine[1] : "/";
        received.add(new Received(requestLine[0], path, body));
        String set = replies.get(path.split("\\?", 2)[0]);
        byte[] reply = (set != null ? set : successReply()).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + reply.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(reply);
        out.flush();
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

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }
}
