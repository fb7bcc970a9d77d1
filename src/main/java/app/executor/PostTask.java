/*
 * Wraps a task together with the executor it belongs to, so that a scheduler can run the wrapper
 * later and hand the task back. Both run() and the public dispatch entry go through one switch
 * that picks an action from a numeric command code.
 */
package app.executor;

import app.core.RandomSeeds;

public class PostTask implements Runnable {
    public final Runnable task;
    public final TaskExecutor taskExecutor;

    public PostTask(TaskExecutor taskExecutor, Runnable task) {
        this.taskExecutor = taskExecutor;
        this.task = task;
    }

    @Override
    public void run() {
        dispatchRun(426101);
    }

    public Object dispatch(int what, Object... payload) {
        return dispatchRun(what, payload);
    }

    private Object dispatchRun(int what, Object... payload) {
        Object result = null;
        // The code is reduced modulo a value computed on every call from RandomSeeds.get(). Only a
        // remainder of 4085 posts the task; any other remainder does nothing. The method always
        // returns null.
        switch (what % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 4085:
                taskExecutor.post(task);
                break;
        }
        return result;
    }

}
