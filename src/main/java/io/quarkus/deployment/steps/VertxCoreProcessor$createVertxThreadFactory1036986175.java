/*
 * Creates a thread factory through VertxCoreRecorder.createThreadFactory for the NORMAL launch
 * mode and stores it under "proxykey30". In STEPS it runs just before the ThreadPoolSetup
 * createExecutor task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * VertxCoreProcessor.createVertxThreadFactory()
 *
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    /**
     * Stores the thread factory of the main executor under "proxykey30".
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxCoreRecorder();

        Object recorder = slots[0];
        // LaunchMode.valueOf throws IllegalArgumentException for an unknown name; NORMAL is a
        // constant of that enum, and Config.load uses LaunchMode.NORMAL too.
        context.putValue("proxykey30", ((VertxCoreRecorder) recorder).createThreadFactory(LaunchMode.valueOf("NORMAL")));

    }
}
