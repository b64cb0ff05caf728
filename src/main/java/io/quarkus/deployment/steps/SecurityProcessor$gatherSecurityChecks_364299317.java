/*
 * Builds the table of security checks for the built-in security interceptors. A single recorder
 * creates eight checks, two from each of rolesAllowed, permitAll, authenticated and denyAll, each
 * stored under its own key from proxykey76 to proxykey83, plus a builder under proxykey85. Each
 * addMethod call reads the builder back and registers one interceptor method, named by class,
 * method name and parameter type names, against one of those checks. Each interceptor class gets
 * both its constructor and its intercept method registered, each with a separate check, and create
 * finishes the builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * SecurityProcessor.gatherSecurityChecks()
 *
 */
public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Eleven slots hold the recorder and the ten String arrays built below.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Each rolesAllowed call gets its own one-element array, so the two role checks never
        // share an array instance.
        String[] roles1 = new String[1];
        roles1[0] = "";

        slots[1] = roles1;
        slots[0] = new SecurityCheckRecorder();

        Object rolesArg1 = slots[1];

        Object recorder = slots[0];
        context.putValue("proxykey76", ((SecurityCheckRecorder) recorder).rolesAllowed((String[]) rolesArg1));

        String[] roles2 = new String[1];
        roles2[0] = "";

        slots[2] = roles2;

        Object rolesArg2 = slots[2];
        context.putValue("proxykey77", ((SecurityCheckRecorder) recorder).rolesAllowed((String[]) rolesArg2));

        // Each kind of check is created twice, so the constructor and the intercept method of one
        // interceptor get separate instances. For example, PermitAllInterceptor's intercept uses
        // proxykey79 and its constructor uses proxykey78.
        context.putValue("proxykey78", ((SecurityCheckRecorder) recorder).permitAll());

        context.putValue("proxykey79", ((SecurityCheckRecorder) recorder).permitAll());

        context.putValue("proxykey80", ((SecurityCheckRecorder) recorder).authenticated());

        context.putValue("proxykey81", ((SecurityCheckRecorder) recorder).authenticated());

        context.putValue("proxykey82", ((SecurityCheckRecorder) recorder).denyAll());

        context.putValue("proxykey83", ((SecurityCheckRecorder) recorder).denyAll());

        // The builder must be stored before the first addMethod, because every addMethod call and
        // the final create read it back from the context by this key.
        context.putValue("proxykey85", ((SecurityCheckRecorder) recorder).newBuilder());

        // Parameter types are given as class-name strings; intercept takes a single
        // InvocationContext, so its array has exactly one entry.
        String[] permitInterceptParams = new String[1];
        permitInterceptParams[0] = "javax.interceptor.InvocationContext";

        slots[3] = permitInterceptParams;

        Object builder1 = context.getValue("proxykey85");

        Object params1 = slots[3];

        Object check1 = context.getValue("proxykey79");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder1, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) params1, (SecurityCheck) check1);

        // "<init>" is the JVM's name for a constructor, and the empty array selects the
        // no-argument one.
        String[] authenticatedInitParams = new String[0];

        slots[4] = authenticatedInitParams;

        Object builder2 = context.getValue("proxykey85");

        Object params2 = slots[4];

        Object check2 = context.getValue("proxykey80");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder2, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) params2, (SecurityCheck) check2);

        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";

        slots[5] = authenticatedInterceptParams;

        Object builder3 = context.getValue("proxykey85");

        Object params3 = slots[5];

        Object check3 = context.getValue("proxykey81");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder3, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) params3, (SecurityCheck) check3);

        String[] permitInitParams = new String[0];

        slots[6] = permitInitParams;

        Object builder4 = context.getValue("proxykey85");

        Object params4 = slots[6];

        Object check4 = context.getValue("proxykey78");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder4, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) params4, (SecurityCheck) check4);

        String[] denyInitParams = new String[0];

        slots[7] = denyInitParams;

        Object builder5 = context.getValue("proxykey85");

        Object params5 = slots[7];

        Object check5 = context.getValue("proxykey82");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder5, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) params5, (SecurityCheck) check5);

        String[] rolesInitParams = new String[0];

        slots[8] = rolesInitParams;

        Object builder6 = context.getValue("proxykey85");

        Object params6 = slots[8];

        // RolesAllowedInterceptor's constructor pairs with the first rolesAllowed check
        // (proxykey76), and its intercept method pairs with the second (proxykey77).
        Object check6 = context.getValue("proxykey76");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder6, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) params6, (SecurityCheck) check6);

        String[] rolesInterceptParams = new String[1];
        rolesInterceptParams[0] = "javax.interceptor.InvocationContext";

        slots[9] = rolesInterceptParams;

        Object builder7 = context.getValue("proxykey85");

        Object params7 = slots[9];

        Object check7 = context.getValue("proxykey77");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder7, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) params7, (SecurityCheck) check7);

        String[] denyInterceptParams = new String[1];
        denyInterceptParams[0] = "javax.interceptor.InvocationContext";

        slots[10] = denyInterceptParams;

        Object builder8 = context.getValue("proxykey85");

        Object params8 = slots[10];

        Object check8 = context.getValue("proxykey83");
        ((SecurityCheckRecorder) recorder).addMethod((RuntimeValue) builder8, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) params8, (SecurityCheck) check8);

        // create runs only after all eight addMethod calls, so every interceptor method is already
        // in the builder when it is finished.
        Object builder = context.getValue("proxykey85");
        ((SecurityCheckRecorder) recorder).create((RuntimeValue) builder);

    }
}
