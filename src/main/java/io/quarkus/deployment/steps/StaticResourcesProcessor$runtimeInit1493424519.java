/*
 * Calls StaticResourcesRecorder.start with no arguments and stores the result in the
 * StartupContext under "proxykey120". The recorder here is a new instance, separate from the one
 * that the same processor's static-init task creates.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * StaticResourcesProcessor.runtimeInit()
 *
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    /**
     * Stores the route consumer of the static resources under "proxykey120", which
     * finalizeRouter hands to the main router.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new StaticResourcesRecorder();

        Object recorder = slots[0];
        // Runs in the runtime-init group, well after StaticResourcesProcessor staticInit in STEPS.
        context.putValue("proxykey120", ((StaticResourcesRecorder) recorder).start());

    }
}
