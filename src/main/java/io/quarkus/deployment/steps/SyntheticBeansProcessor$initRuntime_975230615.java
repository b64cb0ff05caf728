/*
 * Wraps two router values from the startup context in suppliers and builds a map from fixed bean
 * identifier strings to values taken from the context. It then hands that map to
 * ArcRecorder.initRuntimeSupplierBeans. Keys proxykey56 and proxykey61 are put by the
 * preinitializeRouter task, and proxykey51, proxykey52 and proxykey53 by the
 * VertxCoreProcessor.build task, so both of those tasks must run before this one. deploy only
 * names the step and allocates the slots array that deploy_0 uses as scratch storage.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Three slots are exactly what deploy_0 indexes: the recorder at 0, the map at 1 and a
        // second reference to the same map at 2.
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    // Registers the runtime-initialized synthetic beans under their generated bean identifiers
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object routerValue = context.getValue("proxykey56");
        Object managedExecutor = context.getValue("proxykey58");
        Object mainEventLoopGroup = context.getValue("proxykey52");
        Object bossEventLoopGroup = context.getValue("proxykey53");
        Object mutinyRouterValue = context.getValue("proxykey61");
        Object tenantConfig = context.getValue("proxykey63");
        Object userInfoCache = context.getValue("proxykey65");
        Object vertxSupplier = context.getValue("proxykey51");
        Object basicAuthMechanism = context.getValue("proxykey25");

        context.putValue("proxykey110", ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue)routerValue));
        // The same wrapping is applied to the value under proxykey61, stored as proxykey111 and
        // read back on the next line.
        context.putValue("proxykey111", ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).createSupplier((io.quarkus.runtime.RuntimeValue)mutinyRouterValue));
        Object mutinyRouterSupplier = context.getValue("proxykey111");
        Object routerSupplier = context.getValue("proxykey110");
        // All ten keys put below are distinct strings, so no entry overwrites another. One value
        // is the raw command-line arguments, taken straight from the context rather than from a
        // proxykey entry.
        slots[1] = new java.util.HashMap();
        ((java.util.HashMap)slots[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        ((java.util.HashMap)slots[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        ((java.util.HashMap)slots[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouterSupplier);
        ((java.util.HashMap)slots[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        ((java.util.HashMap)slots[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", routerSupplier);
        ((java.util.HashMap)slots[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        ((java.util.HashMap)slots[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.HashMap)slots[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        ((java.util.HashMap)slots[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfig);
        ((java.util.HashMap)slots[1]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // slots[2] refers to the same HashMap as slots[1], not a copy, so the map passed on the
        // next line holds every entry put above.
        slots[2] = (java.util.HashMap)slots[1];
        ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initRuntimeSupplierBeans((java.util.HashMap)slots[2]);
    }
}
