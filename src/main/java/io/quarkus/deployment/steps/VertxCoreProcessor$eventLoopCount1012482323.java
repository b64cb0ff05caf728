/*
 * Asks VertxCoreRecorder.calculateEventLoopThreads for a value derived from the VertxConfiguration
 * and stores it under "proxykey48". It is the first runtime-init task in STEPS, so the value is in
 * place long before openSocket reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * VertxCoreProcessor.eventLoopCount()
 *
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    /**
     * Stores the supplier of the event loop count under "proxykey48"; the HTTP server opens one
     * verticle per event loop.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[0] = new VertxCoreRecorder();

        Object vertxConfig = slots[1];

        Object recorder = slots[0];
        // The openSocket task casts this value to Supplier, so the recorder's result must be one
        // or that cast fails.
        context.putValue("proxykey48", ((VertxCoreRecorder) recorder).calculateEventLoopThreads((VertxConfiguration) vertxConfig));

    }
}
