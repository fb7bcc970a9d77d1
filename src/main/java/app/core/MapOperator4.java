/*
 * An operator that, when subscribed, passes the downstream observer to mapper and subscribes the
 * observer it returns to the source. If mapper returns null, a NullPointerException naming the
 * mapper is thrown. Any other Throwable raised by mapper or while building that message is
 * recorded and reported, then rethrown wrapped in a NullPointerException whose cause is the
 * original failure. onNext and dispatch both enter dispatch187, and unmatched codes are handed to
 * SourceOperator's dispatch.
 */
package app.core;

public final class MapOperator4<R,T> extends SourceOperator<T,R> {
    /**
     * Turns the downstream observer of R values into an upstream observer of T values.
     */
    public final Transformer<? extends R, ? super T> mapper;

    public MapOperator4(Source5<T> source, Transformer<? extends R, ? super T> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void onNext(Observer3<? super R> downstream) {
        dispatch187(606838, downstream);
    }

    private Object dispatch187(int op, Object... args) {
        int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 190: {
                Observer3 downstream = (Observer3) args[0];
                Throwable error;
                // A labelled block: each break failed jumps to the reporting code below with error
                // set. The success path returns and the null-result path throws, so neither
                // reaches it.
                failed: {
                    StringBuilder message;
                    try {
                        Observer3<? super T> upstream = mapper.apply(downstream);

                        if (upstream != null) {
                            source.subscribe(upstream);
                            return null;
                        }
                        message = new StringBuilder();
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    String prefix = LocalStore.decode("", (short) (SeedRegistry.current() ^ 0xffff8213));
                    try {
                        // Appending mapper calls its toString, which may throw. That is why this
                        // append is inside its own try.
                        message.append(prefix).append(mapper);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        error = ex;
                        break failed;
                    }
                    // Decode an obfuscated string.
                    int seed = ClassSeedGenerator.getSeedIndex();
                    short key = (short) ((seed | 0xffffe0f3) & (~seed | ~-7949));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shifted = (key & count) + (key | count);
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        codes[count] = codec.fromValue(shifted);
                        count++;
                    }
                    String suffix = new String(codes, 0, count);
                    try {
                        // The NullPointerException is thrown inside the try so the first catch
                        // rethrows it unchanged. The Throwable branch only catches failures raised
                        // while building the message.
                        throw new NullPointerException(message.append(suffix).toString());
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        error = ex;
                    }
                }
                // The error is recorded and reported before the wrapping exception is built and
                // thrown.
                TaggedPair.record(error);
                ErrorReportingObserver.reportError(error);
                // Decode an obfuscated string.
                int seed = SeedRegistry.current();
                short key = (short) ((seed | 0xffff963a) & (~seed | ~-27078));
                int seed2 = SeedRegistry.current();
                short key2 = (short) (~-16979 & seed2 | ~seed2 & ~0x4252);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code becomes key + count + value − key2, and count then advances by
                    // one.
                    int shifted = (key & count) + (key | count);
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    codes[count] = codec.fromValue(shifted - key2);
                    count = (count & 1) + (count | 1);
                }
                NullPointerException npe = new NullPointerException(new String(codes, 0, count));
                // The original failure is kept as the cause, so callers still see it.
                npe.initCause(error);
                throw npe;
            }
            default:
                // Passes on the computed remainder code, not the original op.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch187(op, args);
    }
}
