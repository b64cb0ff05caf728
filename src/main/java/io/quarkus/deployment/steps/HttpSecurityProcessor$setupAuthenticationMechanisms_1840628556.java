/*
 * Builds the HTTP security handlers and the permission setup at startup. One recorder first
 * produces the authentication mechanism handler (proxykey33) and the permission check handler
 * (proxykey37). It then wraps the authenticated, deny and permit policies each in its own
 * SupplierImpl and gathers them in a name-keyed map. That map goes with the build-time HTTP config
 * to initPermissions, whose result is stored under proxykey39 for the ArcProcessor task to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * HttpSecurityProcessor.setupAuthenticationMechanisms()
 *
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Sixteen slots cover indices 0 to 15, and deploy_0 writes every one of them.
        deploy_0(context, new Object[16]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new HttpSecurityRecorder();
        Boolean flag = true;

        Object recorder = slots[0];
        context.putValue("proxykey33", ((HttpSecurityRecorder) recorder).authenticationMechanismHandler(flag));

        context.putValue("proxykey37", ((HttpSecurityRecorder) recorder).permissionCheckHandler());

        slots[1] = Config.HttpBuildTimeConfig;

        slots[14] = new HashMap();
        // Each policy below follows one pattern: create an empty SupplierImpl, create the policy,
        // then call setValue so the supplier holds that policy instance.
        slots[4] = new SupplierImpl();

        slots[2] = new AuthenticatedHttpSecurityPolicy();
        slots[3] = slots[2];
        Object authenticatedSupplier = slots[4];

        Object authenticatedPolicy = slots[3];
        ((SupplierImpl) authenticatedSupplier).setValue(authenticatedPolicy);

        slots[5] = authenticatedSupplier;

        slots[8] = new SupplierImpl();

        slots[6] = new DenySecurityPolicy();
        slots[7] = slots[6];
        Object denySupplier = slots[8];

        Object denyPolicy = slots[7];
        ((SupplierImpl) denySupplier).setValue(denyPolicy);

        slots[9] = denySupplier;

        slots[12] = new SupplierImpl();

        slots[10] = new PermitSecurityPolicy();
        slots[11] = slots[10];
        Object permitSupplier = slots[12];

        Object permitPolicy = slots[11];
        ((SupplierImpl) permitSupplier).setValue(permitPolicy);

        slots[13] = permitSupplier;

        Object policies = slots[14];

        // The map keys name the policies; putting a duplicate name would replace the earlier
        // supplier in the HashMap.
        Object authenticatedEntry = slots[5];
        ((Map) policies).put("authenticated", authenticatedEntry);

        Object denyEntry = slots[9];
        ((Map) policies).put("deny", denyEntry);

        Object permitEntry = slots[13];
        ((Map) policies).put("permit", permitEntry);

        slots[15] = policies;

        Object buildTimeConfig = slots[1];

        Object policiesArg = slots[15];
        // The build-time config comes from the static Config field read into slot 1 at the start,
        // not from the context.
        context.putValue("proxykey39", ((HttpSecurityRecorder) recorder).initPermissions((HttpBuildTimeConfig) buildTimeConfig, (Map) policiesArg));

    }
}
