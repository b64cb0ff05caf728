/*
 * Reads two values from the startup context, puts them in a two-entry map keyed by bean identifier
 * strings, and passes that map to ArcRecorder.initStaticSupplierBeans. Unlike the runtime variant,
 * no values are wrapped in suppliers here.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725
    implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Three slots: the recorder at 0, the map at 1 and an alias of that map at 2.
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    // Registers the statically initialized synthetic beans under their generated bean identifiers
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        Object messagingContext = context.getValue("proxykey108");
        Object jacksonConfigSupport = context.getValue("proxykey70");

        slots[1] = new java.util.HashMap();
        ((java.util.HashMap)slots[1]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
        ((java.util.HashMap)slots[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jacksonConfigSupport);
        // This is an alias of the map in slots[1], not a copy, so both entries reach
        // initStaticSupplierBeans.
        slots[2] = (java.util.HashMap)slots[1];
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initStaticSupplierBeans((java.util.HashMap)slots[2]);
    }
}
