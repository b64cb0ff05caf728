/*
 * Stores the execution context handler from a new VertxCoreRecorder under proxykey18.
 * ThreadPoolSetup reads that key as the ContextHandler for the executor, so this task must run
 * before it.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers_784870001
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    // Publishes the execution context handler used by the executor setup
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey18", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).executionContextHandler());
    }
}
