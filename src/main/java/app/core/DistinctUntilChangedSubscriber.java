package app.core;

import java.util.List;

/**
 * DistinctUntilChangedSubscriber: Emits only values that are different
 * from the last emitted value.
 * 
 * @param <T> the source and output value type
 * @param <K> the key type used for distinguishing consecutive values
 */
public final class DistinctUntilChangedSubscriber<T, K> extends Processor<T, T> implements CertificateValidator2<T> {
    
    /** Key extractor function. */
    public final ThrowingFunction3<? super T, K> keySelector;
    
    /** Comparison function for keys. */
    public final ThrowingBiFunction3<? super K, ? super K> comparer;
    
    /** The last key value (to compare with next). */
    public K lastKey;
    
    /** Whether lastKey contains a valid value. */
    public boolean hasValue;
    
    /**
     * Constructor.
     * 
     * @param downstream the downstream observer
     * @param keySelector function to extract key from value
     * @param comparer function to compare keys
     */
    public DistinctUntilChangedSubscriber(Observer3<? super T> downstream,
                                          ThrowingFunction3<? super T, K> keySelector,
                                          ThrowingBiFunction3<? super K, ? super K> comparer) {
        super(downstream);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }
    
    @Override
    public void onNext2(T t) {
        if (!offer(t)) {
            subscription.request(1);
        }
    }
    
    @Override
    public boolean offer(T t) {
        if (done) return false;
        
        if (mode != 0) {
            downstream.onNext2(t);
            return true;
        }
        
        K key;
        try {
            key = keySelector.apply(t);
        } catch (Throwable e) {
            handleError(e);
            return true;
        }
        
        if (hasValue) {
            boolean same;
            try {
                same = comparer.test(lastKey, key);
            } catch (Throwable e) {
                handleError(e);
                return true;
            }
            
            lastKey = key;
            
            if (same) {
                // Values are the same, don't emit
                return false;
            }
        } else {
            hasValue = true;
            lastKey = key;
        }
        
        downstream.onNext2(t);
        return true;
    }
    
    @Override
    public boolean validate(T t) {
        return offer(t);
    }

    @Override
    public T poll() throws Exception {
        K key;
        for (;;) {
            T next = qs.poll();
            
            if (next == null) {
                return null;
            }
            
            key = keySelector.apply(next);
            if (!hasValue) {
                hasValue = true;
                lastKey = key;
                return next;
            }
            
            if (!comparer.test(lastKey, key)) {
                lastKey = key;
                return next;
            }
            
            lastKey = key;
            if (mode != 1) {
                subscription.request(1);
            }
        }
    }
    
    @Override
    public int requestFusion(int mode) {
        return fuse(mode);
    }

    public static final Object firstOf(List list) {
        int listSeed = ShiftSource.value();
        NullChecks.checkNotNull(list,
                TextCipher.decrypt("", (short) ((listSeed | 0xffff88e2) & (~listSeed | ~-30494)),
                (short) (ShiftSource.value() ^ 0xffff9003)));
        return list.isEmpty() ? null : list.get(0);
    }

    public static final byte byteAt(byte[] data) {
        short dataKey = (short) (MaskSource.value() ^ 0xffffb7c1);
        int dataSeed = MaskSource.value();
        NullChecks.checkNotNull(data, StringDecoder.decode("", dataKey, (short) (~-4700 & dataSeed | ~dataSeed & ~0x125b)));
        return ByteWrapper.wrap(data[4]);
    }
}
