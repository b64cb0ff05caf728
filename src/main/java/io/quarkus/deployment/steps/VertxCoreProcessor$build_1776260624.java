/*
 * Calls VertxCoreRecorder.configureVertx with the Vert.x config, the NORMAL launch mode, the
 * shutdown context, an empty list and the executor under proxykey42, and stores the result under
 * proxykey51. The executor comes from ThreadPoolSetup, so that task must run first. The same
 * recorder then supplies the values stored under proxykey52 and proxykey53, which the synthetic
 * bean task reads as event loop groups.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_1776260624
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    // Configures Vert.x and publishes its supplier and the event loop group suppliers
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey42");

        slots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The list passed as the List argument is new and empty; slots[3] is the same instance.
        slots[2] = new java.util.ArrayList();
        slots[3] = (java.util.ArrayList)slots[2];
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey51", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[1], (io.quarkus.runtime.LaunchMode)io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.List)slots[3], (java.util.concurrent.ExecutorService)executor));
        // mainSupplier and bossSupplier run on the recorder that has already had configureVertx
        // called on it, after the proxykey51 put.
        context.putValue("proxykey52", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).mainSupplier());
        context.putValue("proxykey53", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).bossSupplier());
    }
}
