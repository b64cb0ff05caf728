/*
 * Creates a list of two thread context providers, RESTEasy then ArC, and a list with one Mutiny
 * context manager extension, and passes both to
 * SmallRyeContextPropagationRecorder.configureStaticInit. Each provider and extension is a new
 * instance created here. This is the static-init half; the SmallRyeContextPropagationProcessor
 * build task runs later, in the runtime-init group of STEPS.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SmallRyeContextPropagationProcessor.buildStatic()
 *
 */
public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    /**
     * Registers the RESTEasy and ArC thread context providers and the Mutiny context manager
     * extension.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Capacity 2 matches the two providers; the recorder sees them in insertion order.
        slots[1] = new ArrayList(2);
        Object providers = slots[1];
        ((Collection) providers).add(new ResteasyContextProvider());
        ((Collection) providers).add(new ArcContextProvider());

        // Kept in a separate list because configureStaticInit takes providers and extensions as
        // separate parameters.
        slots[2] = new ArrayList(1);
        Object extensions = slots[2];
        ((Collection) extensions).add(new MutinyContextManagerExtension());

        slots[0] = new SmallRyeContextPropagationRecorder();

        Object recorder = slots[0];
        ((SmallRyeContextPropagationRecorder) recorder).configureStaticInit((List) providers, (List) extensions);

    }
}
