package app.core;

import java.util.concurrent.Callable;

public final class DeferredSubscription extends Observable5 {
    public final ThrowingFunction3 function;
    public final Callable supplier;

    public DeferredSubscription(Callable callable, ThrowingFunction3 throwingFunction3) {
        this.supplier = callable;
        this.function = throwingFunction3;
    }

    public static final Object fold(boolean[] flags, Object initial, Combiner combiner) {
        return dispatchReduce(244243, flags, initial, combiner);
    }

    public static Object dispatchReduce(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                boolean[] flags = (boolean[])args[0];
                Object accumulator = args[1];
                Combiner combiner = (Combiner)args[2];
                // Decode the null-check message for the flags.
                int keySeed = SeedStore.classSeed();
                short key = (short) ((keySeed | 0xfffff9e8) & (~keySeed | ~-1560));
                int[] flagsCodes = new int["".length()];
                CodePointCursor flagsCursor = new CodePointCursor("");
                int flagsLength = 0;
                while (flagsCursor.hasNext()) {
                    int codePoint = flagsCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[flagsLength % table.length];
                    flagsCodes[flagsLength] = transform.fromValue((tableKey ^ (key + key + flagsLength)) + value);
                    flagsLength++;
                }
                MessageTask.checkNotNull(flags, new String(flagsCodes, 0, flagsLength));
                // Decode the null-check message for the combiner.
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) (~24758 & offsetSeed | ~offsetSeed & 0x60b6);
                int[] combinerCodes = new int["".length()];
                CodePointCursor combinerCursor = new CodePointCursor("");
                int combinerLength = 0;
                while (combinerCursor.hasNext()) {
                    int codePoint = combinerCursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    combinerCodes[combinerLength] = transform.fromValue(transform.toValue(codePoint) - (offset + combinerLength));
                    combinerLength++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerCodes, 0, combinerLength));
                for (boolean flag : flags) {
                    accumulator = combiner.combine(accumulator, flag);
                }
                return accumulator;
            }
        }
        return null;
    }

    private Object dispatchInstance(int id, Object ... args) {
        int selector = id % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            default: {
                return super.dispatch(selector, args);
            }
            case 181: 
        }
        Subscriber2 subscriber2 = (Subscriber2)args[0];
        ObservableBase observableBase = null;
        Publisher streamSource = null;
        try {
            observableBase = (ObservableBase)this.supplier.call();
            streamSource = (Publisher)this.function.apply(observableBase);
        }
        catch (Throwable throwable) {
            TaggedPair.report(throwable);
            CompletedFutures.fail(throwable, subscriber2);
            return null;
        }
        DisposableObserver3 disposableObserver3 = new DisposableObserver3<>(subscriber2);
        streamSource.subscribe(disposableObserver3);
        observableBase.subscribeActual(new ValueMapper2(this, disposableObserver3));
        return null;
    }

    @Override
    public void subscribe(Subscriber2 subscriber2) {
        this.dispatchInstance(270535, subscriber2);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.dispatchInstance(id, args);
    }
}
