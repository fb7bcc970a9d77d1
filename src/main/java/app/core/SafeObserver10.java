/*
 * Wraps a ResultCallback11 so that a subscribe handler sees the upstream Drainable before the
 * downstream does. If the handler throws, the Drainable is drained, the error goes downstream
 * through CompletedFutures.emit, and done is set. After that, success values are dropped and
 * errors go to ErrorReportingObserver instead. Two unrelated static helpers sit beside it: a
 * null-checked BigInteger or, and a null-checked fill of a collection from an ElementIterable.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;

public final class SafeObserver10<T> implements ResultCallback11<T> {
    
    /** The wrapped downstream callback. */
    public final ResultCallback11<? super T> downstream;
    
    /** Invoked with the upstream Drainable before it is passed downstream. */
    public final Handler6<? super Drainable> subscribeHandler;
    
    /** Set when the subscribe handler failed; later signals are then dropped. */
    public boolean done;
    
    @Override
    public void onSuccess(T t) {
        dispatch(452010, t);
    }
    
    @Override
    public void onError(Throwable error) {
        dispatch(447079, error);
    }
    
    private Object dispatch(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: 
	    {
		final T value = (T) args[0];
		// done is set only by a failed subscribe handler, and in that case the downstream has
		// already received an error.
		if (this.done) {
		    return null;
		}
		downstream.onSuccess((T) value);
		return null;
	    }
            case 5281: 
	    {
		Throwable e = (Throwable) args[0];
		// After a failed subscribe the downstream already has an error, so a later error is
		// reported through ErrorReportingObserver instead of being delivered a second time.
		if (done) {
		    ErrorReportingObserver.reportError(e);
		    return null;
		}
		downstream.onError(e);
		return null;
	    }
            case 5831: 
	    {
		Drainable s = (Drainable) args[0];
		try {
		    subscribeHandler.handle(s);
		}
		catch (final Throwable e) {
		    // Serialization.throwIfFatal sees the error first, before done is set or the Drainable
		    // is drained.
		    Serialization.throwIfFatal(e);
		    done = true;
		    // The upstream is drained and the error emitted, and the return below means
		    // onSubscribe is never called on this path.
		    s.drain();
		    CompletedFutures.emit(e, downstream);
		    return null;
		}
		// Reached only when the handler returned normally; the downstream then receives the same
		// Drainable.
		downstream.onSubscribe(s);
		return null;
	    }
            default: return null;
        }
    }
    
    public static final BigInteger or(BigInteger x, BigInteger y) {
        return ((BigInteger) dispatchStatic(646214, x, y));
    }
    
    @Override
    public void onSubscribe(Drainable s) {
        dispatch(124523, s);
    }
    
    public static Object dispatchStatic(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: 
	    {
		final BigInteger x = (BigInteger) args[0];
		final BigInteger y = (BigInteger) args[1];
		NodeMap.requireNonNull(x, ToggleState.decodeString("", (short) (ZuulKeyEvents.nextInt() ^ 0xffff8494)));
		int seed = SeedState.getSeedIndex();
		NodeMap.requireNonNull(y, StringCipher.decodeString("", (short) (~12201 & seed | ~seed & 0x2fa9)));
		// For example, 0b1010 or 0b0110 gives 0b1110; both operands are null-checked first, each
		// with its own message key.
		final BigInteger result = x.or(y);
		int checkSeed = RandomSeeds.nextInt3();
		// The message key is again the seed XORed with a constant, because (a|b)&(~a|~b) equals
		// a^b.
		ResultChecks.checkNotNullValue(result, TextDecoder.decode("", (short) ((checkSeed | 0x4f8d) & (~checkSeed | ~20365))));
		return result;
	    }
            case 3: 
	    {
		final Collection col = (Collection) args[0];
		final ElementIterable elements = (ElementIterable) args[1];
		int seed = Sequence.nextInt();
		NodeMap.requireNonNull(col, ResourceStrings.decodeText("", (short) ((seed | 0xffffcaa3) & (~seed | ~-13661))));
		int offsetSeed = SeedGenerator.nextInt();
		short offset = (short) ((offsetSeed | 0xffffbc1b) & (~offsetSeed | ~-17381));
		int shiftSeed = SeedGenerator.nextInt();
		short shift = (short) (~-17351 & shiftSeed | ~shiftSeed & ~0x43c6);
		// decode the message one code point at a time
		String encoded = "";
		int[] codePoints = new int[encoded.length()];
		CodePointReader reader = new CodePointReader(encoded);
		int count = 0;
		while (reader.hasNext()) {
		    int codePoint = reader.next();
		    CharMapper mapper = CharMapper.forChar(codePoint);
		    // Each code point is shifted within its CharMapper range by offset plus its index
		    // minus shift, so the shift changes by one at each position.
		    codePoints[count] = mapper.encode(mapper.decode(codePoint) + (offset + count) - shift);
		    count++;
		}
		NodeMap.requireNonNull(elements, new String(codePoints, 0, count));
		// The collection is filled only after both arguments pass their null checks.
		CollectionOps2.fill(col, elements);
		return null;
	    }
            default: return null;
        }
    }
    public static final void drainTo(Collection col, ElementIterable elements) {
        dispatchStatic(336297, col, elements);
    }
    public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    
    public SafeObserver10(ResultCallback11<? super T> downstream, Handler6<? super Drainable> subscribeHandler) {this.downstream = downstream;
		       this.subscribeHandler = subscribeHandler;}
}
