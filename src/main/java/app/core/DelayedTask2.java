package app.core;

import java.util.TimerTask;

// A TimerTask that runs its action with itself (the timer helpers' task).
public class DelayedTask2 extends TimerTask {
    public final KeyExtractor action;

    public DelayedTask2(KeyExtractor action) {
        this.action = action;
    }

    public static <R> R complete(Object a0, Object a1, Object a2) { return null; }

    @Override
    public void run() {
        action.extractKey(this);
    }
}
