/*
 * Groups array elements into lists under keys from a key extractor, narrows a long to a byte, and
 * implements ResultFactory2 by returning the ListenerFactory given at construction. Each public
 * method passes a fixed code to a dispatch method that acts only when the remainder against a
 * RandomSeeds-derived modulus matches its case, returning null otherwise. Callers cast or unbox
 * that result directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListGrouper implements ResultFactory2 {
    public final ListenerFactory factory;

    public ListGrouper(ListenerFactory listenerFactory) {
        this.factory = listenerFactory;
    }

    private Object dispatchResolve(int i, Object... objArr) {
        // The HttpCall is cast but not otherwise used. The result is always the stored factory
        // when this branch is taken.
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 6152) {
            return null;
        }
        HttpCall httpCall = (HttpCall) objArr[0];
        return this.factory;
    }

    public static final byte toByte(long j) {
        // Unboxes the dispatch result, so a non-matching remainder returning null ends in
        // NullPointerException.
        return ((Byte) dispatchGroupBy(441800, Long.valueOf(j))).byteValue();
    }

    public static Object dispatchGroupBy(int i, Object... objArr) {
        Object result;
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 != 2) {
            if (nextInt3 != 3) {
                return null;
            }
            Object[] objArr2 = (Object[]) objArr[0];
            KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
            KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
            int randomInt = MersenneTwisterRandom.randomInt();
            short s = (short) (((~(-27299)) & randomInt) | ((~randomInt) & (-27299)));
            int randomInt2 = MersenneTwisterRandom.randomInt();
            short s2 = (short) (((~(-4232)) & randomInt2) | ((~randomInt2) & (-4232)));
            int[] iArr = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int i2 = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodecBase forCode = CodecBase.forCode(nextChar);
                int encodeStep = forCode.encodeStep(nextChar);
                int i3 = s + i2;
                int i4 = encodeStep - i3;
                iArr[i2] = forCode.decodeStep((i4 & s2) + (i4 | s2));
                // Increments i2 by one, using a + b = (a & b) + (a | b). For i2=2 this is 0+3=3,
                // and for i2=3 it is 1+3=4.
                i2 = (i2 & 1) + (i2 | 1);
            }
            MessageTask.checkNotNull(objArr2, new String(iArr, 0, i2));
            int seed = SeedGenerator.getSeed();
            short s5 = (short) (seed ^ 20691);
            int[] iArr2 = new int["".length()];
            StringCharReader stringCharReader2 = new StringCharReader("");
            int i6 = 0;
            while (stringCharReader2.hasNext()) {
                int nextChar2 = stringCharReader2.nextChar();
                CodecBase forCode2 = CodecBase.forCode(nextChar2);
                int encodeStep2 = forCode2.encodeStep(nextChar2);
                int i7 = s5 + s5;
                // Starts from 2 * s5 + i6, and the following carry loop adds the encoded char.
                int i8 = (i7 & i6) + (i7 | i6);
                while (encodeStep2 != 0) {
                    int i9 = i8 ^ encodeStep2;
                    encodeStep2 = (i8 & encodeStep2) << 1;
                    i8 = i9;
                }
                iArr2[i6] = forCode2.decodeStep(i8);
                i6++;
            }
            MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i6));
            int nextInt33 = RandomSeeds.nextInt3();
            MessageTask.checkNotNull(keyExtractor2, ScheduledTaskPool.decodeTwo("", (short) ((nextInt33 | 7634) & ((~nextInt33) | (~7634))), (short) (RandomSeeds.nextInt3() ^ 28798)));
            // LinkedHashMap keeps groups in the order their keys first appear in objArr.
            Map groupValues = new LinkedHashMap();
            result = groupValues;
            for (Object obj : objArr2) {
                Object extractKey = keyExtractor.extractKey(obj);
                Object obj2 = groupValues.get(extractKey);
                // A missing key creates and stores a fresh list before the add, so every key maps
                // to a non-empty list. A null key works too, since LinkedHashMap allows it.
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    groupValues.put(extractKey, obj2);
                }
                ((List) obj2).add(keyExtractor2.extractKey(obj));
            }
        } else {
            Long l = (Long) objArr[0];
            // The cast keeps the low 8 bits. For example, 300L becomes 44, and 255L becomes -1.
            byte longValue = (byte) l.longValue();
            result = ByteWrapper.wrap(longValue);
        }
        return result;
    }

    /**
     * Each element contributes one value to the list under its key. Values follow array order
     * within each list.
     */
    public static final Map groupValues(Object[] objArr, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchGroupBy(514335, objArr, keyExtractor, keyExtractor2);
    }

    @Override // app.core.ResultFactory2
    public ListenerFactory createResult(HttpCall httpCall) {
        return (ListenerFactory) dispatchResolve(520484, httpCall);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchResolve(i, objArr);
    }
}
