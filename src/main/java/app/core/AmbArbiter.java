package app.core;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages competing sources: once one of them wins, all the others are cancelled.
 * @param <T> The type of item emitted.
 */
public final class AmbArbiter<T> implements SubscriptionHandle2 {

    public static Object invoke(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: { //mapToList(Object[] array, KeyExtractor mapper)
                Object[] array = (Object[]) args[0];
                KeyExtractor mapper = (KeyExtractor) args[1];

                // message for the null check of the array
                short arrayKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffaac);
                short arrayOffset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc964);
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayCount = 0;
                while (arrayReader.hasNext()) {
                    int codePoint = arrayReader.nextCodePoint();
                    GlyphMapper glyphMapper = GlyphMapper.forCodePoint(codePoint);
                    arrayCodes[arrayCount] = glyphMapper.fromCode(arrayKey + arrayCount + glyphMapper.toCode(codePoint) - arrayOffset);
                    arrayCount++;
                }
                NullChecks.checkNotNull(array, new String(arrayCodes, 0, arrayCount));

                int firstSalt = SaltSource.nextSalt();
                int secondSalt = SaltSource.nextSalt();
                NullChecks.checkNotNull(mapper,
                        PairCipher.decode("", (short) (firstSalt ^ 0x5a95), (short) (secondSalt ^ 0x7947)));

                Collection collection = new ArrayList<>();
                for (Object e : array) SequenceEqualSource.addAll(collection, (ElementIterable) mapper.extractKey(e));
                result = (List) (collection);
                break;
            }
            case 5: { //getStorageInfo()
                if (StorageChecks.isMounted()) {
                    File path = Environment.getExternalStorageDirectory();
                    StatFs stat = new StatFs(path.getPath());
                    long blockSize = stat.getBlockSizeLong();
                    long availableBlocks = stat.getAvailableBlocksLong();
                    long availBytes = availableBlocks * blockSize;
                    result = FormatUtils.formatMegabytes(availBytes);
                    break;
                }
                short key = (short) (Sequence.nextInt() ^ 0xffffb46f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper glyphMapper = GlyphMapper.forCodePoint(codePoint);
                    codes[count] = glyphMapper.fromCode(glyphMapper.toCode(codePoint) - (count ^ key));
                    count++;
                }
                result = new String(codes, 0, count);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static String getStorageInfo() {
        return (String) invoke(560495);
    }

    public static int lastId = 1;
    public static int lastIndex;

    // 0 while no source has won, the 1-based id of the winner afterwards, -1 once cancelled
    public final AtomicInteger winnerIndex = new AtomicInteger();

    public final Observer3<? super T> downstream;
    public final InnerSubscriber<T>[] subscribers;


    public static final List mapToList(Object[] array, KeyExtractor mapper) {
        return (List) invoke(428614, array, mapper);
    }

    @SuppressWarnings("unchecked")
    public AmbArbiter(Observer3<? super T> downstream, int count) {
        this.downstream = downstream;
        this.subscribers = new InnerSubscriber[count];
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int op, Object... args) {
        Boolean result = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: { //subscribeSources(Source5<? extends T>[] sources)
                Source5<? extends T>[] sources = (Source5<? extends T>[]) args[0];
                // Create subscribers for each source, ids start at 1
                for (int i = 0; i < subscribers.length; i++) {
                    subscribers[i] = new InnerSubscriber<>(this, i + 1, downstream);
                }

                // Start with no winner
                winnerIndex.lazySet(0);

                downstream.onSubscribe(this);

                // Subscribe to the sources as long as no source has won
                for (int i = 0; i < subscribers.length; i++) {
                    if (winnerIndex.get() == 0) {
                        Source5<? extends T> source = sources[i];
                        source.subscribe(subscribers[i]);
                    } else {
                        // A winner has been determined before all sources were subscribed
                        break;
                    }
                }
                break;
            }
            case 2: { //tryWin(int id)
                int id = (Integer) args[0];
                boolean won = false;
                // Try to set the winner index from 0 to the winning ID
                if (winnerIndex.get() == 0 && winnerIndex.compareAndSet(0, id)) {
                    // Cancel all other subscribers except the winner.
                    for (int i = 0; i < subscribers.length; i++) {
                        if (i + 1 != id) {
                            subscribers[i].cancel();
                        }
                    }
                    won = true;
                }
                result = won;
                break;
            }
            case 527: //cancel()
                if (winnerIndex.get() != -1) { // Check if not already canceled
                    winnerIndex.lazySet(-1); // -1 signals total cancellation, preventing any win
                    for (InnerSubscriber<T> s : subscribers) {
                        s.cancel();
                    }
                }
                break;
            case 6089: { //request(long n)
                long n = (Long) args[0];
                if (Checks.isValidLong(n)) {
                    int id = winnerIndex.get();
                    if (id > 0) {
                        // A winner is confirmed, pass the request directly to that subscriber.
                        subscribers[id - 1].request(n);
                        break;
                    }
                    if (id == 0) {
                        // No winner yet, the request goes to all competing subscribers.
                        for (InnerSubscriber<T> s : subscribers) {
                            s.request(n);
                        }
                    }
                    // If id == -1 (cancelled), do nothing.
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Subscribes the given sources, one per subscriber slot, until a winner is known.
     */
    @SuppressWarnings("unchecked")
    public void subscribeSources(Source5<? extends T>[] sources) {
        dispatchInternal(19783, new Object[]{sources});
    }

    /**
     * Attempts to declare the winner.
     * @param id The 1-based ID of the winning source.
     * @return true if the call successfully claimed the winner slot, false otherwise.
     */
    public boolean tryWin(int id) {
        return (Boolean) dispatchInternal(145070, id);
    }

    @Override
    public void cancel() {
        dispatchInternal(356603);
    }

    @Override
    public void request(final long n) {
        dispatchInternal(527015, n);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
