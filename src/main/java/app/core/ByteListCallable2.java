package app.core;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ByteListCallable2 implements Callable {
    public static StatementRunner cachedType;
    public static Task pendingTask;
    public static String label;

    static {
        label = "";
        String previousLabel = label;
        label = LabelStrings.decode("", (short) (LabelSeed.get() ^ 0xffffe526));
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 517:
                return SharedInstances.INSTANCE;
            default:
                return null;
        }
    }

    public static final List mapBytes(byte[] data, Iterable indices) {
        return (List) dispatchStatic(184635, data, indices);
    }

    public static Object dispatchStatic(int id, Object... args) {
        List list = null;
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3:
                {
                    byte[] data = (byte[]) args[0];
                    Iterable indices = (Iterable) args[1];
                    int firstSeed = PrimarySeed.get();
                    int secondSeed = PrimarySeed.get();
                    NullChecks.checkParameter(data,
                            ByteArgStrings.decode("", (short) ((firstSeed | 0xffffc532) & (~firstSeed | ~-15054)),
                            (short) ((secondSeed | 0xffffe306) & (~secondSeed | ~-7418))));
                    short indexKey = (short) (OffsetSeed.get() ^ 0x7cf9);
                    int indexSeed = OffsetSeed.get();
                    NullChecks.checkParameter(indices, IndexArgStrings.decode("", indexKey, (short) (~11710 & indexSeed | ~indexSeed & 0x2dbe)));
                    int size = CollectionSizes.sizeOrDefault(indices, 10);
                    if (size == 0) {
                        list = (List) EmptyListValue.INSTANCE;
                        break;
                    }
                    ArrayList result = new ArrayList<>(size);
                    for (Number number : (Iterable<Number>) indices) {
                        result.add(UnsignedByte.box(UnsignedByte.create(data[number.intValue()])));
                    }
                    list = (List) result;
                    break;
                }
            case 4:
                {
                    CharSequence destination = (CharSequence) args[0];
                    Combiner array = (Combiner) args[1];
                    int seed = ShiftSeed.get();
                    short key = (short) (~-17589 & seed | ~seed & ~0x44b4);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                        index++;
                    }
                    NullChecks.checkParameter(destination, new String(codePoints, 0, index));
                    int targetSeed = XorSeed.get();
                    NullChecks.checkParameter(array, TargetArgStrings.decode("", (short) ((targetSeed | 0xac4) & (~targetSeed | ~2756))));
                    int sourceIndex = 0;
                    int targetIndex = 0;
                    while (sourceIndex < destination.length()) {
                        char c = destination.charAt(sourceIndex);
                        array.setChar(targetIndex, c);
                        sourceIndex++;
                        targetIndex++;
                    }
                    break;
                }
            default:
                return null;
        }
        return list;
    }

    public static final void copyChars(CharSequence destination, Combiner array) {
        dispatchStatic(19786, destination, array);
    }

    @Override
    public Object call() throws Exception {
        return (Object) dispatchImpl(402751);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

   public static com.google.android.gms.tasks.Task retrievalTask;
}
