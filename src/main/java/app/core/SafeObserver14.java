/*
 * Passes success, error and subscription signals from an upstream straight to a downstream
 * callback. It keeps the upstream Drainable so that drain and cancellation checks can be delegated
 * to it. Two static helpers live here too: grouping characters into lists by a key, and converting
 * an int through IntCodes.convert. Instance work goes through invoke and the helpers through
 * invokeStatic, both keyed switches.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SafeObserver14<T> implements ResultCallback11<T>, Drainable {
    public final ResultCallback11<? super T> downstream;
    /**
     * Stays null until onSubscribe accepts a Drainable. The drain and cancellation branches call
     * it directly, so they rely on onSubscribe having run first.
     */
    public Drainable upstream;

    public static long seedOne = -2223459372976438024L;
    public static long seedTwo = -5955289211445418871L;

    @Override
    public void onSuccess(T value) {
        invoke(346506, value);
    }

    @Override
    public void onError(Throwable e) {
        invoke(400921, e);
    }

    @Override
    public void drain() {
        invoke(631845);
    }

    @Override
    public void onSubscribe(Drainable d) {
        invoke(98147, d);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) invoke(632839);
    }

    public SafeObserver14(ResultCallback11<? super T> downstream) {
        this.downstream = downstream;
    }

    public static final Map indexToLetter(char[] chars, Map destination, KeyExtractor keySelector) {
        return (Map) invokeStatic(39566, chars, destination, keySelector);
    }

    public static final int colorRgb(int value) {
        return (Integer) invokeStatic(580275, value);
    }

    // The operation code is reduced by a key obtained at runtime.
    private Object invoke(int code, Object... args) {
        // result is only set by the cancellation query, so every other branch hands back null.
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 3618: {
                Object value = args[0];
                downstream.onSuccess((T) value);
                break;
            }
            case 5281: {
                Throwable e = (Throwable) args[0];
                downstream.onError(e);
                break;
            }
            case 5415:
                upstream.drain();
                break;
            case 5831: {
                Drainable d = (Drainable) args[0];
                // The new Drainable is stored only when SubscriptionHelper.validate accepts it.
                // Downstream then receives this wrapper, not d, so its drain and cancellation
                // calls pass through here.
                if (SubscriptionHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object invokeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 2: {
                char[] chars = (char[]) args[0];
                Map destination = (Map) args[1];
                // The caller's map is filled and returned as is, so entries already in it are kept
                // and appended to.
                result = destination;
                KeyExtractor keySelector = (KeyExtractor) args[2];
                // Groups the characters into lists keyed by the selector's result.
                for (char c : chars) {
                    Object key = keySelector.extractKey(c);
                    Object group = destination.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        destination.put(key, group);
                    }
                    ((List) group).add(Character.valueOf(c));
                }
                break;
            }
            case 3:
                result = IntCodes.convert((Integer) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
