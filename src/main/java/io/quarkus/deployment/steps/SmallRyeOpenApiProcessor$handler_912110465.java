/*
 * Creates the OpenAPI HTTP handler at startup from the OpenAPI runtime config and the HTTP
 * configuration, and stores it in the shared context under proxykey73.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * SmallRyeOpenApiProcessor.handler()
 *
 */
public class SmallRyeOpenApiProcessor$handler_912110465 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.OpenApiRuntimeConfig;
        // HttpConfiguration_2 is the same Config field that the RESTEasy task passes to
        // vertxRequestHandler, so both steps receive one HTTP configuration object.
        slots[2] = Config.HttpConfiguration_2;
        slots[0] = new OpenApiRecorder();

        Object openApiConfig = slots[1];

        Object httpConfig = slots[2];

        Object recorder = slots[0];
        // This step passes null as the handler's third argument and builds no value for it.
        context.putValue("proxykey73", ((OpenApiRecorder) recorder).handler((OpenApiRuntimeConfig) openApiConfig, (HttpConfiguration) httpConfig, null));

    }
}
