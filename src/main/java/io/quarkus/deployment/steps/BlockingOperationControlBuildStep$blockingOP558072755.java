/*
 * Builds a one-element list holding the value stored under "proxykey2" and passes it to
 * BlockingOperationRecorder.control. The slots array carries the recorder and the list between the
 * steps of deploy_0, and deploy sizes it at three, one slot for each stored object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * BlockingOperationControlBuildStep.blockingOP()
 *
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    /**
     * Hands the IO thread detector stored under "proxykey2" to the blocking operation control.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new BlockingOperationRecorder();
        // Capacity 1 matches the single detector added below; a null from the context would still
        // be added, since ArrayList accepts null.
        slots[1] = new ArrayList(1);
        Object list = slots[1];

        Object detector = context.getValue("proxykey2");
        ((Collection) list).add(detector);

        // Slots 1 and 2 hold the same list, so control receives the list that was just filled.
        slots[2] = list;

        Object recorder = slots[0];

        Object detectors = slots[2];
        ((BlockingOperationRecorder) recorder).control((List) detectors);

    }
}
