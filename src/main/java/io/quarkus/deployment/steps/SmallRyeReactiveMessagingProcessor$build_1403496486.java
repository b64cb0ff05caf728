/*
 * Creates four new empty ArrayLists, passes them to
 * SmallRyeReactiveMessagingRecorder.createContext and stores the result in the StartupContext
 * under "proxykey108". The slots array is sized five: the recorder plus the four lists.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * SmallRyeReactiveMessagingProcessor.build()
 *
 */
public class SmallRyeReactiveMessagingProcessor$build_1403496486 implements StartupTask {

    /**
     * Stores the messaging context under "proxykey108". The project declares no mediators,
     * workers, emitters or channels, so all four lists are empty.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeReactiveMessagingRecorder();
        // Four separate instances rather than one shared list, so the four arguments never refer
        // to the same object.
        slots[1] = new ArrayList();
        slots[2] = new ArrayList();
        slots[3] = new ArrayList();
        slots[4] = new ArrayList();

        Object recorder = slots[0];
        // The lists go in slot order 1 to 4, which matches the order of createContext's
        // parameters.
        context.putValue("proxykey108", ((SmallRyeReactiveMessagingRecorder) recorder).createContext((List) slots[1], (List) slots[2], (List) slots[3], (List) slots[4]));

    }
}
