/*
 * Configures SmallRye context propagation at startup. It hands the executor stored under
 * proxykey42 and the shutdown context to configureRuntime. It then builds a managed executor from
 * that same executor and stores the result under proxykey58.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * SmallRyeContextPropagationProcessor.build()
 *
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeContextPropagationRecorder();

        Object recorder = slots[0];

        // The cast requires the proxykey42 value to be an ExecutorService, which is stricter than
        // the Executor cast in the RESTEasy task; any other type throws ClassCastException here.
        Object executor = context.getValue("proxykey42");

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((SmallRyeContextPropagationRecorder) recorder).configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);

        // The key is read a second time and yields the same value, and initializeManagedExecutor
        // is called only after configureRuntime has finished.
        Object managedExecutor = context.getValue("proxykey42");
        context.putValue("proxykey58", ((SmallRyeContextPropagationRecorder) recorder).initializeManagedExecutor((ExecutorService) managedExecutor));

    }
}
