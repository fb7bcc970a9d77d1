/*
 * A Runnable that cancels a ScheduledTask5 and removes it from its TaskRegistry, plus a three-way
 * float minimum; both reach their code through id-based dispatchers.
 */
package app.core;

/**
 * When run, marks the {@link ScheduledTask5} as cancelled and removes it
 * from the owner's tasks.
 */
public class RemovalTask implements Runnable {

    public final TaskRegistry owner;
    public final ScheduledTask5 scheduled;

    public RemovalTask(TaskRegistry owner, ScheduledTask5 scheduled) {
        this.owner = owner;
        this.scheduled = scheduled;
    }

    @Override
    public void run() {
        this.runRemoval(314003);
    }

    private Object runRemoval(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                {
                    // The flag is set before removal, so the task is already marked cancelled when
                    // it leaves the collection.
                    this.scheduled.cancelled = true;
                    this.owner.tasks.remove(this.scheduled);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.runRemoval(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Math.min returns NaN if any argument is NaN; otherwise, for example, minOf(2,
                // -1, 5) gives -1.
                return Math.min(((Float) args[0]).floatValue(),
                        Math.min(((Float) args[1]).floatValue(), ((Float) args[2]).floatValue()));
            default:
                return null;
        }
    }

    public static final float minOf(float first, float second, float third) {
        return (Float) dispatchStatic(369266, first, second, third);
    }
}
