/*
 * Adapts a ResultCallback9 to the ResultCallback11 interface by forwarding callbacks, and provides
 * a runCatching helper that turns a thrown Throwable into a failure value. The instance callbacks
 * and the static helper pass fixed codes to dispatchCallback or dispatchStatic, which pick a
 * branch from the code modulo a value from RandomSeeds.
 */
package app.core;

import kotlin.Result;

/**
 * 将回调转发给委托对象
 */
public final class ResultCallbackAdapter<T> implements ResultCallback11<T> {
    public final ResultCallback9 delegate;

    public ResultCallbackAdapter(ResultCallback9 delegate) {
        this.delegate = delegate;
    }

    public static final Object runCatching(Object value, KeyExtractor block) {
        return dispatchStatic(487958, value, block);
    }

    public static Object dispatchStatic(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Applies the block to the value after a null check on the block. Any Throwable it
            // throws, errors included, is turned into a failure value by CallbackWrapper.toFailure
            // and returned rather than rethrown.
            case 2: {
                Object v = _args[0];
                KeyExtractor keyExtractor = (KeyExtractor) _args[1];
                MessageTask.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffb918)));
                Object functionResult;
                try {
                    Result.Companion companion = Result.Companion;
                    functionResult = keyExtractor.extractKey(v);
                } catch (Throwable throwable) {
                    Result.Companion companion = Result.Companion;
                    functionResult = CallbackWrapper.toFailure(throwable);
                }
                return functionResult;
            }
            default:
                return null;
        }
    }

    private Object dispatchCallback(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // The argument is not used; the delegate only learns of completion, not the value.
            case 3618: {
                Object v = _args[0];
                this.delegate.onComplete();
                break;
            }
            case 5281: {
                Throwable error = (Throwable) _args[0];
                this.delegate.onError(error);
                break;
            }
            case 5831: {
                Drainable s = (Drainable) _args[0];
                this.delegate.onSubscribe(s);
                break;
            }
            // Codes that match no branch return null without touching the delegate.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(T result) {
        dispatchCallback(366288, result);
    }

    @Override
    public void onError(Throwable error) {
        dispatchCallback(552583, error);
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchCallback(322343, s);
    }

    /**
     * Runs a branch of dispatchCallback chosen by a caller-supplied code.
     */
    public Object dispatch(int _opcode, Object... _args) {
        return dispatchCallback(_opcode, _args);
    }
}
