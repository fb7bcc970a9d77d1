/*
 * Holds a click handler for a KeyboardView together with static helpers that combine publishers
 * and wrap iterables. onClick goes through invoke to a private switch that calls
 * CustomKeyboardView.handleKeyInput with the host and the code 15. create and groupOf go through
 * the static dispatch switch, which null-checks each argument using a message built one code point
 * at a time, then builds a CombineLatestObservable or an ElementGroup. wrap returns a lazy
 * sequence that applies a transform to each source element as it is iterated.
 */
package app.core;

import android.view.View;

public class ClickListener implements View.OnClickListener
{
    /**
     * The keyboard view given to every forwarded key event; it is fixed at construction.
     */
    public final KeyboardView host;

    public ClickListener(KeyboardView keyboardView) {
        this.host = keyboardView;
    }

    @Override
    public void onClick(View view) {
        invoke(168086, view);
    }

    private Object handleClick(int selector, Object... args) {
        // The case is chosen by the selector modulo a divisor computed at run time, so a selector
        // only reaches its case when that remainder matches.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                CustomKeyboardView.handleKeyInput(this.host, 15, null);
                return null;
            default:
                return null;
        }
    }

    public static Observable5 create(Publisher[] publisherArr, ThrowingFunction3 throwingFunction3, int count) {
        return (Observable5) dispatch(435206, publisherArr, throwingFunction3, Integer.valueOf(count));
    }

    public static final ElementIterable groupOf(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return (ElementIterable) dispatch(118695, elementIterable, keyExtractor);
    }

    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Publisher[] publisherArr = (Publisher[]) args[0];
                    ThrowingFunction3 throwingFunction3 = (ThrowingFunction3) args[1];
                    int intValue = ((Integer) args[2]).intValue();
                    int seed = SeedGenerator.getSeed();
                    // The bit pattern ((s|c)&~s)|(~c&s) equals s XOR c, so offset is the seed XOR
                    // 30722, cut to sixteen bits.
                    short offset = (short) (((seed | 30722) & (~seed)) | ((~30722) & seed));
                    // decodes the embedded string
                    int[] valueCodes = new int["".length()];
                    CodePointReader valueReader = new CodePointReader("");
                    int valueLength = 0;
                    while (valueReader.hasNext()) {
                        int codePoint = valueReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The carry loop adds offset to itself without using +; for offset 3 it
                        // goes (3,3) to (0,6) to (6,0) and yields 6, twice the offset.
                        int doubled = offset;
                        int carry = offset;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int shift = doubled + valueLength;
                        // (a&b)+(a|b) equals a+b, so each code point is shifted by twice the
                        // offset plus its index; for 5 and 3 that is 1+7=8.
                        valueCodes[valueLength] = codec.encode((shift & decoded) + (shift | decoded));
                        // (n&1)+(n|1) equals n+1: for n=2 it gives 0+3=3 and for n=3 it gives
                        // 1+3=4.
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    ObjectOps.requireNamed(intValue, new String(valueCodes, 0, valueLength));
                    int seedIndex = SeedState.getSeedIndex();
                    // This is the same XOR pattern, here with 21947, and factor beside it is the
                    // seed index XOR 9176.
                    short mask = (short) (((seedIndex | 21947) & (~seedIndex)) | ((~21947) & seedIndex));
                    short factor = (short) (SeedState.getSeedIndex() ^ 9176);
                    int[] functionCodes = new int["".length()];
                    CodePointReader functionReader = new CodePointReader("");
                    int functionLength = 0;
                    while (functionReader.hasNext()) {
                        int codePoint = functionReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int scaled = functionLength * factor;
                        // (a|b)&(~a|~b) is a XOR b, so each position's key is index times factor
                        // XOR mask, and the carry loop below adds the decoded code point to it.
                        int sum = (scaled | mask) & (~scaled | ~mask);
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        functionCodes[functionLength] = codec.encode(sum);
                        functionLength++;
                    }
                    ObjectOps.requireNonNull(throwingFunction3, new String(functionCodes, 0, functionLength));
                    // With no publishers nothing is combined, and the result comes from
                    // LocalTimeConverter.defaultSettings instead.
                    if (publisherArr.length == 0) {
                        result = LocalTimeConverter.defaultSettings();
                    } else {
                        // The count is doubled before it reaches the observable, so a count of 4
                        // is passed on as 8.
                        result = Writer2.build(new CombineLatestObservable<>(publisherArr, null, throwingFunction3, intValue << 1, true));
                    }
                    break;
                }
            case 3:
                {
                    ElementIterable elementIterable = (ElementIterable) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    short offset = (short) (Sequence.nextInt() ^ 0xffff8e7c);
                    int nextInt = Sequence.nextInt();
                    short mask = (short) (~-4868 & nextInt | ~nextInt & ~0x1303);
                    // decodes the embedded string
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is moved down by the offset plus its index and then by
                        // the mask before it is encoded again.
                        codes[length] = codec.encode(codec.decode(codePoint) - (offset + length) - mask);
                        // The carry loop adds one to length, which is both the write position and
                        // the final string length.
                        int step = 1;
                        while (step != 0) {
                            int partial = length ^ step;
                            step = (length & step) << 1;
                            length = partial;
                        }
                    }
                    MessageTask.checkNotNull(elementIterable, new String(codes, 0, length));
                    int keySeed = IntSource.nextInt();
                    // The second null-check message comes from StringDecoder3, keyed by the
                    // integer source value XOR a fixed constant, cut to sixteen bits.
                    MessageTask.checkNotNull(keyExtractor,
                            StringDecoder3.decode("",
                            (short) ((keySeed | 0xffff9812) & (~keySeed | ~-26606))));
                    result = new ElementGroup<>(elementIterable, keyExtractor);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Routes selectors to the instance click switch, not to the static dispatch.
     */
    public Object invoke(int selector, Object... args) {
        return handleClick(selector, args);
    }

    /** The sequence of the transform's results, one for each element of the source. */
    public static ItemSequence wrap(final ElementIterable source, final KeyExtractor transform) {
        return new ItemSequence() {
            @Override
            public java.util.Iterator iterator() {
                // Each call to iterator opens a fresh source iterator, so the sequence can be
                // walked again as often as the source allows.
                final java.util.Iterator it = source.iterator();
                return new java.util.Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        // The transform runs lazily, once for each next call, and is never cached;
                        // remove keeps Iterator's default, which throws
                        // UnsupportedOperationException.
                        return transform.extractKey(it.next());
                    }
                };
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }
}
