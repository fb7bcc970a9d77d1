/*
 * Static registry of schedulers. Five are built once at class initialization, and the getters hand
 * them out through one dispatch switch, some after passing them through a resolve or wrap hook.
 * start and shutdown walk every scheduler in the same fixed order and finish with ExecutorFactory.
 * io, getDefaultScheduler, getBackgroundScheduler and getSubscribeScheduler all delegate to
 * getIoScheduler.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SchedulerHub {
    /**
     * Always throws IllegalStateException, so no instance can ever be created; the message is
     * assembled by the CodecBase loop first.
     */
    public SchedulerHub() {
        int i = KeyOffsets.next();
        short s = (short) (~-6520 & i | ~i & ~0x1977);
        int i1 = KeyOffsets.next();
        short s1 = (short) ((i1 | 0xffffb5e1) & (~i1 | ~-18975));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i2 = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase codecBase = CodecBase.forCode(nextChar);
            int encodeStep = codecBase.encodeStep(nextChar);
            int i4 = s + i2;
            // (a & b) + (a | b) is a + b, so each code is decodeStep(s + i2 + encodeStep - s1).
            codes[i2] = codecBase.decodeStep((i4 & encodeStep) + (i4 | encodeStep) - s1);
            i2++;
        }
        throw new IllegalStateException(new String(codes, 0, i2));
    }
    /**
     * These are created during class initialization, so every getter shares the same instances,
     * though a getter may return a hook's result instead of the field itself.
     */
    public static final AbstractScheduler2 ioScheduler = CollectionSupplier.fromCallable(new ListCallable());
    public static final AbstractScheduler2 computationScheduler = ServiceClient.submitTask(new ByteListCallable2());
    public static final AbstractScheduler2 singleScheduler = ServiceClient.submitTask(new IteratorTask());
    public static final AbstractScheduler2 trampolineScheduler = ImmediateExecutor.instance();
    public static final AbstractScheduler2 newThreadScheduler = ServiceClient.submitTask(new CallableTask5());

    public static Object dispatch(int i, Object... args) {
        AbstractScheduler2 scheduler = null;
        // Cases that only start or stop schedulers leave scheduler null, so the caller gets null;
        // an unmatched remainder also yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // The computation and single schedulers go through TextBinding.resolve and the I/O
                // one through RetryInterceptor.getWrappedPlayer, while the trampoline one is
                // returned as it is.
                scheduler = TextBinding.resolve(computationScheduler);
                break;
            case 4:
                // A new wrapper is built on each call and nothing is cached, so two calls with the
                // same executor give two distinct schedulers.
                scheduler = new ExecutorBackedScheduler((Executor) args[0]);
                break;
            case 5:
                scheduler = TextBinding.resolve(singleScheduler);
                break;
            case 6:
                // Computation, single and I/O are fetched through their getters, so start reaches
                // whatever the hooks return; the new-thread scheduler goes through
                // SchedulerLookup.lookup instead.
                getComputationScheduler().start();
                getSingleScheduler().start();
                SchedulerLookup.lookup(newThreadScheduler).start();
                getIoScheduler().start();
                trampolineScheduler.start();
                ExecutorFactory.start();
                break;
            case 7:
                scheduler = RetryInterceptor.getWrappedPlayer(ioScheduler);
                break;
            case 8:
                // Shutdown visits the schedulers in exactly the same order as start.
                getComputationScheduler().shutdown();
                getSingleScheduler().shutdown();
                SchedulerLookup.lookup(newThreadScheduler).shutdown();
                getIoScheduler().shutdown();
                trampolineScheduler.shutdown();
                ExecutorFactory.shutdown();
                break;
            case 9:
                scheduler = trampolineScheduler;
                break;
        }
        return scheduler;
    }

    public static void shutdown() {
        dispatch(547308, new Object[0]);
    }

    public static AbstractScheduler2 getComputationScheduler() {
        return (AbstractScheduler2) dispatch(408831, new Object[0]);
    }

    public static void start() {
        dispatch(79136, new Object[0]);
    }

    public static AbstractScheduler2 fromExecutor(Executor executor) {
        return (AbstractScheduler2) dispatch(204418, executor);
    }

    public static AbstractScheduler2 getIoScheduler() {
        return (AbstractScheduler2) dispatch(382459, new Object[0]);
    }

    // the I/O scheduler under the names the blocking callers use
    public static AbstractScheduler2 io() {
        return getIoScheduler();
    }

    public static AbstractScheduler2 getDefaultScheduler() {
        return getIoScheduler();
    }

    public static AbstractScheduler2 getBackgroundScheduler() {
        return getIoScheduler();
    }

    public static AbstractScheduler2 getSubscribeScheduler() {
        return getIoScheduler();
    }

    public static AbstractScheduler2 getTrampolineScheduler() {
        return (AbstractScheduler2) dispatch(593469, new Object[0]);
    }

    public static AbstractScheduler2 getSingleScheduler() {
        return (AbstractScheduler2) dispatch(408833, new Object[0]);
    }
}
