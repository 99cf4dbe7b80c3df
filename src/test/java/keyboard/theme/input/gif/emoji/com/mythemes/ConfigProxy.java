package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A loopback server that the app reaches through its proxy setting: it answers every request with
 * one status and body, and keeps the paths that were asked for.
 */
public class ConfigProxy implements AutoCloseable {

    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ConfigProxy(int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            paths.add(exchange.getRequestURI().getPath());
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Runs the main looper, where the app's HTTP answers arrive, until done or 10 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until a request was answered, then for the app to handle that answer. */
    public void awaitAnswer() throws InterruptedException {
        await(() -> !paths.isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
