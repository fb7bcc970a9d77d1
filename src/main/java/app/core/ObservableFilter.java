/*
 * Wraps a Publisher so that subscribers receive its items through a FilteringObserver built with
 * the stored predicate. subscribeActual and dispatch both enter dispatchSubscribe, which either
 * connects the subscriber to the source or passes the key up to SourceWrapper2. Two static helpers
 * share dispatchStatic. wrapBody checks a RequestBody and a headers object before building an
 * UploadRequest, and toIterable adapts a double array into a SuppliedIterable backed by a
 * DoubleArrayAdapter.
 */
package app.core;

import okhttp3.RequestBody;

public final class ObservableFilter<T> extends SourceWrapper2<T, T> {

    /**
     * Set once in the constructor and handed to every FilteringObserver created on subscription.
     */
    public final Predicate<? super T> predicate;

    public ObservableFilter(Publisher<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        // The key is computed once and reused in the default branch, so the parent receives the
        // reduced value, not the original i.
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) objArr[0];
                // Each subscription subscribes to the source again with a new FilteringObserver,
                // so subscribers share only the predicate.
                this.source.subscribe(new FilteringObserver<>(subscriber2, this.predicate));
                return null;
            default:
                // Unhandled keys go to the parent with the reduced key.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        dispatchSubscribe(250753, subscriber2);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }

    // Builds an upload part from headers and body, or wraps a double array as an Iterable.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The key is i modulo a value computed at run time. Keys that match neither helper case
        // return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Headers2 txtSource = (Headers2) objArr[0];
                RequestBody requestBody = (RequestBody) objArr[1];
                // A null body is rejected with NullPointerException first, before the headers are
                // inspected.
                if (requestBody == null) {
                    throw new NullPointerException(StringComparator.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x3785), (short) (SeedGenerator.getSeed() ^ 0x12f7)));
                }
                // Null headers are allowed and skip both lookups, so an UploadRequest can be built
                // with null headers.
                if (txtSource != null) {
                    short key = (short) (Sequence.nextInt() ^ 0xffffd327);
                    short offset = (short) (Sequence.nextInt() ^ 0xffffc900);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        decoded[count] = codec.encode(key + count + codec.decode(codePoint) - offset);
                        count++;
                    }
                    // If the headers already hold a value under the first built name, the part is
                    // refused with IllegalArgumentException.
                    if (txtSource.get(new String(decoded, 0, count)) != null) {
                        short messageKey = (short) (RandomSource.nextInt2() ^ 0xffffa2e8);
                        short messageOffset = (short) (RandomSource.nextInt2() ^ 0xffff9b38);
                        throw new IllegalArgumentException(StringDecoderA.decryptString("", messageKey, messageOffset));
                    }
                }
                if (txtSource != null) {
                    short key = (short) (SeedCounter.next() ^ -1121);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        decoded[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                        count++;
                    }
                    // A second header name is checked the same way. Its message is built by adding
                    // a KeyTable entry to each code point, mixed with base and with step times the
                    // position.
                    if (txtSource.get(new String(decoded, 0, count)) != null) {
                        short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff89e1);
                        short step = (short) (MersenneTwisterRandom.randomInt() ^ -28923);
                        int[] message = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[messageLength % table.length];
                            message[messageLength] = codec.encode(value + (tableValue ^ (base + base + messageLength * step)));
                            messageLength++;
                        }
                        throw new IllegalArgumentException(new String(message, 0, messageLength));
                    }
                }
                // Reached only when the body is non-null and neither header lookup found a value.
                return new UploadRequest(txtSource, requestBody);
            case 266:
                double[] dArr = (double[]) objArr[0];
                short arrayKey = (short) (SeedStore.current() ^ 0xffffc2a0);
                short arrayStep = (short) (SeedStore.current() ^ 0xffffeddb);
                int[] arrayName = new int["".length()];
                CodePointReader arrayNameReader = new CodePointReader("");
                int arrayNameLength = 0;
                while (arrayNameReader.hasNext()) {
                    int codePoint = arrayNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    arrayName[arrayNameLength] = codec.encode(codec.decode(codePoint) - ((arrayNameLength * arrayStep) ^ arrayKey));
                    arrayNameLength++;
                }
                // A null array fails here, before any adapter is created.
                MessageTask.checkNotNull(dArr, new String(arrayName, 0, arrayNameLength));
                IteratorSupplier iteratorSupplier = new DoubleArrayAdapter(dArr);
                // The returned Iterable gets its iterators from the adapter supplier around the
                // given array.
                return new SuppliedIterable<>(iteratorSupplier);
            default:
                return null;
        }
    }

    public static UploadRequest wrapBody(Headers2 txtSource, RequestBody requestBody) {
        return (UploadRequest) dispatchStatic(362935, txtSource, requestBody);
    }

    public static final Iterable toIterable(double[] dArr) {
        return (Iterable) dispatchStatic(448658, dArr);
    }
}
