/*
 * A scheduler that keeps its active ScheduledTaskPool in an AtomicReference and swaps it against
 * emptyEntry, a shared pool that is shut down when the class loads. The constructor puts
 * emptyEntry in the reference and then calls start. handle's branches do four things: install a
 * fresh pool built with ttlSeconds and ttlUnit, swap emptyEntry back while shutting the old pool,
 * wrap the current pool in a ScheduledWorker2, and report the current pool's slot count. Codes
 * handle does not recognise fall through to AbstractScheduler2.invoke. The static block builds the
 * name strings, the shared TaskPool2 and two NamedThreadFactory2 instances whose parallelism comes
 * from a system property.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExpiringCache extends AbstractScheduler2 {
    public final AtomicReference<ScheduledTaskPool> current;
    /**
     * This value and ttlUnit (seconds) are passed to each new ScheduledTaskPool.
     */
    public static final long ttlSeconds = 60L;
    public static final String cacheDirName;
    public static final String fileExtension;
    public static final TimeUnit ttlUnit;
    public static final String storedJson;
    /**
     * Stands for "no active pool" and is compared by identity. It is shut down during class
     * initialisation, before any instance exists.
     */
    public static final ScheduledTaskPool emptyEntry;
    public static final TaskPool2 executor;
    public static final NamedThreadFactory2 defaultEntry;
    public static final NamedThreadFactory2 fallbackEntry;

    public ExpiringCache() {
        // Starting at emptyEntry lets the compare-and-set that installs a pool succeed exactly
        // once until the next shutdown swap.
        this.current = new AtomicReference<>(emptyEntry);
        this.start();
    }

    @Override
    public void start() {
        this.handle(600061);
    }

    @Override
    public void shutdown() {
        this.handle(270360);
    }

    @Override
    public AbstractScheduler createWorker() {
        return (AbstractScheduler) this.handle(613243);
    }

    public int size() {
        return (Integer) this.handle(639627);
    }

    static {
        short dirKey = (short) (IntSource.value() ^ 0xffffb9e5);
        int[] dirCodes = new int["".length()];
        CodePointIterator dirReader = new CodePointIterator("");
        int dirIndex = 0;
        while (dirReader.hasNext()) {
            int codePoint = dirReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point goes through its CharCodec, is shifted down by dirKey plus its
            // position, and is converted back.
            dirCodes[dirIndex] = codec.fromValue(codec.toValue(codePoint) - (dirKey + dirIndex));
            dirIndex++;
        }
        cacheDirName = new String(dirCodes, 0, dirIndex);

        int extensionSeed = RandomSource.nextInt2();
        short extensionKey = (short) (~-11955 & extensionSeed | ~extensionSeed & ~0x2eb2);
        int[] extensionCodes = new int["".length()];
        CodePointIterator extensionReader = new CodePointIterator("");
        int extensionIndex = 0;
        while (extensionReader.hasNext()) {
            int codePoint = extensionReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is twice the key plus the position.
            extensionCodes[extensionIndex] = codec.fromValue(codec.toValue(codePoint) - (extensionKey + extensionKey + extensionIndex));
            extensionIndex++;
        }
        fileExtension = new String(extensionCodes, 0, extensionIndex);

        int jsonSeed = SeedState.getSeedIndex();
        storedJson = ResourceStrings.decodeText("", (short) ((jsonSeed | 0x7d75) & (~jsonSeed | ~32117)));
        ttlUnit = TimeUnit.SECONDS;
        emptyEntry = new ScheduledTaskPool(0L, ((TimeUnit) null));
        emptyEntry.shutdown();

        int executorSeed = SeedStore.classSeed();
        int executorSeed2 = SeedStore.classSeed();
        String executorName = IntRangeIterator.decrypt("", (short) (~-17205 & executorSeed | ~executorSeed & ~0x4334), (short) ((executorSeed2 | 0xffffa09a) & (~executorSeed2 | ~-24422)));
        executor = new TaskPool2(new NamedThreadFactory2(executorName));
        executor.drain();

        int propertySeed = SeedState.getSeedIndex();
        int propertySeed2 = SeedState.getSeedIndex();
        // Reads an Integer system property, defaulting to 5 when it is absent or not a number, and
        // clamps it to 1..10. For example, 0 becomes 1 and 25 becomes 10.
        int parallelism = Math.max(1, Math.min(10, Integer.getInteger(StringDecoderA.decryptString("", (short) ((propertySeed | 0x2f17) & (~propertySeed | ~12055)), (short) ((propertySeed2 | 0x4987) & (~propertySeed2 | ~18823))), 5).intValue()));

        short defaultKey = (short) (RandomSeeds.nextInt3() ^ 0x7141);
        int[] defaultCodes = new int["".length()];
        CodePointIterator defaultReader = new CodePointIterator("");
        int defaultIndex = 0;
        while (defaultReader.hasNext()) {
            int codePoint = defaultReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift here is the position XOR the key rather than a sum.
            defaultCodes[defaultIndex] = codec.fromValue(codec.toValue(codePoint) - (defaultIndex ^ defaultKey));
            defaultIndex++;
        }
        defaultEntry = new NamedThreadFactory2(new String(defaultCodes, 0, defaultIndex), parallelism);

        int fallbackSeed = RandomSource.nextInt2();
        short fallbackKey = (short) (~-7337 & fallbackSeed | ~fallbackSeed & ~0x1ca8);
        int fallbackSeed2 = RandomSource.nextInt2();
        short fallbackStep = (short) ((fallbackSeed2 | 0xffffc37c) & (~fallbackSeed2 | ~-15492));
        int[] fallbackCodes = new int["".length()];
        CodePointIterator fallbackReader = new CodePointIterator("");
        int fallbackIndex = 0;
        while (fallbackReader.hasNext()) {
            int codePoint = fallbackReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = CipherTable.keys;
            // The key table is used cyclically: position i uses entry i modulo the table length,
            // mixed with twice the key plus i times the step.
            short mask = keys[fallbackIndex % keys.length];
            fallbackCodes[fallbackIndex] = codec.fromValue((mask ^ (fallbackKey + fallbackKey + fallbackIndex * fallbackStep)) + value);
            fallbackIndex++;
        }
        fallbackEntry = new NamedThreadFactory2(new String(fallbackCodes, 0, fallbackIndex), parallelism);
    }

    private Object handle(int n, Object... a) {
        Object result = null;
        int code = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(code) {
            case 1:
            {
                // Wraps whichever pool is current at this moment. If that is emptyEntry, the
                // worker receives the shut-down pool.
                result = new ScheduledWorker2(this.current.get());
                break;
            }
            case 6:
            {
                ScheduledTaskPool oldEntry;
                // Retries until emptyEntry is already in place or this thread swaps it in. Only
                // the thread that wins the swap shuts the old pool, so concurrent callers never
                // shut it twice.
                while(true) {
                    oldEntry = this.current.get();
                    if(oldEntry == emptyEntry) {
                        break;
                    }

                    if(!this.current.compareAndSet(oldEntry, emptyEntry)) {
                        continue;
                    }

                    oldEntry.shutdown();
                    break;
                }

                break;
            }
            case 7:
            {
                ScheduledTaskPool newEntry = new ScheduledTaskPool(ttlSeconds, ttlUnit);
                // The new pool is built before the swap. If another thread already replaced
                // emptyEntry, the swap fails and the spare pool is shut down, so only one pool
                // stays live.
                if(!this.current.compareAndSet(emptyEntry, newEntry)) {
                    newEntry.shutdown();
                }

                break;
            }
            case 9:
            {
                // Reads the slot count without a lock, so a concurrent swap can change the current
                // pool immediately after.
                result = Integer.valueOf(this.current.get().slots.size());
                break;
            }
            default:
            {
                // The already-reduced code is what the parent receives, not the original n.
                return super.invoke(code, a);
            }
        }

        return result;
    }

    public Object dispatch(int n, Object... a) {
        return this.handle(n, a);
    }

   public static app.core.TaskPool2 shutdownWorker;

   public static java.util.concurrent.ThreadFactory workerFactory;
}
