package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] slots = new Object[35];
        deploy_0(context, slots);
    }

    // Adds the application routes to the main router and the health routes to the framework router
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object mainRouter = context.getValue("proxykey56");
        Object swaggerUiHandler = context.getValue("proxykey46");
        Object swaggerHandler = context.getValue("proxykey73");
        Object rootHandler = context.getValue("proxykey125");
        Object vertxSupplier = context.getValue("proxykey51");

        slots[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[1]).setPath("/swagger-ui");
        slots[2] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[1];
        // This one recorder serves every addRoute call and the initializeRouter call in this
        // method.
        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)mainRouter, (java.util.function.Function)slots[2], (io.vertx.core.Handler)swaggerUiHandler, (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        slots[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[3]).setPath("/swagger-ui*");
        slots[4] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[3];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)mainRouter, (java.util.function.Function)slots[4], (io.vertx.core.Handler)swaggerUiHandler, (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // initializeRouter is the same call preinitializeRouter uses for proxykey56, but the
        // result here is a separate router. It is stored under proxykey127, read back on the next
        // line and used only for the health routes.
        context.putValue("proxykey127", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).initializeRouter((java.util.function.Supplier)vertxSupplier));
        Object frameworkRouter = context.getValue("proxykey127");
        slots[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[5]).setPath("/health");
        slots[6] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[5];
        // The health handlers are built here with new, unlike the swagger and root handlers, which
        // are read from the context.
        slots[7] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        slots[8] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler)slots[7];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[6], (io.vertx.core.Handler)slots[8], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // Like "/health" above, each health route on the framework router uses HandlerType
        // BLOCKING.
        slots[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[9]).setPath("/health/live");
        slots[10] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[9];
        slots[11] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        slots[12] = (io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler)slots[11];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[10], (io.vertx.core.Handler)slots[12], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[13]).setPath("/health/ready");
        slots[14] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[13];
        slots[15] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        slots[16] = (io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler)slots[15];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[14], (io.vertx.core.Handler)slots[16], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[17]).setPath("/health/group");
        slots[18] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[17];
        slots[19] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        slots[20] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler)slots[19];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[18], (io.vertx.core.Handler)slots[20], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[21] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[21]).setPath("/health/well");
        slots[22] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[21];
        slots[23] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        slots[24] = (io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler)slots[23];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[22], (io.vertx.core.Handler)slots[24], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[25] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[25]).setPath("/health/started");
        slots[26] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[25];
        slots[27] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        slots[28] = (io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler)slots[27];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)frameworkRouter, (java.util.function.Function)slots[26], (io.vertx.core.Handler)slots[28], (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/swagger" uses swaggerHandler from proxykey73, not the swagger-ui handler. It is
        // registered as BLOCKING, while the swagger-ui routes are NORMAL.
        slots[29] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[29]).setPath("/swagger");
        slots[30] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[29];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)mainRouter, (java.util.function.Function)slots[30], (io.vertx.core.Handler)swaggerHandler, (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        slots[31] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[31]).setPath("/");
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[31]).setOrder(10001);
        slots[32] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[31];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)mainRouter, (java.util.function.Function)slots[32], (io.vertx.core.Handler)rootHandler, (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        slots[33] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[33]).setPath("/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute)slots[33]).setOrder(10001);
        slots[34] = (io.quarkus.vertx.http.runtime.BasicRoute)slots[33];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute((io.quarkus.runtime.RuntimeValue)mainRouter, (java.util.function.Function)slots[34], (io.vertx.core.Handler)rootHandler, (io.quarkus.vertx.http.runtime.HandlerType)io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }
}
