package es.velriria.caixabanksign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppComponent8;
import app.core.ChoiceSource;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A loopback server for the tests that start the app against a backend, which records each request ("METHOD /path body") and answers each
 * path with the JSON set for it ("{}" otherwise); the splash's policy download gets the security policy of the
 * backend stand-in's data file (stubs/es/velriria/caixabanksign/backend/backend.json), as that stand-in sends it.
 */
final class LoopbackBackend implements AutoCloseable {
    final List<String> calls = new CopyOnWriteArrayList<>();
    final Map<String, String> answers = new ConcurrentHashMap<>();
    final HttpServer server;

    LoopbackBackend() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/es/velriria/caixabanksign/backend/backend.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        answers.put("/motp/descargaPoliticaSeguridadApp", "{\"politicaSeguridad\":\"" + Base64.getEncoder().encodeToString(
                data.get("policy").toString().getBytes(StandardCharsets.UTF_8)) + "\"}");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app at this server as the hidden backend selector does (ConfigBean.updateSettings). */
    LoopbackBackend selectedIn(Application app, String secondaryPath) {
        AppComponent8 selector = AppComponent8.create(app);
        selector.view = (ChoiceSource) Proxy.newProxyInstance(ChoiceSource.class.getClassLoader(),
                new Class<?>[] {ChoiceSource.class}, (proxy, method, args) -> null);
        selector.updateSettings(url(), url() + secondaryPath);
        return this;
    }

    /** The first request recorded to the path, or null. */
    String call(String path) {
        for (String call : calls) {
            if (call.split(" ", 3)[1].equals(path)) return call;
        }
        return null;
    }

    /** The JSON body of the first request to the path. */
    JsonObject body(String path) {
        String call = call(path);
        return JsonParser.parseString(call.substring(call.indexOf(' ', call.indexOf(' ') + 1) + 1)).getAsJsonObject();
    }

    long count(String path) {
        return calls.stream().filter(call -> call.split(" ", 3)[1].equals(path)).count();
    }

    /** Runs the main looper in real time (and lets background threads work) until the condition holds or 10 s pass. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
    }

    /** Runs the main looper in real time for about the given time. */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
