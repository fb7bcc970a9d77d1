package app.core;

import java.util.Arrays;

public final class IntFieldAccessor implements KeyedIndex {
    private Object dispatchField(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                return ((MediaItem) objArr[0]).weight;
            case 5780:
                return ((MediaItem) objArr[0]).weight;
            case 5935:
                ((MediaItem) objArr[0]).weight = (Integer) objArr[1];
                break;
            case 5963:
                ((MediaItem) objArr[0]).weight = (Integer) objArr[1];
                break;
        }
        return null;
    }

    public static Object dispatchDoubles(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] source = (double[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // decode the parameter name for the null check
                short base = (short) (RandomSeeds.nextInt3() ^ 0x38D4);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x5704);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.values;
                    short key = keys[count % keys.length];
                    chars[count] = codec.fromCode((key ^ (base + base + count * step)) + code);
                    count++;
                }
                MessageTask.checkNotNull(source, new String(chars, 0, count));
                double[] dArr = Arrays.copyOf(source, intValue);
                NodeMap.requireNonNull(dArr, StringComparator.decodeString("", (short) (IntSource.nextInt() ^ 0xEACC), (short) (IntSource.nextInt() ^ 0xB4E4)));
                return dArr;
            }
            default:
                return null;
        }
    }

    public static final double[] copyDoubles(double[] dArr, int i) {
        return (double[]) dispatchDoubles(362672, (Object) dArr, (Object) i);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }

    @Override
    public Object get(Object obj) {
        return dispatchField(27313, obj);
    }

    @Override
    public int indexOf(Object obj) {
        return ((Integer) dispatchField(243164, obj)).intValue();
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatchField(183973, obj, obj2);
    }

    @Override
    public void setInt(Object obj, int i) {
        dispatchField(249941, obj, i);
    }
}
