/*
 * Calls SwaggerUiRecorder.handler with a resource directory, a URL path and the
 * SwaggerUiRuntimeConfig, and stores the returned handler in the StartupContext under
 * "proxykey46". It reads no other context value, so its only precondition is that Config.load has
 * run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

/**
 * SwaggerUiProcessor.registerSwaggerUiHandler()
 *
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {

    /**
     * Stores the handler that serves the Swagger UI files under "proxykey46".
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // A runtime config root that Config.load fills at each start from properties and the
        // environment, so its values can differ from one run to the next.
        slots[1] = Config.SwaggerUiRuntimeConfig;
        slots[0] = new SwaggerUiRecorder();

        Object swaggerUiConfig = slots[1];

        Object recorder = slots[0];
        // The files lie in the build's META-INF/swagger-ui-files and are served under
        // "/swagger-ui".
        context.putValue("proxykey46", ((SwaggerUiRecorder) recorder).handler("META-INF/swagger-ui-files", "/swagger-ui", (SwaggerUiRuntimeConfig) swaggerUiConfig));

    }
}
