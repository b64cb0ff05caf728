/*
 * Stores the result of VertxCoreRecorder.detector under "proxykey2". It is the first task in STEPS
 * because the BlockingOperationControlBuildStep task right after it reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * VertxCoreProcessor.ioThreadDetector()
 *
 */
public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    /**
     * Stores the detector of Vert.x IO threads under "proxykey2".
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxCoreRecorder();

        Object recorder = slots[0];
        context.putValue("proxykey2", ((VertxCoreRecorder) recorder).detector());

    }
}
