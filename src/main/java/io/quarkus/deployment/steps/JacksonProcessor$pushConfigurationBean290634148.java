/*
 * Builds Jackson config support from the static JacksonBuildTimeConfig and stores it in the
 * StartupContext under "proxykey70". This task only produces the value, so it must come before
 * whatever reads "proxykey70" in STEPS.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * JacksonProcessor.pushConfigurationBean()
 *
 */
public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {

    /**
     * Stores the Jackson config support under "proxykey70", which the SyntheticBeansProcessor
     * initStatic task binds to its bean.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Read only after Config.load has filled the field; this task is in the static-init group,
        // which doStart runs after load.
        slots[1] = Config.JacksonBuildTimeConfig;
        slots[0] = new JacksonRecorder();

        Object jacksonConfig = slots[1];

        Object recorder = slots[0];
        context.putValue("proxykey70", ((JacksonRecorder) recorder).jacksonConfigSupport((JacksonBuildTimeConfig) jacksonConfig));

    }
}
