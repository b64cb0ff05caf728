/*
 * Entry point that hands a new ApplicationImpl and the command-line arguments to
 * ApplicationLifecycleManager.run.
 */
package io.quarkus.runner;

import io.quarkus.runtime.ApplicationLifecycleManager;

/**
 * The program's main class: runs the application until the process is told to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        ApplicationLifecycleManager.run(new ApplicationImpl(), args);
    }
}
