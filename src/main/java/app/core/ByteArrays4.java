package app.core;

import java.util.Arrays;

public final class ByteArrays4 {
    public static final byte[] copyRange(byte[] array, int from, int to) {
        return (byte[]) dispatchCopy(19784, array, from, to);
    }

    public static Object dispatchCopy(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] array = (byte[]) objArr[0];
                int from = (Integer) objArr[1];
                int to = (Integer) objArr[2];
                MessageTask.checkNotNull(array, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x4d96)));
                JavaMethodBinding.checkFromToIndex(to, array.length);
                byte[] copy = Arrays.copyOfRange(array, from, to);
                int seed = Sequence.nextInt();
                NodeMap.requireNonNull(copy, ToggleState.decodeString("", (short) ((seed | 0xffff8b46) & (~seed | ~-29882))));
                return copy;
            }
            default:
                return null;
        }
    }

    public static final byte[] copyOfRange(byte[] array, int from, int to) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return java.util.Arrays.copyOfRange(array, from, to);
    }
}
