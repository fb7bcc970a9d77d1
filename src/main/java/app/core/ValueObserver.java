/*
 * Observes a stream and keeps only the latest value it receives. On completion it hands that value
 * to a single-result downstream through onSuccess, or calls onComplete when no value is held.
 * Errors clear the value and are passed on. The upstream Drainable is replaced by
 * DisposableHelper.DISPOSED on error, completion or drain, and isCancelled2 reports true once
 * upstream is that marker. Static helpers return a non-empty Sequence2's elements and build a key
 * set minus an iterable's items. Every path reduces its opcode by a runtime-computed modulus
 * before switching.
 */
package app.core;

import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Set;

// Keeps the last received value and emits it as a success on completion.
public final class ValueObserver<T> implements Subscriber2<T>, Drainable {
    public static long serialVersion = 786994795061867455L;
    public final ResultObserver4<? super T> downstream;
    /**
     * A null value means nothing is held, so completion with a null value calls onComplete rather
     * than onSuccess.
     */
    public T value;
    /**
     * This field stays null until onSubscribe accepts a Drainable.
     */
    public Drainable upstream;

    public ValueObserver(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    public static final int lengthOf(Sequence2 Sequence2) {
        return (int) dispatchStatic(65942, Sequence2);
    }

    // Opcodes are reduced modulo a key computed at runtime.
    private Object handle(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 5281:
                Throwable throwable = (Throwable) params[0];
                // upstream is marked DISPOSED and the value is cleared before the downstream is
                // notified, so isCancelled2 already returns true during the callback.
                this.upstream = DisposableHelper.DISPOSED;
                this.value = null;
                this.downstream.onError(throwable);
                return null;
            case 5307:
                this.upstream = DisposableHelper.DISPOSED;
                T local = this.value;
                if (local != null) {
                    // The field is cleared before onSuccess runs, so the observer no longer holds
                    // the emitted value.
                    this.value = null;
                    this.downstream.onSuccess(local);
                } else {
                    this.downstream.onComplete();
                }
                return null;
            case 5415:
                // The current upstream is drained first and only then replaced by the DISPOSED
                // marker.
                this.upstream.drain();
                this.upstream = DisposableHelper.DISPOSED;
                return null;
            case 5421:
                // Each onNext overwrites the previous value. For example, receiving 1, 2 and then
                // 3 followed by completion gives onSuccess(3).
                this.value = (T) params[0];
                return null;
            case 5831:
                Drainable drainable = (Drainable) params[0];
                // The downstream is told of the subscription only when DisposableHelper.validate
                // accepts the new Drainable, and upstream is replaced only in that case too.
                if (DisposableHelper.validate(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // This is an identity comparison with the shared DISPOSED marker.
                return this.upstream == DisposableHelper.DISPOSED;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 2:
                Sequence2 Sequence2 = (Sequence2) params[0];
                short key = (short) (RandomSource.nextInt2() ^ 0xFFFF872A);
                int parseInt = RandomSource.nextInt2();
                // The (x | k) & (~x | ~k) form is x ^ k, and the short cast keeps only the low 16
                // bits of the XOR.
                short key2 = (short) ((parseInt | 0xFFFF9D1D) & (~parseInt | ~0xFFFF9D1D));
                int[] EventHandler2Array = new int[0 ^ 0];
                StringCharReader functionCharReader = new StringCharReader("");
                int i = 0;
                while (true) {
                    if (!functionCharReader.hasNext()) {
                        break;
                    }
                    int charIndexc = functionCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charIndexc);
                    EventHandler2Array[i] = codec.decodeStep(key + i + codec.encodeStep(charIndexc) - key2);
                    // The expression (i & 1) + (i | 1) equals i + 1, so i counts the characters
                    // written.
                    i = (i & 1) + (i | 1);
                }
                MessageTask.checkNotNull(Sequence2, new String(EventHandler2Array, 0, i));
                // Only a non-empty Sequence2 returns its elements field. An empty one throws
                // NoSuchElementException, and the message includes the sequence itself.
                if (!Sequence2.isEmpty()) {
                    return Sequence2.elements;
                }
                throw new NoSuchElementException(StringDecoderA.decryptString("", (short) (SeedStore.classSeed() ^ 0xBA8B), (short) (SeedStore.classSeed() ^ 0xC6D9)) + Sequence2 + ReduceSingleObserver.decodeText("", (short) (IntSource.nextValue() ^ 0xCA90)));
            case 3:
                short[] ArrInt = (short[]) params[0];
                Iterable iterable = (Iterable) params[1];
                short key3 = (short) (Sequence.nextInt() ^ 0xFFFFC4C3);
                short key4 = (short) (Sequence.nextInt() ^ 0xFFFF8430);
                int[] EventHandler2Array2 = new int[0 ^ 0];
                StringCharReader function1CharReader = new StringCharReader("");
                int i2 = 0;
                while (true) {
                    if (!function1CharReader.hasNext()) {
                        break;
                    }
                    int charIndexc2 = function1CharReader.nextChar();
                    CodecBase codec2 = CodecBase.forCode(charIndexc2);
                    int encodeStep2 = codec2.encodeStep(charIndexc2);
                    // Both sides form a ^ b, where a is the decodeTable entry at i2 modulo the
                    // table length and b is 2*key3 + i2*key4.
                    int andedInt = (JsonMapAccessor.decodeTable[i2 % JsonMapAccessor.decodeTable.length] | (key3 + key3 + (i2 * key4))) & (~JsonMapAccessor.decodeTable[i2 % JsonMapAccessor.decodeTable.length] | ~(key3 + key3 + (i2 * key4)));
                    // The expression (x & y) + (x | y) equals x + y, so the decoded step is
                    // andedInt plus the encoded step.
                    EventHandler2Array2[i2] = codec2.decodeStep((andedInt & encodeStep2) + (andedInt | encodeStep2));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(ArrInt, new String(EventHandler2Array2, 0, i2));
                int parseInt2 = MersenneTwisterRandom.randomInt();
                short key5 = (short) ((parseInt2 | 0xFFFFBE89) & (~parseInt2 | ~0xFFFFBE89));
                int parseInt3 = MersenneTwisterRandom.randomInt();
                short key6 = (short) ((parseInt3 | 0xFFFFDB2C) & (~parseInt3 | ~0xFFFFDB2C));
                int[] EventHandler2Array3 = new int[0 ^ 0];
                StringCharReader guard$LambdaCharReader = new StringCharReader("");
                int i3 = 0;
                while (true) {
                    if (!guard$LambdaCharReader.hasNext()) {
                        break;
                    }
                    int charIndexc3 = guard$LambdaCharReader.nextChar();
                    CodecBase codec3 = CodecBase.forCode(charIndexc3);
                    int encodeStep = codec3.encodeStep(charIndexc3);
                    int i4 = key5;
                    int i5 = i3;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    // i4 holds key5 + i3 from the carry loop, and (i4 & e) + (i4 | e) adds the
                    // encoded step to it, so the result is key5 + i3 + encodeStep + key6.
                    EventHandler2Array3[i3] = codec3.decodeStep((i4 & encodeStep) + (i4 | encodeStep) + key6);
                    i3++;
                }
                MessageTask.checkNotNull(iterable, new String(EventHandler2Array3, 0, i3));
                // The set built from the short array is modified in place by removeAllOf, which
                // drops the iterable's elements, and that same set is returned.
                Object result = ViewLocator.toKeySet(ArrInt);
                TouchEventHandler.removeAllOf((Collection) result, iterable);
                return result;
            default:
                return null;
        }
    }

    public static final Set toSet(short[] ArrInt, Iterable iterable) {
        return (Set) dispatchStatic(125289, ArrInt, iterable);
    }

    @Override
    public void onError3(Throwable th) {
        handle(466861, th);
    }

    @Override
    public void onComplete() {
        handle(387759);
    }

    @Override
    public void drain() {
        handle(71355);
    }

    @Override
    public void onNext(T t) {
        handle(447219, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handle(586103, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) handle(342703);
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }
}
