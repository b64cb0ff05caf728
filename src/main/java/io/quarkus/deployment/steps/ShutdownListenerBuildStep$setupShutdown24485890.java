/*
 * Builds a two-element list of shutdown listeners, a new ShutdownReadinessListener and the object
 * stored under "proxykey129", and passes it with the ShutdownConfig to
 * ShutdownRecorder.setListeners. The list keeps insertion order, so the readiness listener comes
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ShutdownListenerBuildStep.setupShutdown()
 *
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    /**
     * Registers the listeners told of a shutdown: the readiness check and the graceful shutdown
     * filter that finalizeRouter stored under "proxykey129".
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Capacity 2 matches the two listeners added.
        slots[1] = new ArrayList(2);
        Object listeners = slots[1];
        ((Collection) listeners).add(new ShutdownReadinessListener());

        // Added through the raw Collection, so there is no cast; this task never checks the type
        // of the stored value.
        Object gracefulShutdownFilter = context.getValue("proxykey129");
        ((Collection) listeners).add(gracefulShutdownFilter);

        // ShutdownConfig was filled by Config.load, which doStart runs before every task.
        slots[2] = Config.ShutdownConfig;
        slots[0] = new ShutdownRecorder();

        Object shutdownConfig = slots[2];

        Object recorder = slots[0];
        ((ShutdownRecorder) recorder).setListeners((List) listeners, (ShutdownConfig) shutdownConfig);

    }
}
