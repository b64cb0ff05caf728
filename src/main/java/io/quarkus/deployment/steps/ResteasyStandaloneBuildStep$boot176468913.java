/*
 * Boots the standalone RESTEasy layer. It builds a Vert.x request handler from a supplier
 * (proxykey51), an executor (proxykey42), the runtime HTTP config and a ResteasyVertxConfig, and
 * stores the handler under proxykey125. It then calls start with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * ResteasyStandaloneBuildStep.boot()
 *
 */
public class ResteasyStandaloneBuildStep$boot176468913 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.HttpConfiguration_2;
        // This config is built here instead of being read from Config, and responseBufferSize is
        // the only field given a value before it is passed on.
        slots[2] = new ResteasyVertxConfig();
        Object vertxConfig = slots[2];

        ((ResteasyVertxConfig) vertxConfig).responseBufferSize = 8191;
        slots[3] = vertxConfig;
        slots[0] = new ResteasyStandaloneRecorder();

        Object supplier = context.getValue("proxykey51");

        // This is the same proxykey42 value that the context propagation task reads, but this task
        // casts it only to Executor.
        Object executor = context.getValue("proxykey42");

        Object httpConfig = slots[1];

        Object vertxConfigArg = slots[3];

        Object recorder = slots[0];
        context.putValue("proxykey125", ((ResteasyStandaloneRecorder) recorder).vertxRequestHandler((Supplier) supplier, (Executor) executor, (HttpConfiguration) httpConfig, (ResteasyVertxConfig) vertxConfigArg));

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // start runs on the same recorder instance, and only after vertxRequestHandler has
        // returned and its result has been stored.
        Boolean flag = false;
        ((ResteasyStandaloneRecorder) recorder).start((ShutdownContext) shutdownContext, flag);

    }
}
