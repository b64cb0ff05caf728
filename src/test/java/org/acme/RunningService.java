/*
 * Starts the service as a child process through ./run.sh and blocks in the constructor until it
 * answers HTTP, so a constructed instance is always reachable. The chosen port and the extra -D
 * settings both travel in JAVA_OPTS. Tests then call send against that port and must call close,
 * which asks the process to stop and kills it if it is still alive after ten seconds.
 */
package org.acme;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The service started as the README does (run.sh) on a free port, with the given -D settings. */
class RunningService implements AutoCloseable {

    /**
     * Shared by every instance and also used by SecurityIT to call the OIDC provider directly.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    final int port;
    final Process process;

    RunningService(String... settings) throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket is closed at the end of this
        // block so that the service can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Stderr is merged into stdout, and both go to a log named after the port, so two services
        // never write to the same file. The target directory must already exist or start throws.
        ProcessBuilder builder = new ProcessBuilder("./run.sh").redirectErrorStream(true)
                .redirectOutput(new File("target/service-" + port + ".log"));
        // For example, settings "-Da=1", "-Db=2" on port 5000 give "-Dquarkus.http.port=5000 -Da=1
        // -Db=2".
        builder.environment().put("JAVA_OPTS", "-Dquarkus.http.port=" + port + " " + String.join(" ", settings));
        process = builder.start();
        // Polls every 200 ms for up to 60 s. Any HTTP answer, even an error status, ends the wait,
        // because only an IOException such as a refused connection or a timeout keeps the loop
        // going.
        for (long end = System.currentTimeMillis() + 60_000; ; Thread.sleep(200)) {
            try {
                send("GET", "/q/health");
                return;
            } catch (java.io.IOException e) {
                // A process that has already exited fails at once rather than after the full
                // minute. In both cases it is killed so it cannot keep the port.
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    process.destroyForcibly();
                    throw new IllegalStateException("The service did not start; see target/service-" + port + ".log", e);
                }
            }
        }
    }

    /** Sends a request; headers come as name, value pairs. */
    HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        // The 20-second timeout raises HttpTimeoutException, an IOException, so during startup a
        // hung request is simply retried.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).timeout(Duration.ofSeconds(20));
        if (headers.length > 0) {
            // HttpRequest.Builder.headers rejects an odd count of strings and also rejects zero,
            // hence the guard.
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Override
    public void close() throws Exception {
        // destroy requests normal termination (SIGTERM on Unix), which gives the service ten
        // seconds to shut down before it is killed.
        process.destroy();
        if (!process.waitFor(10, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
    }
}
