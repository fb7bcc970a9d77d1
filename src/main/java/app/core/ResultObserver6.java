package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver6<T, R> implements Subscriber2<T> {
    public final AtomicReference<Drainable> upstream = new AtomicReference<>();
    public final ZipCoordinator<T, R> source;
    public final int index;

    public ResultObserver6(ZipCoordinator<T, R> zipCoordinator, int i) {
        this.source = zipCoordinator;
        this.index = i;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                if (!ExceptionUtils.addError(this.source.errors, th)) {
                    ErrorReportingObserver.reportError(th);
                }
                this.source.innerNext(null, this.index);
                return null;
            case 5307:
                this.source.innerNext(null, this.index);
                return null;
            case 5421:
                this.source.innerNext((T) objArr[0], this.index);
                return null;
            case 5831:
                DisposableHelper.setIfAbsent(this.upstream, (Drainable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public static final Character lastOrNull(char[] chars, Lambda1 predicate) {
        return (Character) dispatchStatic(26378, chars, predicate);
    }

    public static final byte[] toByteArray(Collection collection) {
        return (byte[]) dispatchStatic(178041, collection);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] chars = (char[]) objArr[0];
                Lambda1 predicate = (Lambda1) objArr[1];
                int seed = SeedSource.nextInt();
                short key = (short) ((seed | 0xffffc581) & (~seed | ~-14975));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int keyCarry = key;
                    while (keyCarry != 0) {
                        int next = sum ^ keyCarry;
                        keyCarry = (sum & keyCarry) << 1;
                        sum = next;
                    }
                    int indexCarry = count;
                    while (indexCarry != 0) {
                        int next = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = next;
                    }
                    while (step != 0) {
                        int next = sum ^ step;
                        step = (sum & step) << 1;
                        sum = next;
                    }
                    codes[count] = codec.decodeStep(sum);
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(chars, new String(codes, 0, count));
                int seed2 = SeedCounter.nextInt();
                short key2 = (short) ((seed2 | 0xffffa2a4) & (~seed2 | ~-23900));
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int nextChar = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    short[] table = KeyTable.values;
                    int mask = table[count2 % table.length] ^ key2 + key2 + count2;
                    codes2[count2] = codec.decodeStep((mask & step) + (mask | step));
                    count2++;
                }
                MessageTask.checkNotNull(predicate, new String(codes2, 0, count2));
                int length = chars.length;
                // Walks the array from its last element towards the first one
                int position = (length & ~0) + (length | 0xffffffff);
                if (position >= 0) {
                    while (true) {
                        int nextPosition = position - 1;
                        char c = chars[position];
                        if ((Boolean) predicate.invoke(c)) {
                            return c;
                        }
                        if (nextPosition < 0) {
                            break;
                        }
                        position = nextPosition;
                    }
                }
                return null;
            }
            case 3: {
                Collection collection = (Collection) objArr[0];
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(collection, TextDecoder.decode("", (short) ((seed | 0xffff87e8) & (~seed | ~-30744))));
                byte[] bytes = new byte[collection.size()];
                int seed2 = SeedSource.nextInt();
                MessageTask.checkNotNull(bytes, UserCheckboxListener.decodeString("", (short) ((seed2 | 0xffffacc8) & (~seed2 | ~-21304))));
                Iterator iterator = collection.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    bytes[position] = ((ByteHolder) iterator.next()).value;
                    position = 1 + position;
                }
                return bytes;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError3(Throwable th) {
        dispatch(354763, th);
    }

    @Override
    public void onComplete() {
        dispatch(519639);
    }

    @Override
    public void onNext(T t) {
        dispatch(308745, t);
    }

    @Override
    public void onSubscribe(Drainable b) {
        dispatch(546539, b);
    }

    @Override
    public Object 乎π亭(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
