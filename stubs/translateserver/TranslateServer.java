// Stand-in for the online translation server that MainActivity.requestTranslation() posts to (that server
// can't be reached here). It speaks the same protocol: a POST whose body is
// {"JSONdata": "<JSON text of {source, target, text}>"}, answered with
// {"translateResult": "<JSON text of {status, translatedtext}>"}. It translates between en and bg,
// both ways, from its own small word list; a word it lacks gets the status "not found".
// Start: java translateserver.TranslateServer [port]; point the app at it with the system property
// translate.url=http://127.0.0.1:<port>/registration.svc/translate.
package translateserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslateServer {
    /** English words with their Bulgarian translations; none of them is in the app's dictionary. */
    static final Map<String, String> EN_BG = Map.of(
            "window", "прозорец", "river", "река", "chair", "стол", "table", "маса",
            "flower", "цвете", "bridge", "мост", "mountain", "планина", "sea", "море");

    static String translate(String source, String target, String text) {
        String word = text.trim().toLowerCase();
        if (source.equals("en") && target.equals("bg")) {
            return EN_BG.get(word);
        }
        if (source.equals("bg") && target.equals("en")) {
            for (Map.Entry<String, String> e : EN_BG.entrySet()) {
                if (e.getValue().equals(word)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int code = 200;
            String body;
            try {
                String posted = new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8);
                JSONObject request = new JSONObject(new JSONObject(posted).getString("JSONdata"));
                String translated = translate(request.getString("source"),
                        request.getString("target"), request.getString("text"));
                JSONObject result = new JSONObject()
                        .put("status", translated != null ? "success" : "not found")
                        .put("translatedtext", translated != null ? translated : "");
                body = new JSONObject().put("translateResult", result.toString()).toString();
            } catch (JSONException e) {
                code = 400;
                body = "";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("translation stand-in on http://127.0.0.1:"
                + server.getAddress().getPort() + "/registration.svc/translate");
    }
}
