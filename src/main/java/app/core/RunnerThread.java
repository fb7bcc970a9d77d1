package app.core;

/** The thread that the thread builder starts: its run calls the block it was given. */
public class RunnerThread extends Thread {
    public final ValueSupplier2<?> block;

    public RunnerThread(ValueSupplier2<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.get3();
    }
}
