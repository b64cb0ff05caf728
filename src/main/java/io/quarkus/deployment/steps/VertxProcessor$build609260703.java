/*
 * Calls VertxRecorder.configureVertx with the Vert.x supplier under proxykey51, two new empty
 * HashMaps, the NORMAL launch mode and the shutdown context. It then stores the result of
 * forceStart on the same supplier under proxykey89. Because it reads proxykey51,
 * VertxCoreProcessor.build must run first.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    // Configures the Vert.x integration and forces Vert.x to start
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object vertxSupplier = context.getValue("proxykey51");

        // The two maps are separate empty instances; slots[2] and slots[4] are aliases of slots[1]
        // and slots[3], passed in different argument positions.
        slots[1] = new java.util.HashMap();
        slots[2] = (java.util.HashMap)slots[1];
        slots[3] = new java.util.HashMap();
        slots[4] = (java.util.HashMap)slots[3];
        slots[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder)slots[0]).configureVertx((java.util.function.Supplier)vertxSupplier, (java.util.HashMap)slots[2], (io.quarkus.runtime.LaunchMode)io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.HashMap)slots[4]);
        // forceStart runs on the recorder that configureVertx has just been called on, and gets
        // the same supplier.
        context.putValue("proxykey89", ((io.quarkus.vertx.runtime.VertxRecorder)slots[0]).forceStart((java.util.function.Supplier)vertxSupplier));
    }
}
