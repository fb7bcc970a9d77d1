/*
 * Adapts a source so that subscribing here subscribes the source through an ObservableToSubscriber
 * wrapped around the downstream subscriber. Selectors this class does not handle go to
 * Observable5.dispatch. The static findByte walks a byte array from its last element to its first.
 * It tests each filtered value, boxed, with the predicate, and returns the first match, which is
 * the last matching element in array order. If nothing matches, it throws NoSuchElementException
 * with a message built at runtime.
 */
package app.core;

import java.util.NoSuchElementException;

public final class FirstOperator<T> extends Observable5<T> {

    /**
     * The upstream that each subscription is forwarded to, set once in the constructor.
     */
    public final Source5<? extends T> source;

    public FirstOperator(Source5<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        _dispatchC0(277129, observer);
    }

    @Override
    public Object dispatch(int n, Object... p) {
        return _dispatchC0(n, p);
    }

    private Object _dispatchC0(int code, Object... args) {
        Object ret = null;
        // The selector is the code modulo a runtime-XORed value. Selectors not handled below pass
        // to the parent in their reduced form, not as the original code.
        int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 181: {
                Subscriber2<? super T> observer = (Subscriber2<? super T>) args[0];
                source.subscribe(new ObservableToSubscriber<T>(observer));
                break;
            }
            default:
                ret = super.dispatch(selector, args);
        }
        return ret;
    }

    /**
     * Unboxes the Byte that _dispatchC1 returns for the matching case.
     */
    public static final byte findByte(byte[] data, KeyExtractor predicate) {
        return ((Byte)_dispatchC1(593725, new Object[] {
             data, predicate
        })).byteValue();
    }

    public static Object _dispatchC1(int code, Object... args) {
        Object ret = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                byte[] data = (byte[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // data is checked first, with a message from StringDecoderB built from a
                // MaskSource-derived key.
                MessageTask.checkNotNull(data, StringDecoderB.decryptString("", (short) (MaskSource.value() ^ 0x1bd0)));

                // decode the message for the second null check
                short base = (short) (MaskSource.value() ^ 0x360e);
                int stepKey = MaskSource.value();
                short step = (short) (stepKey ^ 0x56ad);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // The shift for each character is (index * step) XOR base, where both shorts
                    // come from successive MaskSource values.
                    codePoints[count] = codec.decodeStep(encoded + ((count * step) ^ base));
                    count++;
                }
                MessageTask.checkNotNull(predicate, new String(codePoints, 0, count));

                // The scan runs from high index to low, so with data {5,7,5} and a predicate
                // matching 5, the 5 at index 2 is returned.
                for (int i = data.length - 1; i >= 0; i--) {
                    // The filtered value is both what the predicate sees and what is returned, not
                    // the raw array byte.
                    byte value = ByteWrapper.filter(data[i]);
                    if (((Boolean) predicate.extractKey(ByteWrapper.box(value))).booleanValue()) {
                        return value;
                    }
                }

                // decode the exception message
                int offsetKey = NonceSource.value();
                short offset = (short) (offsetKey ^ 0xffffbed4);
                int padKey = NonceSource.value();
                short pad = (short) (padKey ^ 0xffff8517);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    codePoints2[count2] = codec.decodeStep(encoded - (offset + count2) - pad);
                    count2++;
                }
                throw new NoSuchElementException(new String(codePoints2, 0, count2));
            }
        }
        return ret;
    }
}
