/*
 * Calls ResteasyInjectorFactoryRecorder.setup with no arguments and stores its result under
 * "proxykey100" in the StartupContext. It runs in the static-init group, just before the
 * ResteasyStandaloneBuildStep staticInit task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * ResteasyCommonProcessor.setupResteasyInjection()
 *
 */
public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    /**
     * Sets up the injector factory that RESTEasy creates its providers with, and stores it under
     * "proxykey100".
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ResteasyInjectorFactoryRecorder();

        Object recorder = slots[0];
        // Nothing in this task reads the value back; it is only made available to later tasks by
        // its key.
        context.putValue("proxykey100", ((ResteasyInjectorFactoryRecorder) recorder).setup());

    }
}
