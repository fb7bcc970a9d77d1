/*
 * Matcher2 implementation that holds a ChangeSink and a ContextHolder6, plus static helpers that
 * wrap a double array and obtain an AbstractScheduler2 from a Callable. Instance and static calls
 * go through dispatch99 and dispatchStatic, which reduce the selector modulo a value built from
 * RandomSeeds.nextInt3() and return null when no case matches. One instance case reports a field
 * optional when it has no default value or when the sink reports AccessMode.SINGLE for it.
 * fromCallable checks for a hook in FieldAccessor5.cachedValue and calls either the callable or
 * the hook, throwing NullPointerException when the result is null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public class CallableSingle implements Matcher2{
    public final ChangeSink sink;
    public final ContextHolder6 contextHolder;
    public static final List toList(final double[] array) {
        return (List) dispatchStatic(237387, new Object[]{array});
    }

    public static AbstractScheduler2 fromCallable(final Callable callable) {
        return (AbstractScheduler2) dispatchStatic(441802, new Object[]{callable});
    }

    @Override
    public boolean matches(Object item) {
        return (Boolean) dispatch99(381753, new Object[]{item});
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch99(selector, args);
    }

    public boolean isOptional(FieldDescriptor field){
        return (Boolean) dispatch99(217603, new Object[]{field});
    }

    public CallableSingle(ContextHolder6 ch, ChangeSink cs){
        contextHolder = ch;
        sink = cs;
    }

    public static Object dispatchStatic(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:{
                final double[] array = (double[]) args[0];
                int mask = CipherMask.value();
                // The message comes from LongArrayFiller.callStatic with two keys derived from
                // CipherMask.value(); the array is then turned into an iterable by
                // SourceReducer.callStatic and passed to SingleHelperHolder.fromIterable.
                NullGuard.checkParameter(array, LongArrayFiller.callStatic("", (short) (mask ^ 0xffffb962), (short) (CipherMask.value() ^ 0xffffacd7)));
                return SingleHelperHolder.fromIterable((Iterable) SourceReducer.callStatic(array));
            }
            case 4: {
                final Callable callable = (Callable) args[0];
                // A null callable skips to the end of the case, which throws NullPointerException.
                if (callable != null) {
                    final ThrowingFunction3 f = FieldAccessor5.cachedValue;
                    // With no hook installed, the callable's own result is returned as long as it
                    // is not null.
                    if (f == null) {
                        try {
                            final AbstractScheduler2 call = (AbstractScheduler2) callable.call();
                            if (call != null) {
                                return call;
                            }
                        }
                        catch (Throwable nsee) {
                            // Any Throwable from call(), checked ones included, is thrown as the
                            // exception that ExceptionUtils.wrapRuntime returns, so fromCallable
                            // declares no checked exception.
                            throw ExceptionUtils.wrapRuntime(nsee);
                        }
                        // Reached when call() returned null. The NullPointerException is created
                        // after the try, so the catch does not intercept it, and it is wrapped
                        // through ExceptionUtils.wrapRuntime like the other failures.
                        int pad = CipherPad.value();
                        int pad2 = CipherPad.value();
                        String message = ObservableWrapper6.callStatic("", (short) (pad ^ 0xffff9246), (short) (pad2 ^ 0xffffb978));
                        throw ExceptionUtils.wrapRuntime(new NullPointerException(message));
                    }
                    // With a hook installed, the hook's result is used and the callable is not
                    // called here; a null result leads to a NullPointerException that is not
                    // wrapped.
                    final AbstractScheduler2 applied = (AbstractScheduler2) ImageSizeHelper.apply(f, callable);
                    if (applied != null) {
                        return applied;
                    }
                    // decodes the message for a null result of the hook
                    int salt = CipherSalt.value();
                    // key and step are complements of CipherSalt values xored with constants; each
                    // code point is lowered by key xor (count * step).
                    short key = (short) ~(salt ^ 0x7aa3);
                    int salt2 = CipherSalt.value();
                    short step = (short) ~(salt2 ^ 0x2ead);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.decode(c);
                        chars[count] = codec.encode(code - (key ^ (count * step)));
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                }
                // decodes the message for a null callable
                int seed = RandomSeeds.nextInt3();
                short key = (short) (seed ^ 0x722);
                int seed2 = RandomSeeds.nextInt3();
                short shift = (short) (seed2 ^ 0x7d26);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.decode(c);
                    // Unlike the other loops, this one adds key + count + shift to each decoded
                    // code point.
                    chars[count] = codec.encode(key + count + code + shift);
                    count++;
                }
                throw new NullPointerException(new String(chars, 0, count));
            }
            default: 
                return null;
        }
    }

    private Object dispatch99(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5895:
                final FieldDescriptor field = (FieldDescriptor) args[0];
                return isOptional(field);
            case 1:
                final FieldDescriptor field2 = (FieldDescriptor) args[0];
                // getState is called only when the field has a default value, because ||
                // short-circuits on a null default.
                return field2.getDefaultValue() == null || sink.getState(field2) == AccessMode.SINGLE;
        }
        return null;
    }
}
