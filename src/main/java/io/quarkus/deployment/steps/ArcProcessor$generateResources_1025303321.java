/*
 * Creates the bean container at startup and then initializes it with one value taken from the
 * shared startup context. deploy_0 stores the container under proxykey114 and reads it back. It
 * then passes the container, with a one-element list holding the proxykey39 value, to
 * initBeanContainer and stores the result under proxykey116.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ArcProcessor.generateResources()
 *
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

            Object recorder = slots[0];
            context.putValue("proxykey114", ((ArcRecorder) recorder).getContainer((ShutdownContext) shutdownContext));

            slots[1] = new ArrayList(1);
            Object list = slots[1];

            // The HttpSecurityProcessor task stores proxykey39 from initPermissions, so this read
            // sees that value only if that task has already run.
            Object element = context.getValue("proxykey39");
            ((Collection) list).add(element);

            slots[2] = list;

            Object container = context.getValue("proxykey114");

            Object listArg = slots[2];
            context.putValue("proxykey116", ((ArcRecorder) recorder).initBeanContainer((ArcContainer) container, (List) listArg));

        } catch (Throwable t) {
            // The call never returns normally: sneakyThrow rethrows the failure unchanged, without
            // wrapping it, and this throw only satisfies Java's flow rules.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so the unchecked cast lets checked exceptions
     * leave deploy_0 even though it declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
