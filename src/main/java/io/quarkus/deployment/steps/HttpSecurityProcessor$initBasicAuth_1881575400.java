/*
 * Calls HttpSecurityRecorder.setupBasicAuth with the HTTP build-time config and stores its result
 * in the StartupContext under "proxykey25" for a later task to read. Config.load must have run
 * first, or the config slot holds null.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * HttpSecurityProcessor.initBasicAuth()
 *
 */
public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {

    /**
     * Stores the Basic authentication mechanism supplier under "proxykey25", which the
     * SyntheticBeansProcessor initRuntime task binds to its bean.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // A static field that Config.load fills; ApplicationImpl.doStart calls load before any
        // task runs.
        slots[1] = Config.HttpBuildTimeConfig;
        slots[0] = new HttpSecurityRecorder();

        Object buildTimeConfig = slots[1];

        Object recorder = slots[0];
        // Once putValue has run, any later task can read the result through getValue with the same
        // key.
        context.putValue("proxykey25", ((HttpSecurityRecorder) recorder).setupBasicAuth((HttpBuildTimeConfig) buildTimeConfig));

    }
}
