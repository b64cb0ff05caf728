/*
 * Stand-in OIDC provider (sign-in server) for local runs and tests; not a real identity server.
 * JDK only: java stubs/OidcProvider.java PORT [CLIENT_ID:SECRET ...] (default client web-service:secret).
 * Serves the discovery document at /.well-known/openid-configuration, an empty JWKS (its tokens
 * are opaque, nothing is signed), a token endpoint that issues opaque access tokens for the
 * client_credentials grant to the clients it knows, and an introspection endpoint that answers
 * active, with the subject and expiry, for an unexpired token that it issued to the calling client,
 * and inactive for any other.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OidcProvider {

    static final long LIFETIME_SECONDS = 300;
    static final Map<String, String> clients = new HashMap<>();
    /** Issued token -> {client id, expiry in epoch seconds}. */
    static final Map<String, String[]> tokens = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        for (int i = 1; i < args.length; i++) {
            clients.put(args[i].split(":", 2)[0], args[i].split(":", 2)[1]);
        }
        if (clients.isEmpty()) {
            clients.put("web-service", "secret");
        }
        String base = "http://localhost:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/.well-known/openid-configuration", ex -> send(ex, 200, "{\"issuer\":\"" + base
                + "\",\"token_endpoint\":\"" + base + "/token\",\"introspection_endpoint\":\"" + base
                + "/introspect\",\"jwks_uri\":\"" + base + "/jwks\"}"));
        server.createContext("/jwks", ex -> send(ex, 200, "{\"keys\":[]}"));
        // Requests with any HTTP method reach this handler because the method is never checked,
        // whereas a real OAuth token endpoint accepts only POST.
        server.createContext("/token", ex -> {
            Map<String, String> form = form(ex);
            String client = client(ex, form);
            if (client == null) {
                send(ex, 401, "{\"error\":\"invalid_client\"}");
            } else if (!"client_credentials".equals(form.get("grant_type"))) {
                send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
            } else {
                String token = UUID.randomUUID().toString();
                long exp = System.currentTimeMillis() / 1000 + LIFETIME_SECONDS;
                tokens.put(token, new String[] { client, String.valueOf(exp) });
                send(ex, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":"
                        + LIFETIME_SECONDS + "}");
            }
        });
        server.createContext("/introspect", ex -> {
            Map<String, String> form = form(ex);
            String client = client(ex, form);
            String[] issued = form.get("token") == null ? null : tokens.get(form.get("token"));
            if (client == null) {
                send(ex, 401, "{\"error\":\"invalid_client\"}");
            } else if (issued == null || !issued[0].equals(client)
                    || Long.parseLong(issued[1]) <= System.currentTimeMillis() / 1000) {
                send(ex, 200, "{\"active\":false}");
            } else {
                send(ex, 200, "{\"active\":true,\"sub\":\"" + client + "\",\"client_id\":\"" + client
                        + "\",\"iss\":\"" + base + "\",\"exp\":" + issued[1] + "}");
            }
        });
        server.start();
        System.out.println("OIDC stand-in at " + base);
    }

    /** The known client that authenticated with Basic credentials or form parameters, else null. */
    static String client(HttpExchange ex, Map<String, String> form) {
        String id = form.get("client_id"), secret = form.get("client_secret");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            id = decode(pair[0]);
            secret = pair.length > 1 ? decode(pair[1]) : null;
        }
        return id != null && secret != null && secret.equals(clients.get(id)) ? id : null;
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(decode(kv[0]), decode(kv[1]));
            }
        }
        return form;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
