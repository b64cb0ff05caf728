/*
 * Passes the ExecutorService under "proxykey42" and the ShutdownContext to
 * MutinyInfrastructure.configureMutinyInfrastructure. The ArcProcessor setupExecutor task reads
 * the same key, so both components receive the same executor object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * MutinyProcessor.runtimeInit()
 *
 */
public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    /**
     * Makes the "proxykey42" executor the one Mutiny runs its work on.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new MutinyInfrastructure();

        // A task earlier in STEPS must already have stored this value; it is not checked for null
        // here.
        Object executor = context.getValue("proxykey42");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        Object recorder = slots[0];
        ((MutinyInfrastructure) recorder).configureMutinyInfrastructure((ExecutorService) executor, (ShutdownContext) shutdownContext);

    }
}
