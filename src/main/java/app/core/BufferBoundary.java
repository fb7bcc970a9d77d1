/*
 * Connects a source publisher to a BoundaryBufferObserver that receives the downstream subscriber,
 * a Callable producing collections of type U and a second publisher of type B. It also carries two
 * static helpers behind one dispatcher. Every entry point forwards an integer type code to
 * dispatchLocal or dispatchStatic, which reduce it modulo a seed-dependent value and switch on the
 * remainder. Unmatched remainders go to the superclass dispatch or return null. The static
 * branches either append a short and a newline to a StringBuilder between null checks, or wrap a
 * Callable in a CallableObservable3 passed through AssemblyHooks.onAssembly.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundary<T, U extends Collection<? super T>, B> extends AbstractOperator<T, U> {

    /**
     * Hands the callable to dispatchStatic and casts whatever comes back to Observable3; a
     * remainder matching no case yields null, which the cast lets through to the caller.
     */
    public static Observable3 create(final Callable callable) {
        final Observable3 observable = (Observable3) dispatchStatic(46423, callable);
        return observable;
    }
    private Object dispatchLocal(final int type, final Object... args) {
        // The type code is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), so which case
        // runs depends on that seed as well as on type; the superclass receives the reduced id,
        // not the original type.
        int id = type % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            case 181: {
                final Subscriber2 subscriber = (Subscriber2) args[0];
                // The downstream subscriber is wrapped in an ObservableSource first; each run of
                // this branch subscribes the source once more, reusing the same callable and
                // boundary.
                this.source.subscribe(new BoundaryBufferObserver<>(new ObservableSource<>(subscriber), this.callable, this.boundary));
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }
    public static Object dispatchStatic(final int type, final Object... args) {
        Object result;
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 266: {
                final StringBuilder builder = (StringBuilder) args[0];
                result = builder;
                final short value = (Short) args[1];
                int seed = KeySeeds.next();
                // (seed | c) & (~seed | ~c) equals seed XOR c, so key is the low 16 bits of seed
                // XOR 0xfffff070; -3984 is the same constant written as a signed int.
                short key = (short) ((seed | 0xfffff070) & (~seed | ~-3984));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    // (key & key) + (key | key) is 2*key, and the carry loop then adds index
                    // without using +. For shift 5 and index 3: sum 6 carry 2, sum 4 carry 4, sum
                    // 0 carry 8, sum 8 carry 0, giving 8.
                    int shift = (key & key) + (key | key);
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[index] = mapper.fromValue(decoded - shift);
                    index++;
                }
                // result already holds the builder, so this check and the two below all test the
                // builder, each with a message decoded under its own key.
                MessageTask.checkNotNull(result, new String(codes, 0, index));
                builder.append(value);
                int appendSeed = ShiftSeeds.next();
                ExpressionChecks.checkNotNull(result,
                        TextDecoder.decode("", (short) (~7148 & appendSeed | ~appendSeed & 0x1bec)));
                builder.append('\n');
                int maskSeed = MaskSeeds.next();
                int secondMaskSeed = MaskSeeds.next();
                ExpressionChecks.checkNotNull(result,
                        PairDecoder.decode("", (short) ((maskSeed | 0x6e69) & (~maskSeed | ~28265)),
                                (short) ((secondMaskSeed | 0x2507) & (~secondMaskSeed | ~9479))));
                break;
            }
            case 265: {
                final Callable callable = (Callable) args[0];
                // The callable goes through ObjectHelper.requireNonNull before it is wrapped, and
                // the caller receives whatever onAssembly returns.
                ObjectHelper.requireNonNull(callable, BlockingFuture.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffdfea)));
                result = AssemblyHooks.onAssembly(new CallableObservable3<>(callable));
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    /**
     * The short is boxed into the varargs array and unboxed in the matching branch; the returned
     * builder is the one passed in.
     */
    public static final StringBuilder appendLine(StringBuilder builder, short value) {
        return (StringBuilder) dispatchStatic(442064, builder, value);
    }

    public final Publisher<B> boundary;
    public final Callable<U> callable;

    /**
     * The source is handed to AbstractOperator; none of the three arguments is checked for null
     * here.
     */
    public BufferBoundary(Publisher<T> source, Publisher<B> boundary, Callable<U> callable) {
        super(source);
        this.boundary = boundary;
        this.callable = callable;
    }
    
    @Override
    public void subscribeActual(Subscriber2<? super U> s) {
        this.dispatchLocal(626611, s);
    }

	@Override
	public Object dispatch(int type, Object... args) {
		return dispatchLocal(type, args);
	}
}
