/*
 * Defers getting a SubscriptionListener until subscription: each subscribe calls the callable,
 * checks the result is non-null and subscribes the given ResultCallback9 to it. A throwing
 * callable or a null result is passed to TaggedPair.throwIfFatal and then reported to the callback
 * through CompletedFutures.reportError, and the callback is not subscribed. The class also has
 * static helpers: decode cuts a string from an index, and toMap fills a map from MapFactory2
 * through a KeyExtractor and seals it with MapHelper. Calls route by the remainder of an integer
 * code.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SingleFromCallable2 extends Observable7 {

    public final Callable<? extends SubscriptionListener> callable;

    public SingleFromCallable2(Callable<? extends SubscriptionListener> callable) {
        this.callable = callable;
    }

    private Object subscribeActual(int _f, Object... _args) {
        switch (_f % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 42: {
                final ResultCallback9 result = (ResultCallback9) _args[0];
                SubscriptionListener source;
                try {
                    source = callable.call();
                } catch (Throwable e) {
                    // throwIfFatal comes before reportError, and the early return keeps
                    // source.subscribe from running after a failure.
                    TaggedPair.throwIfFatal(e);
                    CompletedFutures.reportError(e, result);
                    return null;
                }
                {
                    // decode the null-check message
                    int _seed = IntSource.next();
                    short _s3 = (short) (~-24326 & _seed | ~_seed & ~0x5f05);
                    short _s4 = (short) (IntSource.next() ^ 0xffffee70);
                    String _decoded = "";
                    int _len = _decoded.length();
                    int[] _buffer = new int[_len];
                    final StringCharReader _cr = new StringCharReader(_decoded);
                    // _bi is both the write index and the input to the per-position mask _bi *
                    // _s4.
                    int _bi = 0;
                    while (_cr.hasNext()) {
                        int _pos0 = _cr.nextChar();
                        CodecBase _codec = CodecBase.forCode(_pos0);
                        int _v = _codec.encodeStep(_pos0);
                        int _mask = _bi * _s4;
                        _v = _v + (~_s3 & _mask | ~_mask & _s3);
                        // The expression (~_s3 & _mask | ~_mask & _s3) equals _s3 ^ _mask.
                        _buffer[_bi++] = _codec.decodeStep(_v);
                    }
                    _decoded = new String(_buffer, 0, _bi);
                    try {
                        // A null source is reported to result the same way as a callable failure.
                        source = (SubscriptionListener) ObjectOps.requireNonNull(source, _decoded);
                    } catch (Throwable ex) {
                        TaggedPair.throwIfFatal(ex);
                        CompletedFutures.reportError(ex, result);
                        return null;
                    }
                }
                // Reached only when the call and the null check both succeeded.
                source.subscribe(result);
                return null;
            }
            default:
                break;
        }
        // Other remainders go to the superclass dispatch.
        return super.dispatch(_f, _args);
    }

    public static final String decode(String _text, int _key) {
        return (String) dispatchStatic(468236, _text, _key);
    }

    public static Object dispatchStatic(int _f, Object... _args) {
        switch (_f % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                final String s = (String) _args[0];
                final int len = (Integer) _args[1];
                Object result;
                short _s1 = (short) (SeedGenerator.getSeed());
                short _s2 = (short) (SeedGenerator.getSeed());
                MessageTask.checkNotNull(s, StringDecoder3.decodeString("",
                        (short) ((_s1 | 0x11aa) & (~_s1 | ~4522)), (short) (~18054 & _s2 | ~_s2 & 0x4686)));
                // Keeps s from index len on, e.g. "abcdef" with len 2 gives "cdef"; a negative len
                // or one past s.length() throws StringIndexOutOfBoundsException.
                result = s.substring(len);
                {
                    // decode the null-check message
                    short _s3 = (short) (SeedGenerator.getSeed() ^ 0x3b7f);
                    short _s4 = (short) (SeedGenerator.getSeed() ^ 0x1b01);
                    String _decoded = "";
                    int _len = _decoded.length();
                    int[] _buffer = new int[_len];
                    final StringCharReader _cr = new StringCharReader(_decoded);
                    int _bi = 0;
                    while (_cr.hasNext()) {
                        int _pos0 = _cr.nextChar();
                        CodecBase _codec = CodecBase.forCode(_pos0);
                        int _v = _codec.encodeStep(_pos0);
                        _v = _v - (_s3 + _bi);
                        // (_v & _s4) + (_v | _s4) equals _v + _s4.
                        _buffer[_bi++] = _codec.decodeStep((_v & _s4) + (_v | _s4));
                    }
                    _decoded = new String(_buffer, 0, _bi);
                    NodeMap.requireNonNull(result, _decoded);
                }
                return result;
            }
            case 63: {
                final KeyExtractor source = (KeyExtractor) _args[0];
                Map result = null;
                {
                    // decode the null-check message
                    int _seed = SeedState.getSeedIndex();
                    short _s1 = (short) (~2974 & _seed | ~_seed & 0xb9e);
                    String str = "";
                    int _len = str.length();
                    int[] _buffer = new int[_len];
                    final StringCharReader _cr = new StringCharReader(str);
                    int _bi = 0;
                    while (_cr.hasNext()) {
                        int _pos0 = _cr.nextChar();
                        CodecBase _codec = CodecBase.forCode(_pos0);
                        int _v = _codec.encodeStep(_pos0);
                        int _twice = _s1 + _s1;
                        // (_twice & _bi) + (_twice | _bi) equals _twice + _bi, so the offset grows
                        // by one per position.
                        _buffer[_bi] = _codec.decodeStep((_twice & _bi) + (_twice | _bi) + _v);
                        _bi++;
                    }
                    str = new String(_buffer, 0, _bi);
                    MessageTask.checkNotNull(source, str);
                }
                // The map is filled by extractKey before it is sealed, so the returned map holds
                // every entry the extractor added.
                final Map map = MapFactory2.create();
                source.extractKey(map);
                result = MapHelper.sealMap(map);
                return result;
            }
            default:
                break;
        }
        return null;
    }

    public static final Map toMap(KeyExtractor _value) {
        return (Map) dispatchStatic(85785, _value);
    }

    @Override
    public void onSubscribe(final ResultCallback9 result) {
        subscribeActual(237426, result);
    }

    @Override
    public Object dispatch(int _f, Object... _args) {
        return subscribeActual(_f, _args);
    }
}
