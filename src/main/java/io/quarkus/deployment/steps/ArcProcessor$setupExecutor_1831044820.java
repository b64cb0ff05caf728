/*
 * Passes the ExecutorService stored in the StartupContext under "proxykey42" to
 * ArcRecorder.initExecutor. The value is read with no null check, so a task earlier in the STEPS
 * order must already have stored it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * ArcProcessor.setupExecutor()
 *
 */
public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    /**
     * Hands the "proxykey42" executor to the bean container.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();

        // The cast below to ExecutorService throws ClassCastException if some other type was
        // stored under this key.
        Object executor = context.getValue("proxykey42");

        Object recorder = slots[0];
        ((ArcRecorder) recorder).initExecutor((ExecutorService) executor);

    }
}
