/*
 * An observable that subscribes to its source and delivers to each subscriber through a
 * SingleElementSubscriber built from the stored long and value. provide() returns a DelayedValue
 * made from the same three settings and wrapped by CharFilter.wrapValue. The class also carries
 * two static helpers, isUpper and sumMapped, routed through dispatchStatic. Selectors are reduced
 * modulo a value from KeyProvider2.nextInt3(). Unmatched instance selectors go to
 * Observable3.dispatch, and unmatched static ones return null.
 */
package app.core;

public final class DelayedValueSource<T>
extends Observable3<T>
implements ProviderHolder2<T> {

    public final Observable2<T> source;
    public final long delay;
    public final T value;

    /**
     * The Boolean from dispatchStatic is unboxed, so if no case matches the null result throws
     * NullPointerException here; sumMapped behaves the same way with Long.
     */
    public static final boolean isUpper(char c){ return (Boolean)dispatchStatic(39631,c);}

    private Object dispatchInternal(int n, Object ... objectArray) {
        int n2 = n % (0x7C9F1820 ^ KeyProvider2.nextInt3());
        switch (n2) {
            case 6359: {
                return CharFilter.wrapValue(new DelayedValue<>(this.source, this.delay, this.value));
            }
            case 48: {
                ResultCallback11<? super T> observer3 = (ResultCallback11<? super T> )objectArray[0];
                // A new SingleElementSubscriber is made for each subscription, so subscribers
                // share only the stored settings.
                this.source.subscribe(new SingleElementSubscriber<T>(observer3, this.delay, this.value));
                return null;
            }
        }
        return super.dispatch(n2, objectArray);
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        int n2;
        Predicate2 predicate2;
        switch (n % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {
            case 67: {
                char c2 = ((Character)objectArray[0]).charValue();
                return Character.isUpperCase(c2);
            }
            case 70: {
                long[] lArray = (long[])objectArray[0];
                predicate2 = (Predicate2)objectArray[1];
                short s = (short)(SeedStore.classSeed() ^ 0xFFFFE3D7);
                // decode the message for the array null check
                int[] nArray = new int["".length()];
                CodePointIterator cPI = new CodePointIterator("");
                int n3 = 0;
                while (cPI.hasNext()) {
                    int n4 = cPI.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n4);
                    int n5 = charCodec.encodeStep(n4);
                    // The carry loop adds the index n3 to s, so each code point is shifted back by
                    // s + n3; s = 10 at index 2 subtracts 12.
                    int n6 = s;
                    int n7 = n3;
                    while (n7 != 0) {
                        int n8 = n6;
                        n6 ^= n7;
                        n7 = (n8 & n7) << 1;
                    }
                    nArray[n3] = charCodec.decodeStep(n5 - n6);
                    ++n3;
                }
                Preconditions2.checkNotNull(lArray, new String(nArray, 0, n3));
                short s2 = (short)(ConstantsA.randomInt() ^ 0xFFFFCF06);
                // decode the message for the selector null check
                int[] nArray2 = new int["".length()];
                CodePointIterator cPI2 = new CodePointIterator("");
                int n9 = 0;
                while (cPI2.hasNext()) {
                    int n10 = cPI2.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n10);
                    int n11 = charCodec.encodeStep(n10);
                    // The shift is twice s2 plus the index; s2 = 3 at index 1 subtracts 7.
                    int n12 = s2 + s2 + n9;
                    nArray2[n9] = charCodec.decodeStep(n11 - n12);
                    n9 = (n9 & 1) + (n9 | 1);
                }
                Preconditions2.checkNotNull(predicate2, new String(nArray2, 0, n9));
                // The selector's result for each element must be a Number, and its long value is
                // added to l. An empty array sums to 0, and totals beyond Long.MAX_VALUE wrap.
                // With elements 1 and 2 and a doubling selector, the result is 6.
                n2 = lArray.length;
                long l = 0L;
                // (n13 & 1) + (n13 | 1) is n13 + 1, so each element is visited once.
                for (int n13 = 0; n13 < n2; n13 = (n13 & 1) + (n13 | 1)) {
                    l += ((Number)predicate2.extractKey(lArray[n13])).longValue();
                }
                return l;
            }
        }
        return null;
    }

    public static final long sumMapped(long[] lArray, Predicate2 predicate2) {
        return (Long)DelayedValueSource.dispatchStatic(309988, lArray, predicate2);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer3) {
        this.dispatchInternal(369312, observer3);
    }

    @Override
    public Observable4<T> provide() {
        return (Observable4<T>)this.dispatchInternal(342653, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... parameters) {
        return this.dispatchInternal(n, parameters);
    }

    public DelayedValueSource(Observable2<T> observable2, long l, T t) {
        this.source = observable2;
        this.delay = l;
        this.value = t;
    }
}
