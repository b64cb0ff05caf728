/*
 * Runs the application as an ordered chain of StartupTask objects that share one StartupContext:
 * each task reads values that earlier tasks stored under string keys and stores its own values for
 * later tasks. doStart loads the configuration first, because the tasks read the static Config
 * fields, then deploys each task in array order; doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application: reads the configuration, then runs the startup steps in order on one
 * StartupContext, which holds the values they pass on and the tasks that run on shutdown.
 */
public class ApplicationImpl extends Application {

    /**
     * The order is a contract: a task that reads a key must come after the task that stores it, as
     * ioThreadDetector does before blockingOP for "proxykey2" and eventLoopCount before openSocket
     * for "proxykey48". The static-init group runs first, then the runtime-init group, which ends
     * with openSocket so the server starts only after everything else is set up. The array is
     * static, so every ApplicationImpl shares these task instances.
     */
    private static final StartupTask[] STEPS = {
            // Static init
            new VertxCoreProcessor$ioThreadDetector_1463825589(),
            new BlockingOperationControlBuildStep$blockingOP558072755(),
            new SmallRyeHealthProcessor$build1059522731(),
            new HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556(),
            new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
            new StaticResourcesProcessor$staticInit_1777814589(),
            new JacksonProcessor$pushConfigurationBean290634148(),
            new SecurityProcessor$gatherSecurityChecks_364299317(),
            new SmallRyeReactiveMessagingProcessor$build_1403496486(),
            new SyntheticBeansProcessor$initStatic1190120725(),
            new ArcProcessor$generateResources_1025303321(),
            new ResteasyCommonProcessor$setupResteasyInjection131820800(),
            new ResteasyStandaloneBuildStep$staticInit345281060(),
            // Runtime init
            new VertxCoreProcessor$eventLoopCount1012482323(),
            new VertxCoreProcessor$createVertxContextHandlers_784870001(),
            new VertxHttpProcessor$cors_1956812358(),
            new HttpSecurityProcessor$initBasicAuth_1881575400(),
            new VertxCoreProcessor$createVertxThreadFactory1036986175(),
            new ThreadPoolSetup$createExecutor_1937095500(),
            new MutinyProcessor$runtimeInit1313183820(),
            new SmallRyeContextPropagationProcessor$build1300494616(),
            new ArcProcessor$setupExecutor_1831044820(),
            new VertxCoreProcessor$build_1776260624(),
            new OidcBuildStep$setup_635434700(),
            new OidcBuildStep$addDefaultCacheBean1770137752(),
            new VertxHttpProcessor$preinitializeRouter_1141331088(),
            new SwaggerUiProcessor$registerSwaggerUiHandler_600112816(),
            new SmallRyeOpenApiProcessor$handler_912110465(),
            new VertxProcessor$build609260703(),
            new SyntheticBeansProcessor$initRuntime_975230615(),
            new StaticResourcesProcessor$runtimeInit1493424519(),
            new ResteasyStandaloneBuildStep$boot176468913(),
            new VertxHttpProcessor$initializeRouter1092737031(),
            new VertxHttpProcessor$finalizeRouter748574549(),
            new LifecycleEventsBuildStep$startupEvent1144526294(),
            new ShutdownListenerBuildStep$setupShutdown24485890(),
            new VertxHttpProcessor$openSocket_2064782366(),
    };

    /**
     * One context per application instance; it lives from doStart to doStop and holds the values
     * the tasks share.
     */
    private final StartupContext context = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        try {
            // Must come before any task, because the tasks read the Config statics that load
            // fills; without it they would receive null configs.
            Config.load();
        } catch (Exception e) {
            // Any exception from load is wrapped with the original as its cause, and no task runs.
            throw new IllegalStateException("Cannot read the configuration", e);
        }
        // Stored before the loop so that every task can reach the arguments through the context.
        context.setCommandLineArguments(args);
        for (StartupTask step : STEPS) {
            // A task that throws ends the loop: later tasks are not deployed and the exception
            // propagates out of doStart.
            step.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown work that the tasks registered with it during
        // startup.
        context.close();
    }

    @Override
    public String getName() {
        return "web-service";
    }
}
