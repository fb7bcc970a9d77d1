/*
 * Calls finish() on a ClickTarget when a view is clicked and supplies two static collection
 * builders, all behind int-keyed dispatchers. toList produces a running fold over a short array:
 * the initial value, followed by each successive combine result. toMap walks a CharSequence in
 * order and maps each char's first extracted key to its second extracted value in a LinkedHashMap.
 * Both builders null-check their arguments through Preconditions2 before any work, and codes that
 * match no case return null.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FinishClickListener2 implements View.OnClickListener {
    /**
     * Target whose finish() runs on click; assigned once in the constructor.
     */
    public final ClickTarget host;

    public FinishClickListener2(ClickTarget clickTarget) {
        this.host = clickTarget;
    }

    public static final List toList(short[] sArr, Object obj, Combiner combiner) {
        return (List) dispatchCollect(32972, sArr, obj, combiner);
    }

    public static final Map toMap(CharSequence charSequence, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchCollect(125289, charSequence, keyExtractor, keyExtractor2);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(504380, view);
    }

    private Object dispatchClick(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                this.host.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, final Object... objArr) {
        return dispatchClick(i, objArr);
    }

    public static Object dispatchCollect(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] sArr = (short[]) objArr[0];
                Object obj = (Object) objArr[1];
                Combiner combiner = (Combiner) objArr[2];
                int nextInt3 = RandomSeeds.nextInt3();
                // s is nextInt3 XOR 0x3ca5, cut to 16 bits.
                short s = (short) ((nextInt3 | 0x3ca5) & (~nextInt3 | ~15525));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // The per-character key is three times s plus the index, so s = 2 at index 1
                    // gives 7. That key is added to the encoded step ((a & b) + (a | b) = a + b)
                    // before decoding.
                    int i4 = s + s + s + i2;
                    iArr[i2] = forCode.decodeStep((i4 & encodeStep) + (i4 | encodeStep));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Preconditions2.checkNotNull(sArr, new String(iArr, 0, i2));
                int nextInt32 = RandomSeeds.nextInt3();
                Preconditions2.checkNotNull(combiner, ToggleState.decodeString("", (short) (~11337 & nextInt32 | ~nextInt32 & 0x2c49)));
                // An empty array yields a one-element list holding just the initial value.
                if (DoubleIterable.isEmpty(sArr)) {
                    return Lists.singletonList(obj);
                }
                // Room for the initial value and one result per element
                ArrayList arrayList = new ArrayList(sArr.length + 1);
                arrayList.add(obj);
                for (short value : sArr) {
                    // Each element is boxed and combined with the running accumulator; for
                    // example, {1, 2, 3} with init 0 and an adding combiner gives [0, 1, 3, 6].
                    obj = combiner.combine(obj, ShortValues.box(ShortValues.of(value)));
                    arrayList.add(obj);
                }
                return arrayList;
            }
            case 3: {
                CharSequence charSequence = (CharSequence) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[2];
                int nextInt3 = RandomSeeds.nextInt3();
                // Fails on a null char sequence before either extractor is checked.
                Preconditions2.checkNotNull(charSequence, BlockingFuture.decodeString("", (short) ((nextInt3 | 0x447d) & (~nextInt3 | ~17533))));
                int seedIndex = SeedState.getSeedIndex();
                Preconditions2.checkNotNull(keyExtractor, UserCheckboxListener.pad("", (short) ((seedIndex | 0x31a3) & (~seedIndex | ~12707))));
                short s = (short) (SeedGenerator.getSeed() ^ 0x4b6f);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // The per-character key is s plus the index, added to the encoded step before
                    // decoding.
                    iArr[i3] = forCode.decodeStep((s & i3) + (s | i3) + forCode.encodeStep(nextChar));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                Preconditions2.checkNotNull(keyExtractor2, new String(iArr, 0, i3));
                // Capacity comes from the char count via ForwardingSingleObserver.capacityFor and
                // is raised to at least 16.
                int capacityFor = ForwardingSingleObserver.capacityFor(charSequence.length());
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                for (int i2 = 0; i2 < charSequence.length(); i2++) {
                    char charAt = charSequence.charAt(i2);
                    // A repeated key overwrites its value but keeps its first insertion position;
                    // for example, "aba" with identity extractors ends with the two entries a and
                    // b.
                    linkedHashMap.put(keyExtractor.extractKey(charAt), keyExtractor2.extractKey(charAt));
                }
                return linkedHashMap;
            }
            default:
                return null;
        }
    }
}
