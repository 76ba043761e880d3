/*
 * Catching Throwable stops Errors as well as exceptions. The log line names the task's class and
 * the throwable's toString, and the task's return value is discarded.
 */
package tasks;

import app.util.Logger;
import kotlin.jvm.functions.Function0;

/**
 * Runs one start-up task on the calling thread. A task that throws is logged and skipped, so one
 * failing task does not stop the ones after it or the start itself.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Function0<?> task) {
        try {
            task.invoke();
        } catch (Throwable e) {
            Logger.log("TaskRunner --- " + task.getClass().getSimpleName() + " failed: " + e);
        }
    }
}
