/*
 * Passes an empty HashSet of paths to StaticResourcesRecorder.staticInit. It runs in the
 * static-init group, before the same processor's runtime-init task that calls start.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * StaticResourcesProcessor.staticInit()
 *
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    /**
     * Records the paths under META-INF/resources; this project ships none, so the set is empty.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new StaticResourcesRecorder();
        // A new, mutable, empty set; staticInit receives this very instance.
        slots[1] = new HashSet();

        Object recorder = slots[0];

        Object paths = slots[1];
        ((StaticResourcesRecorder) recorder).staticInit((Set) paths);

    }
}
