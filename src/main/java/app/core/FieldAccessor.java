/*
 * Reads and writes the long held in a LongHolder for the LongAccessor interface. It also maps a
 * function object to its arity and copies an inclusive IntRange slice of a boolean array. Each
 * public method passes a key and its arguments to one of two dispatchers, and the branch is chosen
 * by the key's remainder against a seed-derived value. Unmatched keys yield null, and so do the
 * write branches, which return the untouched null local.
 */
package app.core;

public final class FieldAccessor implements LongAccessor {

    public static int typeIndex(Object obj) {
        return (Integer)FieldAccessor.typeOf(402236, obj);
    }

    private Object accessField(int i, Object... objArr) {
        // The read branches put the holder's current value here, and the write branches leave it
        // null, so put and set return nothing useful.
        Long value = null;
        switch (i % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 937:
                value = ((LongHolder) objArr[0]).value;
                break;
            case 5354: {
                // Here the new value arrives boxed and is unboxed before storing, so a null second
                // argument throws instead of being stored.
                long longValue = (Long) objArr[1];
                ((LongHolder) objArr[0]).value = longValue;
                break;
            }
            case 5384:
                value = ((LongHolder) objArr[0]).value;
                break;
            case 5935:
                ((LongHolder) objArr[0]).value = (Long) objArr[1];
                break;
            default:
                return null;
        }
        return value;
    }

    public static Object typeOf(int i, Object... objArr) {
        switch (i % (RandomSeeds.seed() ^ 0x7c9f1820)) {
            case 2:
                // Arity lookup: a Lambda reports its own arity first, so an object that is both a
                // Lambda and a fixed-arity interface gets getArity(). The interfaces are then
                // tried from 0 to 22 arguments, and the first match wins. Anything else gives -1.
                Object obj = (Object) objArr[0];
                if (obj instanceof Lambda) {
                    return Integer.valueOf(((Lambda) obj).getArity());
                }
                if (obj instanceof ValueSupplier) {
                    return Integer.valueOf(0);
                }
                if (obj instanceof KeyExtractor) {
                    return Integer.valueOf(1);
                }
                if (obj instanceof Combiner) {
                    return Integer.valueOf(2);
                }
                if (obj instanceof Folder) {
                    return Integer.valueOf(3);
                }
                if (obj instanceof Function4) {
                    return Integer.valueOf(4);
                }
                if (obj instanceof Function5) {
                    return Integer.valueOf(5);
                }
                if (obj instanceof Function6) {
                    return Integer.valueOf(6);
                }
                if (obj instanceof RecursiveFunction7) {
                    return Integer.valueOf(7);
                }
                if (obj instanceof EightArgFunction) {
                    return Integer.valueOf(8);
                }
                if (obj instanceof Function9) {
                    return Integer.valueOf(9);
                }
                if (obj instanceof Function10) {
                    return Integer.valueOf(10);
                }
                if (obj instanceof Function11) {
                    return Integer.valueOf(11);
                }
                if (obj instanceof Function12) {
                    return Integer.valueOf(12);
                }
                if (obj instanceof ThirteenArgFunction) {
                    return Integer.valueOf(13);
                }
                if (obj instanceof Function14) {
                    return Integer.valueOf(14);
                }
                if (obj instanceof Function15) {
                    return Integer.valueOf(15);
                }
                if (obj instanceof Function16) {
                    return Integer.valueOf(16);
                }
                if (obj instanceof Function17) {
                    return Integer.valueOf(17);
                }
                if (obj instanceof EighteenArgFunction) {
                    return Integer.valueOf(18);
                }
                if (obj instanceof Function19) {
                    return Integer.valueOf(19);
                }
                if (obj instanceof Function20) {
                    return Integer.valueOf(20);
                }
                if (obj instanceof Function21) {
                    return Integer.valueOf(21);
                }
                if (obj instanceof Function22) {
                    return Integer.valueOf(22);
                }
                return Integer.valueOf(-1);
            case 3:
                boolean[] zArr = (boolean[]) objArr[0];
                IntRange intRange = (IntRange) objArr[1];
                // The two shorts come from the seed index and are used as per-character offsets
                // when the message text for the first null check is built.
                short offset = (short) (SeedState.getSeedIndex() ^ 0xa16);
                int seedIndex = SeedState.getSeedIndex();
                short s = (short) ((seedIndex | 25832) & (~seedIndex | -25833));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                // Each character is shifted down by the offsets plus its position, and iArr sizes
                // the buffer to the source length.
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i3] = forCode.decodeStep((forCode.encodeStep(nextChar) - (offset + i3)) - s);
                    i3++;
                }

                MessageTask.checkNotNull(zArr, new String(iArr, 0, i3));
                MessageTask.checkNotNull(intRange, LabelDecoder.decryptString("", (short) (SeedGenerator.getSeed() ^ 10949)));
                // An empty range returns a fresh zero-length array without touching zArr's bounds.
                if (intRange.isEmpty()) {
                    return new boolean[0];
                }
                int lower = intRange.getLower();
                int upper = intRange.getUpper();
                // increments upper by one to get the exclusive end
                int i4 = 1;
                while (i4 != 0) {
                    int sum = upper ^ i4;
                    i4 = (upper & i4) << 1;
                    upper = sum;
                }

                // Example: a range of 2..4 becomes copyRange(zArr, 2, 5), giving the three
                // elements at indexes 2, 3 and 4.
                return BooleanArrayEvents.copyRange(zArr, lower, upper);
        }
        return null;
    }

    public static final boolean[] copyRange(boolean[] zArr, IntRange intRange) {
        return (boolean[]) FieldAccessor.typeOf(487959, zArr, intRange);
    }

    @Override
    public Object get(Object obj) {
        return accessField(317449, obj);
    }

    @Override
    public void put(Object obj, long j) {
        accessField(440558, obj, Long.valueOf(j));
    }

    @Override
    public long getLong(Object obj) {
        // Unboxing assumes the dispatch returns the stored value; a null result would throw
        // NullPointerException here.
        return ((Long) accessField(368054, obj)).longValue();
    }

    @Override
    public void set(Object obj, Object obj2) {
        accessField(362011, obj, obj2);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return accessField(i, objArr);
    }
}
