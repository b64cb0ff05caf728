/*
 * Builds the executor with ExecutorRecorder.setupRunTime and stores it under proxykey42, where the
 * VertxCoreProcessor.build and finalizeRouter tasks read it. Its inputs are the shutdown context,
 * the thread pool config, the NORMAL launch mode, a thread factory and a context handler. The
 * handler under proxykey18 is put by createVertxContextHandlers, so that task must run first.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor_1937095500
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    // Creates the main executor and publishes it for later build steps
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadFactory = context.getValue("proxykey30");
        Object contextHandler = context.getValue("proxykey18");

        slots[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        slots[0] = new io.quarkus.runtime.ExecutorRecorder();
        // The launch mode is fixed to NORMAL through Enum.valueOf, which throws
        // IllegalArgumentException if no constant has that exact name.
        context.putValue("proxykey42", ((io.quarkus.runtime.ExecutorRecorder)slots[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.runtime.ThreadPoolConfig)slots[1], (io.quarkus.runtime.LaunchMode)io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory)threadFactory, (org.jboss.threads.ContextHandler)contextHandler));
    }
}
