/*
 * Emits the elements of an Iterable to a subscriber, and carries static helpers for checking a key
 * and reading a byte array's first element. Subscription obtains an iterator and probes hasNext
 * inside one try block. A throw is reported through TaggedPair.report and sent to the subscriber
 * as an error, and an empty iterator completes the subscriber at once. Otherwise an IteratorQueue
 * takes the iterator and is passed to onSubscribe, and reset is called afterwards when its hasMore
 * flag is false.
 */
package app.core;

import java.util.Iterator;

public final class IterableObservable<T> extends Observable5<T> {
    public final Iterable<? extends T> source;
    
    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }
    
    
    /**
     * Unboxes the Boolean from dispatchStatic; if the reduced code matches no case, null comes
     * back and unboxing throws NullPointerException.
     */
    public static boolean isValidKey(String key) {
        boolean valid;
        valid = (Boolean) dispatchStatic(395905, key);
        return valid;
    }

    public static final byte firstByte(byte[] bytes) {
        byte first;
        first = (Byte) dispatchStatic(46424, new Object[]{bytes});
        return first;
    }
    public static Object dispatchStatic(int type, final Object... args) {
        Object result;
        switch(type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 266 : {
                final byte[] bytes;
                bytes = (byte[]) args[0];
                int seed = RandomSource.nextInt2();
                // A non-null but empty array passes this check and then throws
                // ArrayIndexOutOfBoundsException at bytes[0].
                MessageTask.checkNotNull(bytes, ObservableWrapper6.decodeString("", (short) ((seed | 0xffffb512) & (~seed | ~-19182)),
                        (short) (RandomSource.nextInt2() ^ 0xffffb667)));
                result = bytes[0];
                break;
            }
            case 265 : {
                final String key;
                key = (String) args[0];
                // a missing or empty key counts as valid
                boolean valid = true;
                // A non-empty key of any length but 8 is rejected without a lookup, so "abc" gives
                // false. An 8-character key stays valid unless KeyValidator.lookup returns null
                // for it.
                if (key != null && !key.isEmpty()) {
                    if (key.length() == 8) {
                        int seed = RandomSeeds.nextInt3();
                        int secondSeed = RandomSeeds.nextInt3();
                        if (KeyValidator.lookup(key,
                                UuidTypeHandler.decodeString("", (short) ((seed | 0x7817) & (~seed | ~30743)),
                                (short) (~11263 & secondSeed | ~secondSeed & 0x2bff))) == null) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                }
                result = valid;
                break;
            }
            default:
                return null;
        }
        return result;
    }




    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        this.dispatchLocal(66121, s);
    }
    
    private Object dispatchLocal(final int type, final Object... args) {
        int id = type % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            case 181: {
                final Subscriber2 subscriber = (Subscriber2) args[0];
                
                Iterator<? extends T> it;
                
                boolean b;
                
                try {
                    // iterator() and the first hasNext() share one guard because either can throw.
                    // After a failure the method returns without building an IteratorQueue.
                    it = source.iterator();
                    
                    b = it.hasNext();
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    CompletedFutures.error(e, subscriber);
                    return null;
                }
                
                // An empty iterable completes the subscriber directly, so no queue is created and
                // onSubscribe is not called here.
                if (!b) {
                    CompletedFutures.complete(subscriber);
                    return null;
                }
                
                IteratorQueue<T> iteratorQueue = new IteratorQueue<T>(subscriber, it);
                
                subscriber.onSubscribe(iteratorQueue);
                
                // hasMore is read only after onSubscribe returns, so anything the subscriber did
                // to the queue during onSubscribe is reflected in this check.
                if (!iteratorQueue.hasMore) {
                    iteratorQueue.reset();
                }
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }
    @Override
    public Object dispatch(int type, Object... args) {
    	return dispatchLocal(type, args);
    }
}
