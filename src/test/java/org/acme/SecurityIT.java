/*
 * Runs one shared service with two permission rules: /denied gets the deny policy and
 * /q/health/live needs an authenticated caller, while other paths keep the service's defaults.
 * Tests obtain access tokens from the OIDC provider at localhost:8180 with the client_credentials
 * grant and send them as Bearer headers. That provider must already be running and know both
 * web-service and other-client, because token asserts a 200 answer. How the service itself reaches
 * the provider is not set here.
 */
package org.acme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Path permissions, Basic and OIDC bearer authentication; needs the OIDC stand-in on port 8180. */
class SecurityIT {

    static RunningService service;

    @BeforeAll
    static void start() throws Exception {
        // Each rule pairs a paths property with a policy property under one name; deny and live
        // are only those grouping names.
        service = new RunningService("-Dquarkus.http.auth.permission.deny.paths=/denied",
                "-Dquarkus.http.auth.permission.deny.policy=deny",
                "-Dquarkus.http.auth.permission.live.paths=/q/health/live",
                "-Dquarkus.http.auth.permission.live.policy=authenticated");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
    }

    static String token(String client, String secret) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:8180/token"))
                .header("Authorization", basic(client, secret))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials")).build();
        HttpResponse<String> response = RunningService.CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        // The regex keeps only the access_token value, so
        // {"access_token":"abc","token_type":"Bearer"} gives abc. If nothing matches, replaceAll
        // returns the whole body unchanged.
        return response.body().replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
    }

    static String basic(String user, String password) {
        // For example, basic("alice", "alice") gives "Basic YWxpY2U6YWxpY2U=".
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
    }

    @Test
    void anonymousCallersAreChallengedOnTheApiAndDenyPaths() throws Exception {
        // Every path answers 401 with a challenge. /nothing-here has no rule yet still needs
        // credentials, and on /denied the test expects the challenge rather than the deny outcome.
        for (String path : new String[] { "/nothing-here", "/denied", "/q/health/live" }) {
            HttpResponse<String> response = service.send("GET", path);
            assertEquals(401, response.statusCode(), path);
            assertTrue(response.headers().firstValue("WWW-Authenticate").isPresent(), path);
        }
        // The base health report and the OpenAPI document stay open to anonymous callers, unlike
        // /q/health/live.
        assertEquals(200, service.send("GET", "/q/health").statusCode());
        assertEquals(200, service.send("GET", "/swagger").statusCode());
    }

    @Test
    void basicCredentialsWithNoUserStoreAreRefused() throws Exception {
        // The test expects the service to refuse Basic credentials, so they give 401 even though
        // they are well formed.
        assertEquals(401, service.send("GET", "/nothing-here", "Authorization", basic("alice", "alice")).statusCode());
    }

    @Test
    void bearerTokenFromTheProviderPasses() throws Exception {
        String bearer = "Bearer " + token("web-service", "secret");
        // With a valid token the outcomes differ by path. The 404 means access passed but no
        // resource matches, the 200 is the authenticated liveness check, and the 403 shows that
        // deny refuses even an authenticated caller.
        assertEquals(404, service.send("GET", "/nothing-here", "Authorization", bearer).statusCode());
        assertEquals(200, service.send("GET", "/q/health/live", "Authorization", bearer).statusCode());
        assertEquals(403, service.send("GET", "/denied", "Authorization", bearer).statusCode());
    }

    @Test
    void unknownTokensAreRefused() throws Exception {
        // The first token was never issued. The second is genuine but belongs to other-client, and
        // the test expects both to be refused.
        for (String token : new String[] { "made-up", token("other-client", "other-secret") }) {
            assertEquals(401, service.send("GET", "/nothing-here", "Authorization", "Bearer " + token).statusCode(), token);
        }
    }
}
