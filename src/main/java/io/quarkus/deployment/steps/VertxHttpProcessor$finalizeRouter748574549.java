/*
 * Finishes HTTP routing in four steps. It creates a graceful shutdown handler, passes the main
 * router (proxykey56) and the framework router (proxykey127) to mountFrameworkRouter with "/q/",
 * and wraps three handlers from the context in SimpleFilter objects with priorities 300, 200 and
 * 100. It then calls finalizeRouter with the filters, config objects, both routers, the Vert.x
 * supplier and the executor. It reads keys put by the initializeRouter, preinitializeRouter,
 * VertxCoreProcessor.build and ThreadPoolSetup tasks, so it must run after all four.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter748574549
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots cover indices 0 to 12: the recorder, three filters with an alias each,
        // the list and its alias, and four config arguments.
        Object[] slots = new Object[13];
        deploy_0(context, slots);
    }

    // Mounts the framework router, builds the prioritized filter list and finalizes the main router
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object highPriorityFilterHandler = context.getValue("proxykey27");
        Object midPriorityFilterHandler = context.getValue("proxykey33");
        Object lowPriorityFilterHandler = context.getValue("proxykey37");
        Object beanContainer = context.getValue("proxykey116");
        Object routeConsumer = context.getValue("proxykey120");
        Object frameworkRouter = context.getValue("proxykey127");
        Object mainRouter = context.getValue("proxykey56");
        Object mutinyRouter = context.getValue("proxykey61");
        Object vertxSupplier = context.getValue("proxykey51");
        Object executor = context.getValue("proxykey42");

        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The handler is stored under proxykey129 and read back on the next line. It is later cast
        // to GracefulShutdownFilter, so a value of another type would throw ClassCastException at
        // the finalizeRouter call.
        context.putValue("proxykey129", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).createGracefulShutdownHandler());
        Object gracefulShutdownFilter = context.getValue("proxykey129");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).mountFrameworkRouter((io.quarkus.runtime.RuntimeValue)mainRouter, (io.quarkus.runtime.RuntimeValue)frameworkRouter, "/q/");
        // Capacity 3 matches the three filters added below. ArrayList keeps insertion order, so
        // the list holds priorities 300, 200 and 100 in that order.
        slots[7] = new java.util.ArrayList(3);
        slots[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[1]).setHandler((io.vertx.core.Handler)highPriorityFilterHandler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[1]).setPriority(300);
        // slots[2], slots[4] and slots[6] are the same filter objects as slots[1], slots[3] and
        // slots[5], so the list holds those instances.
        slots[2] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[1];
        slots[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[3]).setHandler((io.vertx.core.Handler)midPriorityFilterHandler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[3]).setPriority(200);
        slots[4] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[3];
        slots[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[5]).setHandler((io.vertx.core.Handler)lowPriorityFilterHandler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[5]).setPriority(100);
        slots[6] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[5];
        ((java.util.ArrayList)slots[7]).add(slots[2]);
        ((java.util.ArrayList)slots[7]).add(slots[4]);
        ((java.util.ArrayList)slots[7]).add(slots[6]);
        slots[8] = (java.util.ArrayList)slots[7];
        slots[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // An empty Optional fills the Optional parameter of finalizeRouter.
        slots[10] = java.util.Optional.empty();
        slots[11] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The next call also passes "/" as a fixed path, the NORMAL launch mode, false and null.
        // All three config objects come from static fields of io.quarkus.runtime.generated.Config.
        slots[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer)beanContainer, (java.util.function.Consumer)routeConsumer, (java.util.List)slots[8], (java.util.function.Supplier)vertxSupplier, (io.quarkus.runtime.LiveReloadConfig)slots[9], (java.util.Optional)slots[10], (io.quarkus.runtime.RuntimeValue)mainRouter, (io.quarkus.runtime.RuntimeValue)mutinyRouter, "/", (io.quarkus.runtime.LaunchMode)io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null, (io.quarkus.vertx.http.runtime.HttpConfiguration)slots[11], (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig)slots[12], (java.util.concurrent.Executor)executor);
    }
}
