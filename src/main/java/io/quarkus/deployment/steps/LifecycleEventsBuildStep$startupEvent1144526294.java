/*
 * Calls ArcRecorder.handleLifecycleEvents with the ShutdownContext kept in the StartupContext, the
 * NORMAL launch mode and false. In STEPS it is one of the last tasks, after finalizeRouter and
 * before setupShutdown and openSocket.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * LifecycleEventsBuildStep.startupEvent()
 *
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    /**
     * Fires the startup event to the beans and has the shutdown event fired on shutdown.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ArcRecorder();

        // The ShutdownContext is stored under its class name, not under a generated key, and the
        // cast on the next line depends on that.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        Object recorder = slots[0];
        ((ArcRecorder) recorder).handleLifecycleEvents((ShutdownContext) shutdownContext, LaunchMode.valueOf("NORMAL"), false);

    }
}
