/*
 * Combines a click listener with static helpers. The listener's dispatch case sends key code 11 to
 * CustomKeyboardView.handleKeyInput for its keyboard. One helper subscribes an observer to a
 * source when that source is Callable; another returns the last n elements of a short array.
 * Instance calls and static calls go through separate integer-coded dispatchers; each reduces its
 * code by a modulus that mixes a constant with RandomSeeds.nextInt3(), and unmatched remainders
 * return null.
 */
package app.core;

import android.view.View;

import java.util.List;
import java.util.concurrent.Callable;

public class ClickHandler22 implements View.OnClickListener {
    /**
     * Keyboard that receives the key input; set once in the constructor.
     */
    public final KeyboardView target;


    public ClickHandler22(KeyboardView keyboard) {
        this.target = keyboard;
    }

    @Override 
    public void onClick(View v) {
        dispatchClick(398876, v);
    }

    private Object dispatchClick(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                    View view = (View) dispatchArgs[0];
                    // The clicked view is not used: every click that reaches this case sends the
                    // same key code 11, with null as the third argument.
                    CustomKeyboardView.handleKeyInput(this.target, 11, null);
                    return null;
                }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns true when the source was Callable and this call has already delivered a result,
     * error or empty signal to the observer. Returns false when the caller must subscribe the
     * usual way.
     */
    public static boolean subscribeCallable(Source5 source, Observer3 observer, ThrowingFunction3 mapper) {
        return ((Boolean) dispatchStatic(593462, source, observer, mapper)).booleanValue();
    }

    /**
     * Negative n throws IllegalArgumentException; n larger than the length yields the whole array.
     */
    public static final List takeLast(short[] $this$takeLast, int n) {
        return (List) dispatchStatic(540711, $this$takeLast, Integer.valueOf(n));
    }

    public static Object dispatchStatic(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Fast path for a Callable source. Its single value goes through mapper to give a
            // second source. That source is subscribed directly or, if it is also Callable, its
            // value is delivered through a scalar subscription.
            case 2: {
                    boolean handled;
                    Source5 source = (Source5) dispatchArgs[0];
                    Observer3 observer = (Observer3) dispatchArgs[1];
                    ThrowingFunction3 mapper = (ThrowingFunction3) dispatchArgs[2];
                    done:
                    {
                        if (source instanceof Callable) {
                            handled = true;
                            emptyResult:
                            {
                                Throwable error;
                                failed:
                                {
                                    Object value;
                                    try {
                                        Object call = ((Callable) source).call();
                                        // A null result from the first call counts as empty, and
                                        // the observer gets the empty signal through
                                        // ErrorRouter.routeEmpty.
                                        if (call == null) {
                                            break emptyResult;
                                        }
                                        value = mapper.apply(call);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                    int seed = SeedStore.classSeed();
                                    int seed2 = SeedStore.classSeed();
                                    String message = LongArrayFiller.decryptString("", (short) (~-10256 & seed | ~seed & ~0x280f), (short) ((seed2 | 0xfffff897) & (~seed2 | ~-1897)));
                                    Source5 r;
                                    try {
                                        // A null mapped source fails requireNonNull and takes the
                                        // same error path.
                                        r = (Source5) ObjectOps.requireNonNull(value, message);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                    // When the mapped source is also Callable, its value is read
                                    // at once. An exception is logged and routed as an error, null
                                    // is routed as empty, and any other value is handed over
                                    // through ScalarSubscription2.
                                    if (r instanceof Callable) {
                                        Object call2;
                                        try {
                                            call2 = ((Callable) r).call();
                                        } catch (Throwable e2) {
                                            TaggedPair.logError(e2);
                                            ErrorRouter.routeError(e2, observer);
                                            break done;
                                        }
                                        if (call2 == null) {
                                            ErrorRouter.routeEmpty(observer);
                                            break done;
                                        }
                                        observer.onSubscribe(new ScalarSubscription2<>(observer, call2));
                                        break done;
                                    }
                                    // Any other mapped source is subscribed with the observer
                                    // unchanged.
                                    r.subscribe(observer);
                                    break done;
                                }
                                TaggedPair.logError(error);
                                ErrorRouter.routeError(error, observer);
                                break done;
                            }
                            ErrorRouter.routeEmpty(observer);
                        } else {
                            // A non-Callable source is left for the caller to handle.
                            handled = false;
                        }
                    }
                    return Boolean.valueOf(handled);
                }
            case 3: {
                    short[] $this$takeLast$iv = (short[]) dispatchArgs[0];
                    int n$iv = ((Integer) dispatchArgs[1]).intValue();
                    int seed = SeedState.getSeedIndex();
                    short key = (short) ((seed | 0x34a0) & (~seed | ~13472));
                    int seed2 = SeedState.getSeedIndex();
                    short shift = (short) (~19271 & seed2 | ~seed2 & 0x4b47);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        chars[index] = codec.encode(key + index + code + shift);
                        index++;
                    }
                    MessageTask.checkNotNull($this$takeLast$iv, new String(chars, 0, index));
                    // Start index is length minus n, clamped at 0. With a length-5 array, n=2
                    // gives start 3; n=7 gives -2, clamped to 0, so the slice from
                    // InvertingPredicate.takeShortList covers every element.
                    if (n$iv >= 0) {
                        int start$iv = $this$takeLast$iv.length - n$iv;
                        return InvertingPredicate.takeShortList($this$takeLast$iv, start$iv < 0 ? 0 : start$iv);
                    }
                    int seed3 = MersenneTwisterRandom.randomInt();
                    String prefix = UuidTypeHandler.decodeString("", (short) ((seed3 | 0xffffdecd) & (~seed3 | ~-8499)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffee4b));
                    int seed4 = RandomSeeds.nextInt3();
                    // The message places n between two strings produced by the decode helpers.
                    String message = prefix + n$iv + ObservableWrapper6.decodeString("", (short) ((seed4 | 0x6035) & (~seed4 | ~24629)), (short) (RandomSeeds.nextInt3() ^ 0x6bcd));
                    throw new IllegalArgumentException(message.toString());
                }
            default: {
                return null;
            }
        }
    }

    /**
     * Public access to the instance dispatcher, passing code and arguments through unchanged.
     */
    public Object dispatch(int dispatchCode, Object ... dispatchArgs) {
        return dispatchClick(dispatchCode, dispatchArgs);
    }
}
