/*
 * A download listener whose seven callbacks all route to handleEvent with their arguments. There,
 * each matched case only casts its arguments and returns null, and any other index goes to
 * TransactionObserver.invoke. The static maxEntry scans a map's entry set and keeps the greatest
 * entry under a comparator. fromIterable wraps an iterable in MergeIterable and passes it to
 * ByteFilterCallable.withDefaults.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class ListenerNotifier extends TransactionObserver {
    public static final Map.Entry maxEntry(Map map, Comparator cmp) {
        return (Map.Entry) dispatch_(217614, map, cmp);
    }

    public static Observable7 fromIterable(Iterable source) {
        return (Observable7) dispatch_(257179, source);
    }

    public static Object dispatch_(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 12:
                {
                    Map map = (Map) args[0];
                    Comparator comparator = (Comparator) args[1];

                    // Both map and comparator are checked before the entry set is read.
                    NullChecks.checkNotNull(map,
                            MaskDecoder.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x110c)));
                    int comparatorSeed = MersenneTwisterRandom.randomInt();
                    NullChecks.checkNotNull(comparator,
                            OffsetDecoder.decodeString("",
                            (short) ((comparatorSeed | 0xffff8fe6) & (~comparatorSeed | ~-28698))));
                    // Entries are read live from the map's entrySet, so the map must not change
                    // while they are scanned.
                    Iterable entries = (Iterable) map.entrySet();
                    int seed = Sequence.nextInt();
                    short key = (short) (~-12591 & seed | ~seed & ~0x312e);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        int doubled = (key & key) + (key | key);
                        // doubled is 2 * key, so the decoder subtracts 2 * key + pos from each
                        // value.
                        codes[pos] = codec.decodeStep(value - ((doubled & pos) + (doubled | pos)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }

                    NullChecks.checkNotNull(entries, new String(codes, 0, pos));
                    int checkSeed = RandomSeeds.nextInt3();
                    // comparator is null-checked a second time, with a different message source.
                    NullChecks.checkNotNull(comparator,
                            ShiftDecoder.decode("", (short) ((checkSeed | 0x3527) & (~checkSeed | ~13607))));
                    Iterator iterator = entries.iterator();
                    // An empty map throws NoSuchElementException with no message.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object best = iterator.next();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // The candidate replaces best only when it is strictly greater, so ties
                        // keep the earlier entry; with values a=1, b=3, c=3 in that order the
                        // result is b.
                        if (comparator.compare(best, candidate) < 0) {
                            best = candidate;
                        }
                    }
                    result = (Map.Entry) best;
                    break;
                }
            case 13:
                {
                    Iterable src = (Iterable) args[0];
                    int firstSeed = IntSource.nextValue();
                    int secondSeed = IntSource.nextValue();
                    // src must pass this check before it is wrapped.
                    ArgChecks.objectsReq(src,
                            PairKeyDecoder.decrypt("", (short) ((firstSeed | 0xffffbaac) & (~firstSeed | ~-17748)),
                            (short) ((secondSeed | 0xfffffe43) & (~secondSeed | ~-445))));
                    result = ByteFilterCallable.withDefaults(new MergeIterable(src));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Listener callbacks are no-ops; each only checks its argument types.
    private Object handleEvent(int opcode, Object... args) {
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    break;
                }
            case 2:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    break;
                }
            case 4:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    Throwable error = (Throwable) args[1];
                    break;
                }
            case 5:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    break;
                }
            case 6:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    break;
                }
            case 7:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    break;
                }
            case 10:
                {
                    FileDownloadTask task = (FileDownloadTask) args[0];
                    break;
                }
            default:
                // The reduced index, not the raw opcode, is forwarded to the superclass.
                return super.invoke(index, args);
        }
        return null;
    }

    @Override
    public void onFailure(FileDownloadTask task, Throwable error) {
        // The task and error go in as args[0] and args[1].
        handleEvent(303328, task, error);
    }

    @Override
    public void onProgress(FileDownloadTask task, int soFarBytes, int totalBytes) {
        // The two ints are boxed into args[1] and args[2].
        handleEvent(573684, task, soFarBytes, totalBytes);
    }

    @Override
    public void onOpen(FileDownloadTask task) {
        handleEvent(112100, task);
    }

    @Override
    public void onCancel(FileDownloadTask task) {
        handleEvent(237385, task);
    }

    @Override
    public void onMigrate(FileDownloadTask task, int soFarBytes, int totalBytes) {
        // Uses the same argument layout as onProgress: the task followed by two ints.
        handleEvent(336301, task, soFarBytes, totalBytes);
    }

    @Override
    public void onClose(FileDownloadTask task) {
        handleEvent(441808, task);
    }

    @Override
    public void onRetry(FileDownloadTask task, int soFarBytes, int totalBytes) {
        handleEvent(13193, task, soFarBytes, totalBytes);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }
}
