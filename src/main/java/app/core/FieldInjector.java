/*
 * Builds an object whose public fields are written by reflection with the two constructor
 * arguments. For each argument, the constructor builds a class name and a field name through
 * decoder loops keyed with values from RandomSource, SeedStore and ShiftTable. It then loads that
 * class, looks up the public field by name, and stores the argument in it on this object. Each
 * lookup and write sits in its own try block that swallows any Throwable, so the second write
 * still runs when the first fails. wrapIterable is a static helper that passes
 * Observable4.fromIterable to FilteringBuffer.createFromSource.
 */
package app.core;

import java.lang.reflect.Field;

public class FieldInjector {
    public BundleProvider contentClientFactory;
    public BundleCallback contentHandler;

    public FieldInjector(BundleCallback bundleCallback, BundleProvider bundleProvider) {
        int i = 0x31a3fe3f ^ 0x2e9cb395;
        String className = ReduceSingleObserver.decodeText("", (short) (RandomSource.nextInt2() ^ (~-524222912 & i | ~i & 0xe0c0fe40)));
        int i1 = 0x72b5494 ^ 0xf8d48e90;
        int i2 = 0x1a94d03d ^ 0x7ffed734;
        int classSeed = SeedStore.classSeed();
        short s1 = (short) (~i1 & classSeed | ~classSeed & i1);
        short s2 = (short) (SeedStore.classSeed() ^ (i2 | 0x9a95fed7) & (~i2 | ~-1701445929));
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i4 = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encoded = forCode.encodeStep(nextChar);
            short[] keys = ShiftTable.values;
            // The index wraps with a modulo, so positions past the table length reuse keys from
            // the start.
            short key = keys[i4 % keys.length];
            // offset grows with position as twice s1 plus i4 times s2; for example, with s1=3 and
            // s2=5, positions 0, 1 and 2 give 6, 11 and 16.
            int offset = s1 + s1 + i4 * s2;
            // This mix of ors, ands and negations equals key XOR offset.
            int sum = (key | offset) & (~key | ~offset);
            // Adds encoded to sum through carries
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            iArr[i4] = forCode.decodeStep(sum);
            i4++;
        }
        String fieldName = new String(iArr, 0, i4);
        // Fields are set through reflection; any failure is ignored
        try {
            // Class.forName uses the caller's class loader and runs the class's static
            // initialisation if that has not happened yet.
            Class<?> cls = Class.forName(className);
            Field declaredField;
            if (1 != 0) {
                declaredField = cls.getField(fieldName);
            } else {
                declaredField = cls.getDeclaredField(fieldName);
            }
            declaredField.setAccessible(true);
            // On an instance field of a class that this object is not an instance of, Field.set
            // throws IllegalArgumentException, which the empty catch absorbs.
            declaredField.set(this, bundleCallback);
        } catch (Throwable th) {
        }
        int i5 = 0x71c357c5 ^ 0x8e3c9a9f;
        int i6 = (~657643728 & 0x7bd18ed4 | ~2077331156 & 0x2732d8d0) ^ 0xa31cfbff;
        int nextInt = RandomSource.nextInt2();
        // s4 and s5 are each a fresh RandomSource value XOR a fixed mask; the or-and-not form
        // computes XOR.
        short s4 = (short) (~i5 & nextInt | ~nextInt & i5);
        int nextInt2 = RandomSource.nextInt2();
        short s5 = (short) (~i6 & nextInt2 | ~nextInt2 & i6);
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i9 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar = stringCharReader2.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encoded = forCode.encodeStep(nextChar);
            // (a & b) + (a | b) equals a + b, so sum starts at s4 plus the character's position.
            int sum = (s4 & i9) + (s4 | i9);
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            iArr2[i9] = forCode.decodeStep((sum & s5) + (sum | s5));
            // The same identity adds one to i9.
            i9 = (i9 & 1) + (i9 | 1);
        }
        String className2 = new String(iArr2, 0, i9);
        int i10 = 0x263c27c2 ^ 0x4b01d55d;
        // s7 and s8 are SeedStore.classSeed XOR fixed masks, and they key the third decoder loop.
        short s7 = (short) (SeedStore.classSeed() ^ (0x7f3e44f3 | 0x80c18191) & (~2134787315 | ~-2134802031));
        short s8 = (short) (SeedStore.classSeed() ^ (~-1832772081 & i10 | ~i10 & 0x92c21e0f));
        int[] iArr3 = new int["".length()];
        StringCharReader stringCharReader3 = new StringCharReader("");
        int i11 = 0;
        while (stringCharReader3.hasNext()) {
            int nextChar = stringCharReader3.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encoded = forCode.encodeStep(nextChar);
            int i13 = i11 * s8;
            // Subtracts s7 XOR (position times s8) from each encoded character.
            iArr3[i11] = forCode.decodeStep(encoded - (~s7 & i13 | ~i13 & s7));
            i11 = (i11 & 1) + (i11 | 1);
        }
        String fieldName2 = new String(iArr3, 0, i11);
        try {
            Class<?> cls2 = Class.forName(className2);
            Field declaredField2;
            if (1 != 0) {
                declaredField2 = cls2.getField(fieldName2);
            } else {
                declaredField2 = cls2.getDeclaredField(fieldName2);
            }
            declaredField2.setAccessible(true);
            // This write does not depend on the first one and runs even when the first lookup or
            // write failed.
            declaredField2.set(this, bundleProvider);
        } catch (Throwable th2) {
        }
    }

    public static Observable4 wrapIterable(Iterable iterable) {
        return FilteringBuffer.createFromSource(Observable4.fromIterable(iterable));
    }
}
