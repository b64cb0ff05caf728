/*
 * Gathers the HTTP build-time and runtime configs, the Supplier under "proxykey51", the
 * ShutdownContext and the Supplier under "proxykey48", and passes them to
 * VertxHttpRecorder.startServer together with the NORMAL launch mode, three booleans and an empty
 * list. It is the last task in STEPS, so every value it reads has been stored by then. Any
 * Throwable from startServer is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * VertxHttpProcessor.openSocket()
 *
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    /**
     * Starts the HTTP server on the configured port, one verticle for each event loop that
     * "proxykey48" counts.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[1] = Config.HttpBuildTimeConfig;
            slots[2] = Config.HttpConfiguration_2;
            // An empty list passed as the second-to-last argument; nothing is added to it here.
            slots[3] = new ArrayList();
            slots[0] = new VertxHttpRecorder();

            // The same supplier key that the OidcBuildStep setup task reads.
            Object supplier = context.getValue("proxykey51");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object eventLoopCount = context.getValue("proxykey48");

            Object recorder = slots[0];
            ((VertxHttpRecorder) recorder).startServer((Supplier) supplier, (ShutdownContext) shutdownContext, (HttpBuildTimeConfig) slots[1], (HttpConfiguration) slots[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier) eventLoopCount, (List) slots[3], false);

        } catch (Throwable t) {
            // startServer declares IOException; it leaves deploy unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Lets a checked exception leave a method that has no throws clause: T is inferred as
     * RuntimeException at the call site, so the compiler accepts the call, and the method returns
     * a value type only so callers can write throw before it; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // After erasure this cast does nothing, so the original exception object is thrown with
        // its own type and stack trace.
        throw (T) t;
    }
}
