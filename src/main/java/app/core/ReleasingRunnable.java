/*
 * Wraps a task so that the scheduler's drain runs after it, whether the task returns or throws.
 * filter is a separate helper that copies the elements of a given runtime type from an iterable
 * into a collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class ReleasingRunnable implements Runnable {
    
    public final AbstractScheduler2 owner;
    public final Runnable task;
    public final AbstractScheduler scheduler;
    
    public ReleasingRunnable(AbstractScheduler2 owner, Runnable task, AbstractScheduler scheduler) {
        this.owner = owner;
        this.task = task;
        this.scheduler = scheduler;
    }
    
    @Override
    public void run() {
        try {
            task.run();
        }
        finally {
            // drain runs in finally, so it runs even when task throws; the exception still
            // propagates after drain returns.
            scheduler.drain();
        }
    }
    
    public static final <T, SRC extends ElementIterable<T>, DEST extends Collection<T>> DEST filter(
        SRC src, DEST dest, Class<? extends T> type
    ) {
        Arguments.checkNotNull(src, "");
        Arguments.checkNotNull(dest, "");
        Arguments.checkNotNull(type, "");
        
        for (Iterator i = src.iterator(); i.hasNext(); ) {
            Object elem = i.next();
            // isInstance is false for null, so null elements are skipped; matches are added to
            // dest in iteration order, and dest is returned.
            if (type.isInstance(elem)) {
                dest.add((T)elem);
            }
        }
        return dest;
    }
    
}
