package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ScalarSubscription<T> implements Subscription {
    public static ValueHolder converter;

    public  ScalarSubscription(T value, Subscriber3<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    public final T value;
    public final Subscriber3<? super T> subscriber;
    public boolean requested;

    // Emits the single value once, on the first positive request.
    private Object dispatchInstance(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6089 /*6089*/: {
                long n = (Long) args[0];
                if (n > 0L && !requested) {
                    requested = true;
                    Subscriber3<? super T> subscriber = this.subscriber;
                    subscriber.onNext2(value);
                    subscriber.onComplete2();
                }
                return null;
            }
            case 527 /*527*/: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void
    cancel() {
        dispatchInstance(231317);
    }

    @Override
    public void request(long subCount) {
        dispatchInstance(428105, subCount);
    }

    @Override
    public Object dispatch80(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

    public static Object convertStatic(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2 /*2*/: {
                String string = (String)args[0];
                int n2 = (Integer)args[1];
                int n3 = (Integer)args[2];
                CharSequence charSequence = (CharSequence)args[3];
                int n1 = OffsetSource.classSeed();
                Preconditions.checkNotNull(string, CapabilityParser.decodeText("", (short)((n1 | 0xffff8218) & (~n1 | ~-32232))));
                short s2 = (short)(Key.nextInt() ^ 0xffffca3f);
                int seed = Key.nextInt();
                short s3 = (short)(~-27472 & seed | ~seed & ~0x6b4f);
                int[] nArray = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int n4 = 0;
                // Decodes the message for the null check of the replacement.
                while (codePointIterator.hasNext()) {
                    int n5 = codePointIterator.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n5);
                    int n6 = charCodec.encodeStep(n5);
                    int n7 = n4 * s3;
                    nArray[n4] = charCodec.decodeStep((~s2 & n7 | ~n7 & s2) + n6);
                    n4 = (n4 & 1) + (n4 | 1);
                }
                Preconditions.checkNotNull(charSequence, new String(nArray, 0, n4));
                return TextRangeUtils.replaceRange((CharSequence)string, n2, n3, charSequence).toString();
            }
            case 3 /*3*/: {
                long[] lArray = (long[])args[0];
                Collection collection = (Collection)args[1];
                int n1 = SaltSource.nextInt();
                short s4 = (short)((n1 | 0xffff9955) & (~n1 | ~-26283));
                short s5 = (short)(SaltSource.nextInt() ^ 0xffffe018);
                int[] nArray = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int n8 = 0;
                while (codePointIterator.hasNext()) {
                    int n9 = codePointIterator.nextChar();
                    CharCodec charCodec = CharCodec.forCode(n9);
                    nArray[n8] = charCodec.decodeStep(charCodec.encodeStep(n9) - ((s4 & n8) + (s4 | n8)) - s5);
                    ++n8;
                }
                Preconditions.checkNotNull(lArray, new String(nArray, 0, n8));
                int n12 = RandomSeeds.nextInt3();
                Preconditions.checkNotNull(collection, TextCipher.decode("", (short)(~26748 & n12 | ~n12 & 0x687c)));
                int n16 = lArray.length;
                int n17 = lArray.length;
                int size = collection.size();
                long[] lArray2 = Arrays.copyOf(lArray, (n17 & size) + (n17 | size));
                long[] lArray3 = lArray2;
                int n18 = IntProvider.nextInt();
                Assertions.requireNonNull(lArray3, StringContainer.decodeText("", (short)((n18 | 0xffffc8aa) & (~n18 | ~-14166))));
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    lArray2[n16] = ((UnsignedLong) iterator.next()).data;
                    n16 = (n16 & 1) + (1 | n16);
                }
                int n19 = OffsetSource.classSeed();
                Preconditions.checkNotNull(lArray3, CharSet.decryptString("", (short)((n19 | 0xffffc8bd) & (~n19 | ~-14147))));
                return lArray2;
            }
        }
        return null;
    }

    public static final String replaceRange(String string, int startIndex, int endIndex, CharSequence replacement) {
        return (String) convertStatic(501146, string, startIndex, endIndex, replacement);
    }

    public static final long[] plus(long[] values, Collection elements) {
        return (long[]) convertStatic(633027, values, elements);
    }

}
