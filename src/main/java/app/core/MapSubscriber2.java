/*
 * On subscription, converts the downstream observer through transform. It then wraps the result
 * with ErrorReporter2.endsWith, using a message built at runtime, and subscribes that wrapper to
 * the upstream source. If either step throws, the error is reported and passed to
 * CompletedFutures.handle with the original observer, and upstream is never subscribed. A static
 * helper counts the bytes that a predicate accepts. All entry points go through a switch on an
 * opcode reduced modulo a runtime value.
 */
package app.core;

public final class MapSubscriber2<T, R> extends UpstreamOperator<T, R> {
    public final Transform<? extends R, ? super T> transform;

    public MapSubscriber2(Flowable2<T> upstream, Transform<? extends R, ? super T> func) {
        super(upstream);
        this.transform = func;
    }

    public static final int countMatching(byte[] bytes, UnaryFunction predicate) {
        return (Integer) dispatchStatic(560567, bytes, predicate);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 77: {
                byte[] bytes = (byte[]) args[0];
                UnaryFunction predicate = (UnaryFunction) args[1];
                int seed = KeySeed.seed();
                // Base and step come from KeySeed values and are used only to build the message
                // for the first null check.
                short base = (short) ((seed | 0xffffee96) & (~seed | ~-4458));
                int seed2 = KeySeed.seed();
                short step = (short) (~-30240 & seed2 | ~seed2 & ~0x761f);
                // Decodes the string one code point at a time
                int[] codePoints = new int["".length()];
                IntShortTuple iterator = new IntShortTuple("");
                int index = 0;
                while (iterator.hasNext()) {
                    int next = iterator.nextChar();
                    IntLongTuple translator = IntLongTuple.translateSource(next);
                    int value = translator.RPattern(next) - (base + index);
                    // This inner loop adds carry to value without using +. XOR gives the sum bits,
                    // AND shifted left gives the carries, and it repeats until no carry is left.
                    // For 5 and 3 the pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
                    int carry = step;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[index] = translator.getOrCreateVariables(value);
                    // Adds 1 to index through the identity (a&1)+(a|1) = a+1. For index 2 this is
                    // 0+3 = 3, and for 3 it is 1+3 = 4.
                    index = (index & 1) + (index | 1);
                }
                // The message is formed from the first index code points collected above.
                ParamChecks.checkNotNull(bytes, new String(codePoints, 0, index));
                ParamChecks.checkNotNull(predicate, ShortKeyDecoder.decode("", (short) (KeySalt.salt() ^ 0xffffdfd0)));
                int length = bytes.length;
                int count = 0;
                // The step uses the same identity, so i advances by one each pass. An empty array
                // skips the loop and returns 0.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    // The predicate must return a Boolean. A null result throws
                    // NullPointerException when unboxed.
                    if ((Boolean) predicate.invoke(bytes[i])) {
                        count = (count & 1) + (count | 1);
                    }
                }
                return count;
            }
            default:
                return null;
        }
    }

    private Object applyAndEmit(int opcode, Object... args) {
        int key = 0x7c9f1820 ^ KeyProvider2.nextInt3();
        int code = opcode % key;
        switch (code) {
            case 57: {
                DownstreamObserver observer = (DownstreamObserver) args[0];
                ResultObserver4 lifted;
                try {
                    // If transform throws, the error is reported and handed to the downstream
                    // observer, and nothing further happens.
                    lifted = this.transform.apply(observer);
                } catch (Throwable e) {
                    ErrorReporter3.report(e);
                    CompletedFutures.handle(e, observer);
                    return null;
                }
                int salt = KeySalt.salt();
                short base = (short) ((salt | 0xfffff398) & (~salt | ~-3176));
                int salt2 = KeySalt.salt();
                short factor = (short) (~-30967 & salt2 | ~salt2 & ~0x78f6);
                // Decodes the string one code point at a time
                int[] codePoints = new int["".length()];
                IntShortTuple iterator = new IntShortTuple("");
                int index = 0;
                while (iterator.hasNext()) {
                    int next = iterator.nextChar();
                    IntLongTuple translator = IntLongTuple.translateSource(next);
                    int addend = translator.RPattern(next);
                    int product = index * factor;
                    // This expression equals product XOR base. With product 6 and base 3 it gives
                    // 5.
                    int value = (product | base) & (~product | ~base);
                    while (addend != 0) {
                        int sum = value ^ addend;
                        addend = (value & addend) << 1;
                        value = sum;
                    }
                    codePoints[index] = translator.getOrCreateVariables(value);
                    // Adds 1 to index with the same XOR-and-carry loop used for the addend.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String message = new String(codePoints, 0, index);
                ResultObserver4 checked;
                try {
                    // A failure while wrapping is handled in the same way as a transform failure.
                    checked = ErrorReporter2.endsWith(lifted, message);
                } catch (Throwable e) {
                    ErrorReporter3.report(e);
                    CompletedFutures.handle(e, observer);
                    return null;
                }
                // Subscription happens only after both the transform and the wrapping succeed.
                this.source.subscribe(checked);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super R> observer) {
        applyAndEmit(468231, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return applyAndEmit(opcode, args);
    }
}
