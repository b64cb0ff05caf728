/*
 * Sets up the OIDC token cache at startup. It passes the OIDC config and a supplier read from the
 * shared context under proxykey51 to setupTokenCache, then stores the result under proxykey65.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * OidcBuildStep.addDefaultCacheBean()
 *
 */
public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.OidcConfig;

        Object oidcConfig = slots[1];
        slots[0] = new OidcRecorder();

        // The RESTEasy task reads the same proxykey51 value, so both steps get one shared supplier
        // instance.
        Object supplier = context.getValue("proxykey51");

        Object recorder = slots[0];
        context.putValue("proxykey65", ((OidcRecorder) recorder).setupTokenCache((OidcConfig) oidcConfig, (Supplier) supplier));

    }
}
