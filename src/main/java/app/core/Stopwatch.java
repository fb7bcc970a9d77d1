/*
 * Measures elapsed time with System.nanoTime. Starting records a timestamp and sets running, and
 * stopping stores the span since that timestamp and clears running. Readings give the live span
 * while running and the stored span once stopped, converted from nanoseconds. Every call passes an
 * opcode that is reduced modulo a runtime key to pick the branch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
    // Routes each public call to its branch by an opcode reduced modulo a runtime key.
    private Object dispatchStopwatch(int i, Object... objArr) {
        switch (i % (SecureRandomAdapter.nextInt3() ^ 0x7c9f1820)) {
            case 1:
                // Before any start, running is false and elapsed is 0, so the reading is 0. While
                // running with startTime 1_000_000 and now 3_500_000, the span is 2_500_000 ns,
                // which converts to 2 in MILLISECONDS because the conversion truncates.
                return Long.valueOf(((TimeUnit) objArr[0]).convert(Math.abs(this.running ? System.nanoTime() - this.startTime : this.elapsed), TimeUnit.NANOSECONDS));
            case 2:
                long j = 0;
                try {
                    j = TimeUnit.MILLISECONDS.convert(Math.abs(this.running ? System.nanoTime() - this.startTime : this.elapsed), TimeUnit.NANOSECONDS);
                } catch (Exception ignored) {
                }
                return Long.valueOf(j);
            case 3:
                this.running = true;
                this.startTime = System.nanoTime();
                return this;
            case 4:
                long nanoTime = System.nanoTime();
                this.running = false;
                // Stopping without a prior start measures from startTime 0, which is nanoTime's
                // arbitrary origin, so that value is meaningless.
                this.elapsed = nanoTime - this.startTime;
                return this;
            default:
                return null;
        }
    }

    public long getElapsed() {
        // If the opcode lands on a branch that returns this, the cast to Long throws
        // ClassCastException. If it reaches no branch, the null result makes unboxing throw
        // NullPointerException.
        return ((Long) dispatchStopwatch(553898)).longValue();
    }

    public long getElapsedIn(TimeUnit timeUnit) {
        return ((Long) dispatchStopwatch(408829, timeUnit)).longValue();
    }

    public Stopwatch start() {
        return (Stopwatch) dispatchStopwatch(197823);
    }

    public Stopwatch stop() {
        return (Stopwatch) dispatchStopwatch(487960);
    }

    public long startTime;
    public long elapsed;
    public boolean running;

    public Object dispatch(int i, Object... objArr) {
        return dispatchStopwatch(i, objArr);
    }
}
