/*
 * Runs on its own thread and closes a worker's listener, discarding any Throwable the close
 * raises. It also offers two static helpers: one folds a boolean array from right to left with a
 * Combiner, and one starts a suspendable block and blocks the calling thread until a result
 * arrives. The blocking helper uses an EmptyValues object both as the block's callback and as the
 * monitor it waits on, then passes the stored result to ResultUnwrapper.throwOnFailure. All
 * methods route through a dispatcher keyed by the given number modulo a value that depends on
 * RandomSeeds.nextInt3().
 */
package app.core;

import kotlin.Result;

public class ScheduledWorker extends Thread {
    /**
     * Supplies the listener whose onClose the thread calls.
     */
    public final LegalNoticeManager worker;

    public ScheduledWorker(LegalNoticeManager worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        dispatchRun(30461);
    }

    private Object dispatchRun(int key, Object... params) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                try {
                    // Anything onClose throws is caught below, so the thread always ends normally.
                    this.worker.listener.onClose();
                } catch (Throwable e) {
                    // The catch builds a string and then discards it; the Throwable is neither
                    // rethrown nor stored.
                    int seed = IntSource.next();
                    LookupHelper.convertChars("", (short) (~-27230 & seed | ~seed & ~0x6a5d),
                            (short) (IntSource.next() ^ 0xfffffd71));
                    short shift = (short) (SeedGenerator.getSeed() ^ 0x37c1);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // mask equals shift XOR index, because (a|b)&(~a|~b) is a^b; for example,
                        // shift 5 and index 3 give 6.
                        int mask = (shift | index) & (~shift | ~index);
                        // (mask&value)+(mask|value) equals mask+value, so each code point is
                        // offset by mask.
                        codes[index] = mapper.fromValue((mask & value) + (mask | value));
                        // Increments the index by bitwise addition.
                        int carry = 1;
                        // Adds carry to index without using +. With index 2 and carry 1, sum
                        // becomes 3 and carry becomes 0, so the loop ends with index 3.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The decoded string is built but never used.
                    new String(codes, 0, index);
                }
                return null;
            default:
                return null;
        }
    }

    public static final boolean foldRightAll(boolean[] array, Combiner operation) throws InterruptedException {
        return (Boolean) dispatch(316515, array, operation);
    }

    public static final void awaitResult(KeyExtractor asyncBlock) throws InterruptedException {
        dispatch(375860, asyncBlock);
    }

    public static Object dispatch(int key, Object... params) throws InterruptedException {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                boolean[] array = (boolean[]) params[0];
                Combiner operation = (Combiner) params[1];
                short first = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc8b6);
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(array, ObservableWrapper6.decodeString("", first, (short) ((seed | 0xffffbf6b) & (~seed | ~-16533))));
                int seed2 = IntSource.next();
                MessageTask.checkNotNull(operation, StringDecoderB.newDecoder("", (short) ((seed2 | 0xfffff39f) & (~seed2 | ~-3169))));
                // Gives -1 for an empty array, which is the case rejected just below.
                int lastIndex = BooleanArrays.lastIndex(array);
                // A right fold needs at least one element to seed the accumulator, so an empty
                // array throws.
                if (lastIndex < 0) {
                    int seed3;
                    int seed4;
                    throw new UnsupportedOperationException(ScheduledTaskPool.decode("",
                            (short) (((seed3 = RandomSeeds.nextInt3()) | 0x4583) & (~seed3 | ~17795)),
                            (short) (~30052 & (seed4 = RandomSeeds.nextInt3()) | ~seed4 & 0x7564)));
                }
                // Folds from the last element towards the first.
                boolean accumulator = array[lastIndex];
                // Each step calls combine(element, accumulator). With [true,false,true] and AND,
                // the accumulator starts true, index 1 gives false, and index 0 gives false.
                for (int index = lastIndex - 1; index >= 0; index--) {
                    accumulator = ((Boolean) operation.combine(array[index], accumulator)).booleanValue();
                }
                return Boolean.valueOf(accumulator);
            }
            case 2: {
                KeyExtractor asyncBlock = (KeyExtractor) params[0];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(asyncBlock, ReduceSingleObserver.decodeText("", (short) (~-4885 & seed | ~seed & ~0x1314)));
                // One object serves as the Callback2 handed to the block and as the monitor waited
                // on below; its value field stays null until a result is stored.
                EmptyValues lock = new EmptyValues();
                Callback2 callback = lock;
                int seed2 = SeedStore.classSeed();
                short base = (short) ((seed2 | 0xffffab5f) & (~seed2 | ~-21665));
                short step = (short) (SeedStore.classSeed() ^ 0xffff9c3e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = DecodeKeys.table;
                    short keyPart = keys[index % keys.length];
                    // Starts sum at 2*base, because (a&a)+(a|a) equals a+a.
                    int sum = (base & base) + (base | base);
                    int addend = index * step;
                    // Adds index*step into sum using the carry loop instead of +.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // mask is sum XOR keyPart, and keyPart cycles through DecodeKeys.table by
                    // index.
                    int mask = ~sum & keyPart | ~keyPart & sum;
                    codes[index] = mapper.fromValue((mask & value) + (mask | value));
                    // (i&1)+(i|1) equals i+1; for example, 2 gives 0+3=3.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(asyncBlock, new String(codes, 0, index));
                int seed3 = SeedStore.classSeed();
                int seed4 = SeedStore.classSeed();
                MessageTask.checkNotNull(callback, StringComparator.decodeString("", (short) (~-15898 & seed3 | ~seed3 & ~0x3e19),
                        (short) ((seed4 | 0xffffdd69) & (~seed4 | ~-8855))));
                Result.Companion companion = Result.Companion;
                // Resumes the intercepted wrapper of asyncBlock and the callback with
                // DefaultName.INSTANCE, which starts the block before this thread waits.
                TimeoutObservable.intercepted((Resumable) HttpStreamHandler.wrap(asyncBlock, callback)).resumeWith(DefaultName.INSTANCE);
                // Blocks until the callback has stored a result.
                synchronized (lock) {
                    Object result;
                    // The loop re-checks lock.value after every wake-up, so a spurious wake-up or
                    // an early notify cannot let a null result through.
                    while (true) {
                        result = lock.value;
                        if (result != null) {
                            break;
                        }
                        short offsetBase = (short) (SeedSupplier.next() ^ 0xffffac2c);
                        short offsetStep = (short) (SeedSupplier.next() ^ 0xffff87aa);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            int offset = messageIndex * offsetStep;
                            // Subtracts offsetBase XOR offset from each code point, where offset
                            // grows by offsetStep per index.
                            messageCodes[messageIndex] = mapper.fromValue(value - (~offsetBase & offset | ~offset & offsetBase));
                            messageIndex = (messageIndex & 1) + (messageIndex | 1);
                        }
                        NullGuard.check(lock, new String(messageCodes, 0, messageIndex));
                        // wait releases the monitor so the callback can store its value. An
                        // interrupt throws InterruptedException, which leaves awaitResult without
                        // a result.
                        lock.wait();
                    }
                    // Runs while still holding the lock, and only after a non-null result has been
                    // seen; the method itself returns null.
                    ResultUnwrapper.throwOnFailure(result);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... params) {
        // Reaches only the instance dispatcher, never the static dispatch.
        return dispatchRun(key, params);
    }
}
