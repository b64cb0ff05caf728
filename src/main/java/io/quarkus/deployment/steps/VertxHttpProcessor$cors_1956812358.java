/*
 * Builds a CORS handler from the runtime HttpConfiguration and stores it in the StartupContext
 * under "proxykey27". It reads Config.HttpConfiguration_2, the same object that the openSocket
 * task passes to startServer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * VertxHttpProcessor.cors()
 *
 */
public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    /**
     * Stores the CORS handler under "proxykey27", the highest priority filter of finalizeRouter.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The _2 suffix is only this static field's name in Config; load fills it with the root
        // built from HttpConfiguration.class.
        slots[1] = Config.HttpConfiguration_2;
        slots[0] = new CORSRecorder();

        Object httpConfig = slots[1];

        Object recorder = slots[0];
        context.putValue("proxykey27", ((CORSRecorder) recorder).corsHandler((HttpConfiguration) httpConfig));

    }
}
