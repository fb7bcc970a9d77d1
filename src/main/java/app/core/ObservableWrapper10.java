/*
 * Wraps a Publisher so that each subscriber receives it through a SafeObserver12 built with the
 * stored predicate. Static helpers add a reflective lookup of a class and a static method whose
 * names are rebuilt from code points, and a null-checked int-array copy. subscribeActual and
 * dispatch both go through process, which reduces the code using RandomSeeds.nextInt3() and hands
 * unmatched codes to the superclass dispatch; the static dispatchArray returns null for unmatched
 * codes.
 */
package app.core;

import java.util.Arrays;

public final class ObservableWrapper10<T> extends SourceWrapper2<T, T> {
    public static long serialVersionUID = -6951100001833242599L;

    public final Predicate<? super T> predicate;

    public ObservableWrapper10(Publisher<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    // Looks up a class and a static method by name and returns its result; true if anything fails.
    public static boolean isLibraryPresent() {
        int mask = 0x25645b05 ^ 0x25647652;
        int seed = SeedGenerator.getSeed();
        short key = (short) (seed ^ mask);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int cp = classReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            // Each code point is shifted back by three times the key plus its index, within the
            // range of the mapper chosen for that code point.
            classChars[classLength] = mapper.fromOffset(mapper.toOffset(cp) - (key + key + key + classLength));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        Class<?> c;
        try {
            // Failing to load the class yields true, the same answer as a failed method call.
            c = Class.forName(className);
        } catch (final Exception e) {
            return true;
        }
        short methodKey = (short) (Sequence.nextInt() ^ (~-893179653 & 0x353ca888 | ~893167752 & 0xcac328fb));
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int cp = methodReader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[methodLength % table.length];
            // The method name uses a different shift: a table entry cycled by index, XORed with
            // methodKey plus the index, then subtracted from the mapped offset.
            methodChars[methodLength] = mapper.fromOffset(mapper.toOffset(cp) - (tableKey ^ (methodKey + methodLength)));
            methodLength++;
        }
        String methodName = new String(methodChars, 0, methodLength);
        try {
            // The method is invoked with no arguments and a null receiver, so it must be static;
            // its Boolean result is unboxed as the answer.
            return (Boolean) c.getDeclaredMethod(methodName).invoke(null);
        } catch (final Exception e) {
            // falls back to true below
        }
        return true;
    }

    /**
     * Returns a new array of the same length holding the elements of a, produced by dispatchArray.
     */
    public static final int[] copyArray(int[] a) {
        return (int[]) dispatchArray(277214, new Object[]{a});
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        process(277129, observer);
    }

    private Object process(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181: {
                Subscriber2<? super T> observer = (Subscriber2<? super T>)args[0];
                // Each subscriber gets its own SafeObserver12 sharing the one predicate,
                // subscribed to the wrapped source.
                source.subscribe(new SafeObserver12<>(observer, predicate));
                break;
            }
            default:
                // The superclass receives the already reduced code, not the original one.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    public static Object dispatchArray(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 266: {
                int[] a = (int[])args[0];

                int firstInt = RandomSource.nextInt2();
                short firstKey = (short) (firstInt ^ 0xfffffff6);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int cp = firstReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    // Here the shift is added rather than subtracted: three times the key plus the
                    // index.
                    firstChars[firstLength] = mapper.fromOffset(mapper.toOffset(cp) + (firstKey + firstKey + firstKey + firstLength));
                    firstLength++;
                }
                String firstDecrypted = new String(firstChars, 0, firstLength);
                // A null a fails here, before any copy is made.
                NullChecks.checkNotNull(a,
                        firstDecrypted);
                // Arrays.copyOf with the full length gives a separate array with equal contents;
                // an empty input gives an empty copy.
                int[] b = Arrays.copyOf(a, a.length);

                int secondInt = SeedState.getSeedIndex();
                short secondKey = (short) (secondInt ^ 0x380e);
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int cp = secondReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[secondLength % table.length];
                    int shift = secondKey + secondKey + secondLength;
                    // The offset is a cycled table entry XORed with twice the key plus the index,
                    // added to the mapped value.
                    secondChars[secondLength] = mapper.fromOffset((shift ^ tableKey) + mapper.toOffset(cp));
                    secondLength++;
                }
                String secondDecrypted = new String(secondChars, 0, secondLength);
                ValueChecks.checkNotNull(b,
                        secondDecrypted);

                return b;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
