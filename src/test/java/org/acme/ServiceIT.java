/*
 * Checks the service's built-in endpoints: health reports, the OpenAPI document at /swagger in
 * YAML and JSON, the Swagger UI, the REST 404 page, a CORS preflight and shutdown on a termination
 * signal. One service is started for all tests except the shutdown test. Its only extra setting
 * permits /nothing-here, so the 404 and CORS tests reach that path without credentials.
 */
package org.acme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServiceIT {

    static RunningService service;

    @BeforeAll
    static void start() throws Exception {
        service = new RunningService("-Dquarkus.http.auth.permission.it.paths=/nothing-here",
                "-Dquarkus.http.auth.permission.it.policy=permit");
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
    }

    @Test
    void health() throws Exception {
        // The empty suffix checks the combined report. /well and /group are the wellness and
        // all-groups reports, and each must answer 200 with status UP.
        for (String path : new String[] { "", "/live", "/ready", "/started", "/well", "/group" }) {
            HttpResponse<String> response = service.send("GET", "/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            // (?s) lets .* cross line breaks, because the health JSON spans several lines.
            assertTrue(response.body().matches("(?s).*\"status\": \"UP\".*"), response.body());
        }
        // The combined report must list the reactive messaging readiness check, so the test fails
        // if that check is absent.
        assertTrue(service.send("GET", "/q/health").body().contains("SmallRye Reactive Messaging - readiness check"));
    }

    @Test
    void openApi() throws Exception {
        HttpResponse<String> yaml = service.send("GET", "/swagger");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("openapi: 3"), yaml.body());
        // The format query parameter selects JSON, whose key-value separator has spaces around the
        // colon.
        assertTrue(service.send("GET", "/swagger?format=json").body().contains("\"openapi\" : \"3"));
    }

    @Test
    void swaggerUi() throws Exception {
        HttpResponse<String> page = service.send("GET", "/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The page must load its document from /swagger, the same one the openApi test reads.
        assertTrue(page.body().contains("url: '/swagger'"), page.body());
        assertEquals(200, service.send("GET", "/swagger-ui/swagger-ui.css").statusCode());
    }

    @Test
    void restRootAnswersUnknownPaths() throws Exception {
        HttpResponse<String> response = service.send("GET", "/nothing-here");
        assertEquals(404, response.statusCode());
        // A body beginning with RESTEASY shows that the REST layer produced the 404.
        assertTrue(response.body().startsWith("RESTEASY"), response.body());
    }

    @Test
    void corsPreflight() throws Exception {
        HttpResponse<String> response = service.send("OPTIONS", "/nothing-here", "Origin", "http://example.com",
                "Access-Control-Request-Method", "GET");
        // orElse(null) turns a missing header into a failed equality check instead of an
        // exception.
        assertEquals("http://example.com", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void stopsOnSigterm() throws Exception {
        // A second service is used so the shared one keeps running. After destroy, the process
        // must exit within 5 s, and then its port must refuse connections.
        RunningService other = new RunningService();
        other.process.destroy();
        assertTrue(other.process.waitFor(5, TimeUnit.SECONDS));
        assertThrows(java.net.ConnectException.class, () -> other.send("GET", "/q/health"));
    }
}
