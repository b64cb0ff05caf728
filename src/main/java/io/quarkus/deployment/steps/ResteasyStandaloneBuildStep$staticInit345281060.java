/*
 * Builds a QuarkusResteasyDeployment, sets its injector factory class and provider classes, and
 * hands it with the root path "/" to ResteasyStandaloneRecorder.staticInit. Classes are named by
 * fully qualified strings, not Class objects, so nothing in this task checks that they exist. It
 * reads nothing from the StartupContext and stores nothing there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.spi.ResteasyDeployment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ResteasyStandaloneBuildStep.staticInit()
 *
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    /**
     * Describes the RESTEasy deployment under the root path "/": its injector factory and its
     * providers. The application has no resource classes.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The deployment is fully configured before the recorder is even created, so staticInit
        // receives it in its final state.
        slots[1] = new QuarkusResteasyDeployment();
        Object deployment = slots[1];
        ((ResteasyDeployment) deployment).setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");

        // Capacity 8 equals the eight provider names added below; adding more only makes the list
        // grow.
        slots[2] = new ArrayList(8);
        // Order of insertion is the order setProviderClasses receives: the two Jackson classes,
        // then the security filter, then six exception mappers.
        Object providers = slots[2];
        ((Collection) providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection) providers).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection) providers).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((ResteasyDeployment) deployment).setProviderClasses((List) providers);

        slots[0] = new ResteasyStandaloneRecorder();

        Object recorder = slots[0];
        ((ResteasyStandaloneRecorder) recorder).staticInit((ResteasyDeployment) deployment, "/");

    }
}
