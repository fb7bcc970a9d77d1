/*
 * Links a publisher to a single-result observer by subscribing a SingleValueObserver that carries
 * the stored value. Separately, it builds an ordered map from a byte array. subscribeActual and
 * toMap each pass a fixed code to a dispatcher. The map dispatcher checks its three arguments,
 * sizes a LinkedHashMap and inserts one pair per byte. Unmatched codes go to the superclass from
 * the instance dispatcher, while the static one returns null.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMapper4<T> extends Observable3<T> {

    public final Publisher<T> source;

    /**
     * Handed unchanged to every SingleValueObserver created on subscription.
     */
    public final T value;

    public ValueMapper4(Publisher<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        subscribeActual(204462, observer);
    }

    private Object subscribeActual(int i, Object... objArr) {
        ResultCallback11<? super T> observer;
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 48:
                observer = (ResultCallback11<? super T>) objArr[0];
                // Each subscription creates its own observer around the downstream one.
                this.source.subscribe(new SingleValueObserver<>(observer, this.value));
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return subscribeActual(i, objArr);
    }

    public static Object toMapDispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                byte[] bArr = (byte[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                KeyExtractor valueExtractor = (KeyExtractor) objArr[2];
                int nextInt = SeedGenerator.getSeed();
                MessageTask.checkNotNull(bArr,
                        NameDecoder.decode("", (short) ((nextInt | 0xffffb26c) & (~nextInt | ~-19860))));
                MessageTask.checkNotNull(keyExtractor,
                        MessageDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x7d47)));
                short s = (short) (Sequence.nextInt() ^ 0xffffb564);
                // Builds the null-check message from its encoded code points.
                int[] iArr = new int["".length()];
                QuotedCodesStatsTable quotedCodesStatsTable = new QuotedCodesStatsTable("");
                int i2 = 0;
                while (quotedCodesStatsTable.hasNext()) {
                    int decrypt = quotedCodesStatsTable.decrypt();
                    CodecBase forCode = CodecBase.forCode(decrypt);
                    int encryptChar = forCode.getEncryptChar(decrypt);
                    // sum starts at s, and the carry loop adds s, giving 2*s.
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (a & b) + (a | b) equals a + b, so total is 3*s. The next two loops add the
                    // index and then the encoded character: s=2, i2=1 and character 100 give
                    // 6+1+100=107.
                    int total = (sum & s) + (sum | s);
                    int index = i2;
                    while (index != 0) {
                        int next = total ^ index;
                        index = (total & index) << 1;
                        total = next;
                    }
                    while (encryptChar != 0) {
                        int next = total ^ encryptChar;
                        encryptChar = (total & encryptChar) << 1;
                        total = next;
                    }
                    iArr[i2] = forCode.getDecryptChar(total);
                    i2++;
                }
                MessageTask.checkNotNull(valueExtractor, new String(iArr, 0, i2));
                // The capacity derived from the array length is raised to at least 16, so an empty
                // array still gets 16.
                int capacityFor = ForwardingSingleObserver.capacityFor(bArr.length);
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                // A LinkedHashMap keeps first-insertion order. When two bytes give the same key,
                // the later value replaces the earlier one, but the key keeps its first position.
                Map linkedHashMap = new LinkedHashMap(capacityFor);
                int length = bArr.length;
                int i4 = 0;
                while (i4 < length) {
                    byte b = bArr[i4];
                    // Both extractors see the same byte, and the key is extracted first.
                    linkedHashMap.put(keyExtractor.extractKey(b), valueExtractor.extractKey(b));
                    // (i4 & 1) + (i4 | 1) equals i4 + 1, so each byte is visited once in order.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                return linkedHashMap;
            default:
                return null;
        }
    }

    /**
     * Returns the dispatcher's map cast without a check; all three arguments go through null
     * checks first.
     */
    public static final Map toMap(byte[] bArr, KeyExtractor keyExtractor, KeyExtractor valueExtractor) {
        return (Map) toMapDispatch(263827, bArr, keyExtractor, valueExtractor);
    }
}
