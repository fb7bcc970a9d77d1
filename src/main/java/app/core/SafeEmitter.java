package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SafeEmitter<T> extends ReferenceSlot<T> {

    public volatile Object state;

    public SafeEmitter(T value) {
        this.state = Notification2.next(value);
    }

    @Override
    public void onNext(T t) {
        dispatchPrivate(341715, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatchPrivate(308605, t);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(644925);
    }

    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return ((Iterator<T>)(Object) dispatchPrivate(263762));
    }


    private Object dispatchPrivate(int operationId, Object... args) {
        int opcode = operationId % (2090801184 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 5281:
                this.state = Notification2.error((Throwable) args[0]);
                return null;
            case 5307:
                this.state = Notification2.complete();
                return null;
            case 5421:
                this.state = Notification2.next((Object) args[0]);
                return null;
            case 2:
                return new ValueIterator(this);
        }
        return super.dispatch(opcode, args);
    }


    @Override
    public Object dispatch(int operationId, Object... args) {
        return dispatchPrivate(operationId, args);
    }

    public static Object dispatch199(int operationId, Object... args) {
        int opcode = operationId % (2090801184 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 5:
                int[] array = (int[])args[0];
                MessageTask.checkNotNull(array, IntRangeIterator.decrypt("", (short) (MersenneTwisterRandom.randomInt() ^ -141), (short) (MersenneTwisterRandom.randomInt() ^ -16618)));
                int[] arrayClone = Arrays.copyOf(array, array.length);
                NodeMap.requireNonNull(arrayClone, StringDecoderA.decryptString("", (short) (SeedSource.value() ^ 8765), (short) (SeedSource.value() ^ 29798)));
                LatestItemSubscriber.sortArray(arrayClone);

                return AuthenticationService.decodeList(arrayClone);
            case 6:
                int a = (Integer) args[0];
                int b = (Integer) args[1];
                int c = (Integer) args[2];
                if (ClassLoaderResolver.combineInts(b, c) <= 0) {
                    if (ClassLoaderResolver.combineInts(a, b) >= 0) {
                        return ClassLoaderResolver.combineInts(a, c) <= 0 ? a : c;
                    }
                    return b;
                } else {
                    StringBuilder builder = new StringBuilder()
                            .append(ReduceSingleObserver.decodeText("", (short) (ClassSeeds.classSeed() ^ 0xffff855c)))
                            .append((Object) Counter.format(c));
                    // Decodes the middle part of the message code point by code point
                    short key = (short) (ClassSeeds.classSeed() ^ -16630);
                    short step = (short) (ClassSeeds.classSeed() ^ 0xffffc716);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.keys;
                        int mask = keys[length % keys.length] ^ (key + key + length * step);
                        chars[length] = codec.encode(mask + value);
                        length++;
                    }
                    throw new IllegalArgumentException(builder.append(new String(chars, 0, length)).append((Object) Counter.format(b)).append('.').toString());
                }
        }
        return null;
    }

    public static final List median(int[] array) {
        return (List) dispatch199(32975, array);
    }

    public static final int median(int a, int b, int c) {
        return (Integer) dispatch199(382458, a, b, c);
    }
}
