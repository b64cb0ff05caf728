/*
 * Passes the ResponseProvider class to SmallRyeHealthRecorder.registerHealthCheckResponseProvider.
 * It reads no configuration and no context values, and stores nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.health.ResponseProvider;

/**
 * SmallRyeHealthProcessor.build()
 *
 */
public class SmallRyeHealthProcessor$build1059522731 implements StartupTask {

    /**
     * Registers the provider that builds the health check responses.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeHealthRecorder();

        // The class literal is passed, not an instance, so this task creates no provider object
        // itself.
        Object recorder = slots[0];
        ((SmallRyeHealthRecorder) recorder).registerHealthCheckResponseProvider(ResponseProvider.class);

    }
}
