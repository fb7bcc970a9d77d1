/*
 * Holds the arguments for one executor run and replays them when called, and also offers a static
 * helper that appends a collection of numbers to an int array, plus a rotate-and-XOR bit mixer.
 * call() and invoke() both go through dispatchCall, which for remainder 517 calls executor.run
 * with the stored attempts, timeout, unit and listener. appendAll goes through dispatchAppend in
 * the same code-remainder style, returning null when no branch matches.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallTask implements Callable {
    public static int MAX_ATTEMPTS = 4;
    public final Observable5 executor;
    public final int attempts;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler2 listener;

    /**
     * Stores every argument as given without null checks, so a null executor only shows up when
     * dispatchCall reaches executor.run.
     */
    public TimedCallTask(Observable5 observable5, int i, long j, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        this.executor = observable5;
        this.attempts = i;
        this.timeout = j;
        this.unit = timeUnit;
        this.listener = abstractScheduler2;
    }

    private Object dispatchCall(int i, Object... objArr) {
        // Remainder 517 is the only branch; any other remainder returns null without touching the
        // executor.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.executor.run(this.attempts, this.timeout, this.unit, this.listener);
            default:
                return null;
        }
    }

    public static Object dispatchAppend(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                int seed = MaskSeed.nextInt();
                // This form is (0x43f0 & seed) | (~seed & ~0x43f0), the bitwise complement of seed
                // XOR 0x43f0.
                short s = (short) (~-17393 & seed | ~seed & ~0x43f0);
                int seed2 = MaskSeed.nextInt();
                // Since 0xffff8011 is -32751, this is seed2 XOR -32751 by the identity (a | b) &
                // (~a | ~b) = a ^ b.
                short s1 = (short) ((seed2 | 0xffff8011) & (~seed2 | ~-32751));
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = i2 * s1;
                    // ~s & i3 | ~i3 & s is i3 XOR s, so each character shifts by its index times
                    // s1, XORed with s.
                    iArr2[i2] = forCode.decodeStep(encodeStep - (~s & i3 | ~i3 & s));
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i2 ^ i4;
                        i4 = (i2 & i4) << 1;
                        i2 = i5;
                    }
                }
                MessageTask.checkNotNull(iArr, new String(iArr2, 0, i2));
                int seed3 = Sequence.nextInt();
                MessageTask.checkNotNull(collection,
                        ObservableWrapper6.decodeString("", (short) ((seed3 | 0xffffc53f) & (~seed3 | ~-15041)),
                                (short) (Sequence.nextInt() ^ 0xffff962b)));
                int length = iArr.length;
                int size = collection.size();
                // The copy holds length + size slots (AND plus OR is a sum), with zeros after the
                // copied values; length 3 and size 2 give a 5-slot array with the first 3 values
                // copied.
                int[] copyOf = Arrays.copyOf(iArr, (size & length) + (size | length));
                // Each element must be a Number; intValue narrows wider values, and a null element
                // throws NullPointerException.
                for (Number number : (Collection<Number>) collection) {
                    int intValue = number.intValue();
                    int i10 = 1;
                    int next = length;
                    // next becomes length + 1; the value goes into slot length and length then
                    // advances, so from length 3 elements land in slots 3, 4 and onward in
                    // iteration order.
                    while (i10 != 0) {
                        int i11 = next ^ i10;
                        i10 = (next & i10) << 1;
                        next = i11;
                    }
                    copyOf[length] = intValue;
                    length = next;
                }
                int seed4 = ShiftSeed.nextInt();
                short s2 = (short) ((seed4 | 0x4f47) & (~seed4 | ~20295));
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i12 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    // The shift here is 2 times s2 plus i12, and the carry loop then adds the
                    // encoded step.
                    int i13 = (s2 & s2) + (s2 | s2) + i12;
                    while (encodeStep3 != 0) {
                        int i14 = i13 ^ encodeStep3;
                        encodeStep3 = (i13 & encodeStep3) << 1;
                        i13 = i14;
                    }
                    iArr3[i12] = forCode3.decodeStep(i13);
                    i12 = (i12 & 1) + (i12 | 1);
                }
                // The filled array goes to ResultChecks.checkResult with its own message before
                // being returned.
                ResultChecks.checkResult(copyOf, new String(iArr3, 0, i12));
                return copyOf;
            default:
                return null;
        }
    }

    public static final int[] appendAll(int[] iArr, Collection collection) {
        return (int[]) dispatchAppend(342890, iArr, collection);
    }

    // XOR of the value rotated right by 6, 11 and 25 bits.
    public static int mixBits(int i) {
        return Integer.rotateRight(i, 6) ^ Integer.rotateRight(i, 11) ^ Integer.rotateRight(i, 25);
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        // Takes no arguments and forwards a fixed code, so whether executor.run happens depends on
        // that code's remainder in dispatchCall.
        return dispatchCall(349999, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        // Lets callers choose the code; the arguments are passed along but never read by the
        // single branch.
        return dispatchCall(i, objArr);
    }

   /** SHA-256's upper-case sigma 1 over the fifth working variable. */
   public static int compute(int value) {
      // Uses the same three rotations as mixBits, so both methods return equal results for equal
      // input.
      return Integer.rotateRight(value, 6) ^ Integer.rotateRight(value, 11) ^ Integer.rotateRight(value, 25);
   }
}
