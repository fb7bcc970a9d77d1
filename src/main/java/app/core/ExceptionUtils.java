/*
 * Helpers for an error slot shared between threads, with a terminal sentinel, plus flattening of
 * nested CompositeException trees and rethrowing of a Throwable as unchecked. Each public wrapper
 * passes a fixed code and its arguments to dispatchError, which picks a case from that code modulo
 * a value built from RandomSeeds.nextInt3(). The slot cases work on one AtomicReference: errors
 * are added with a compare-and-set loop until the reference is swapped to TERMINATED, and from
 * then on additions are refused.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionUtils {
    /**
     * Sentinel compared by identity only; once an AtomicReference holds it, the add case refuses
     * new errors and the terminate case returns it unchanged.
     */
    public static final Throwable TERMINATED;

    static {
        int seed = IntSource.nextInt();
        // The key mixes a fresh seed with a constant bit pattern; the loop below uses it to turn
        // each char read from the literal into a message char through CodecBase.
        short key = (short) (~-32592 & seed | ~seed & ~0x7f4f);
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int index = 0;
        while (stringCharReader.hasNext()) {
            int readChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(readChar);
            int encodeStep = forCode.encodeStep(readChar);
            int mixed = key ^ index;
            // (mixed & encodeStep) + (mixed | encodeStep) equals mixed + encodeStep, because
            // shared bits are counted in both parts and the rest once; for 5 and 3 that is 1 + 7 =
            // 8.
            codes[index] = forCode.decodeStep((mixed & encodeStep) + (mixed | encodeStep));
            // Adds one to index: for 4 it gives 0 + 5 = 5, for 5 it gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        TERMINATED = new SilentException(message);
    }

    /**
     * Constructing always throws IllegalStateException after building its message, so the class is
     * only used through its static members.
     */
    public ExceptionUtils() {
        int seed = SeedSource.nextInt();
        short key = (short) ((seed | 0x5164) & (~seed | ~20836));
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int index = 0;
        while (stringCharReader.hasNext()) {
            int readChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(readChar);
            int encodeStep = forCode.encodeStep(readChar);
            int doubled = key;
            int carry = key;
            // Adds key to itself with XOR and a shifted carry; for 3 + 3 the steps give partial 0
            // with carry 6, then 6 with carry 0.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Adds key once more, so sum is three times key before the loop below adds index.
            int sum = (doubled & key) + (doubled | key);
            int offset = index;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // Each char code is the encoded step minus the per-position offset 3 * key + index.
            codes[index] = forCode.decodeStep(encodeStep - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String message = new String(codes, 0, index);
        throw new IllegalStateException(message);
    }

    public static RuntimeException wrapRuntime(Throwable th2) {
        return (RuntimeException) dispatchError(461586, th2);
    }

    public static List<Throwable> flattenErrors(Throwable th2) {
        return (List) dispatchError(171448, th2);
    }

    public static <T> boolean addError(AtomicReference<Throwable> atomicReference, Throwable th2) {
        return ((Boolean) dispatchError(501147, atomicReference, th2)).booleanValue();
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> atomicReference) {
        return (Throwable) dispatchError(534119, atomicReference);
    }

    /**
     * Every case reads its arguments from objArr by position, so callers must pass them in the
     * order that case expects; the default case returns null.
     */
    public static Object dispatchError(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                AtomicReference atomicReference = (AtomicReference) objArr[0];
                Throwable th2 = (Throwable) objArr[1];
                // If another thread changes the reference between get and compareAndSet, the set
                // fails and the loop reads again, so a concurrent error is not overwritten.
                while (true) {
                    Throwable th3 = (Throwable) atomicReference.get();
                    if (th3 == TERMINATED) {
                        return false;
                    }
                    // The first error is stored as it is; a later one is combined with the stored
                    // value into a new CompositeException.
                    if (atomicReference.compareAndSet(th3, th3 == null ? th2 : new CompositeException(th3, th2))) {
                        return true;
                    }
                }
            case 4:
                Throwable th4 = (Throwable) objArr[0];
                ArrayList arrayList = new ArrayList();
                ArrayDeque arrayDeque = new ArrayDeque();
                arrayDeque.offer(th4);
                // The deque is used as a stack for a depth-first walk, so leaf errors come out in
                // the order they appear in the nested lists.
                while (!arrayDeque.isEmpty()) {
                    Throwable th5 = (Throwable) arrayDeque.removeFirst();
                    if (th5 instanceof CompositeException) {
                        List list = ((CompositeException) th5).getExceptions();
                        int size = list.size();
                        // last index of the nested list
                        int position = (size & ~0) + (size | 0xffffffff);
                        // Children are pushed from last to first so the first one ends on top: for
                        // [a, b] the deque gets b, then a, and a is taken next. For an empty list
                        // the start value is -1 and nothing is pushed.
                        while (position >= 0) {
                            arrayDeque.offerFirst(list.get(position));
                            // Adding -1 through the carry loop decrements position; 2 becomes 1,
                            // and 0 becomes -1, which ends the loop.
                            int step = -1;
                            while (step != 0) {
                                int partial = position ^ step;
                                step = (position & step) << 1;
                                position = partial;
                            }
                        }
                    } else {
                        arrayList.add(th5);
                    }
                }
                return arrayList;
            case 5:
                AtomicReference atomicReference2 = (AtomicReference) objArr[0];
                Throwable th6 = (Throwable) atomicReference2.get();
                Throwable th7 = TERMINATED;
                // Swaps in TERMINATED and returns what the reference held before, which is null
                // when no error was added; if it already holds TERMINATED the sentinel itself
                // comes back.
                return th6 != th7 ? (Throwable) atomicReference2.getAndSet(th7) : th6;
            case 6:
                Throwable th8 = (Throwable) objArr[0];
                // An Error is thrown at once; a RuntimeException is returned unchanged and any
                // other Throwable becomes the cause of a new RuntimeException.
                if (!(th8 instanceof Error)) {
                    return th8 instanceof RuntimeException ? (RuntimeException) th8 : new RuntimeException(th8);
                }
                throw ((Error) th8);
            default:
                return null;
        }
    }

   public static Throwable terminateAndGet(app.core.ErrorHolder errorHolder) {
      return null;
   }

   public static Throwable collectErrors(app.core.ErrorHolder errorHolder) {
      return null;
   }

   public static Throwable collect(app.core.ErrorHolder errorHolder) {
      return null;
   }

   public static Throwable extract(app.core.ErrorHolder errorHolder) {
      return null;
   }

   public static Object errorOf(app.core.ErrorHolder errorHolder) {
      return errorHolder;
   }

   public static Throwable collectError(app.core.ErrorHolder errorHolder) {
      return null;
   }
}
