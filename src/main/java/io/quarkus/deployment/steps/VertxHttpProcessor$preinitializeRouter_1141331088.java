/*
 * Builds the main router from the Vert.x supplier under proxykey51 and stores it under proxykey56.
 * It then reads that router back to create a Mutiny router, stored under proxykey61. Those two
 * keys are read by the route, finalize and synthetic bean tasks, so this task must run after
 * VertxCoreProcessor.build and before those.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter_1141331088
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    // Creates the main router and its Mutiny wrapper
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object vertxSupplier = context.getValue("proxykey51");

        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        context.putValue("proxykey56", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).initializeRouter((java.util.function.Supplier)vertxSupplier));
        // The router is read back from the context after the put; createMutinyRouter receives that
        // stored value.
        Object mainRouter = context.getValue("proxykey56");
        context.putValue("proxykey61", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue)mainRouter));
    }
}
