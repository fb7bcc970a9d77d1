/*
 * Base for tasks that run under a chosen thread name. The constructor formats the name once from a
 * pattern and arguments via Closer.format, and the final run() renames the current thread, calls
 * the subclass's execute(), then restores the previous name.
 */
package app.core;

public abstract class NamedRunnable2 implements Runnable {
    public final String threadName;

    public NamedRunnable2(String threadName, Object... objects) {
        this.threadName = Closer.format(threadName, objects);
    }

    private Object runNamed(int i, Object... os) {
        int caseKey = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseKey) {
            case 4085: {
                // Runs execute() with the current thread renamed, restoring the old name afterwards.
                String oldName = Thread.currentThread().getName();
                // The old name is read before renaming, so the finally block can restore it even
                // if execute() throws.
                Thread.currentThread().setName(threadName);
                try {
                    execute();
                } finally {
                    Thread.currentThread().setName(oldName);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runNamed(70025);
    }

    public abstract void execute();

    public Object dispatch(int i, Object... os) {
        return runNamed(i, os);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return runNamed(id, args);
    }
}
