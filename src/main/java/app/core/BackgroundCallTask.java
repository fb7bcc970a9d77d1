/*
 * Runs a background task that calls AppService.forwardString with the service and the stored log
 * tag, and gives a static fold over a short array. Both execute and reduceShorts pass an id
 * through a switch keyed on that id modulo a value mixed from RandomSeeds.nextInt3(), and any id
 * that matches no case returns null without doing work.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class BackgroundCallTask extends BackgroundExecutor.Task {
    public final AppService service;
    public final String tag;

    public BackgroundCallTask(AppService service, String tag, long delay, String threadName, String logTag) {
        super(tag, delay, threadName);
        this.service = service;
        // The field named tag holds logTag; the tag argument goes only to the superclass
        // constructor.
        this.tag = logTag;
    }

    private Object dispatchTask(int techId, Object... args) {
        int caseId = techId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 1:
                try {
                    AppService.forwardString(service, tag);
                } catch (Throwable t) {
                    // A throwable is passed to the default uncaught-exception handler instead of
                    // being propagated out of the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
                return null;
            default:
                return null;
        }
    }

    public static final short reduceShorts(short[] shorts, Combiner combiner) {
        return (Short) dispatchReduce(217616, shorts, combiner);
    }

    // Folds the array from the last element towards the first.
    public static Object dispatchReduce(int techId, Object... args) {
        switch (techId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                {
                    short[] shorts = (short[]) args[0];
                    Combiner combiner = (Combiner) args[1];
                    MessageTask.checkNotNull(shorts, UserCheckboxListener.decode("", (short) (IntSource.next() ^ 0xffffbb02)));
                    MessageTask.checkNotNull(combiner, ResourceStrings.decodeText("", (short) (IntSource.next() ^ 0xffffee71)));

                    int last = CallbackWrapper.lengthOf(shorts);
                    if (last < 0) {
                        short key = (short) (IntSource.next() ^ 0xffffefbd);
                        int seed = IntSource.next();
                        throw new UnsupportedOperationException(IntRangeIterator.decrypt("", key, (short) (~-21334 & seed | ~seed & ~0x5355)));
                    }
                    short result = shorts[last];

                    // Each step passes the earlier element first and the running result second:
                    // with {1, 2, 3}, addition and last at the 3, the result goes 3, then 2+3=5,
                    // then 1+5=6.
                    for (int index = last - 1; index >= 0; index--) {
                        // The combiner's result is read as a Number and narrowed to short, so a
                        // sum above 32767 wraps to a negative value.
                        result = ((Number) combiner.combine(shorts[index], result)).shortValue();
                    }

                    return result;
                }
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        dispatchTask(527521);
    }

    public Object 乎π亭(int techId, Object... args) {
        return dispatchTask(techId, args);
    }
}
