/*
 * Runs as a background-executor task that passes its stored path and byte array to
 * AppService.forwardStringBytes together with its service. Any Throwable from that call goes to
 * the default uncaught-exception handler and does not propagate. Two static helpers sit alongside:
 * one copies the slice of an array covered by an inclusive IndexRange, and the other casts an
 * object to ListIterator. Every entry point picks its case from the operation code modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ListIterator;

import org.androidannotations.api.BackgroundExecutor;

public class CacheWriteTask extends BackgroundExecutor.Task {
    public final AppService service;
    public final String path;
    /**
     * The constructor stores the caller's array reference as is, so later changes to that array
     * are seen when the task runs.
     */
    public final byte[] data;

    public static final Object[] copyOfRange(Object[] objArr, IndexRange indexRange) {
        return (Object[]) dispatchTask(59360, objArr, indexRange);
    }

    public static ListIterator asListIterator(Object obj) {
        return (ListIterator) dispatchTask(619851, obj);
    }

    public static Object dispatchTask(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                Object[] array = (Object[]) objArr[0];
                IndexRange indexRange = (IndexRange) objArr[1];
                short nextSeed = (short) (SeedSource.nextSeed() ^ 0x34b2);
                short nextSeed2 = (short) (SeedSource.nextSeed() ^ 0x2b6a);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = i2 * nextSeed2;
                    // Each character value is (nextSeed XOR position times nextSeed2) plus the
                    // encoded value.
                    iArr[i2] = forCode.decodeStep((((~nextSeed) & i3) | ((~i3) & nextSeed)) + encodeStep);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(array, new String(iArr, 0, i2));
                short nextInt3 = (short) (RandomSeeds.nextInt3() ^ 0x168f);
                int nextInt32 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(indexRange, LookupHelper.convertChars("", nextInt3, (short) (((~8222) & nextInt32) | ((~nextInt32) & 8222))));
                // An empty range gives a zero-length copy from index 0 without reading start or
                // end.
                if (indexRange.isEmpty()) {
                    return TimerObservable7.copyRange(array, 0, 0);
                }
                int start = Integer.valueOf(indexRange.start);
                int end = Integer.valueOf(indexRange.end);
                // The range end is inclusive; the copy end is exclusive.
                int carry = 1;
                while (carry != 0) {
                    int sum = end ^ carry;
                    carry = (end & carry) << 1;
                    end = sum;
                }
                // For a range 2..4 the end becomes 5, so elements 2, 3 and 4 are copied.
                return TimerObservable7.copyRange(array, start, end);
            }
            case 15:
                try {
                    // A null argument casts successfully and comes back as null; any other type
                    // fails the cast and is rethrown as whatever CompositeListener.toRuntime
                    // returns.
                    return (ListIterator) objArr[0];
                } catch (ClassCastException e) {
                    throw CompositeListener.toRuntime(e);
                }
            default:
                return null;
        }
    }

    private Object dispatchExecute(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 1:
                try {
                    AppService.forwardStringBytes(this.service, this.path, this.data);
                    return null;
                } catch (Throwable th) {
                    // The error is reported with the current thread and null is returned, so
                    // execute does not rethrow it.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                    return null;
                }
            default:
                return null;
        }
    }

    public CacheWriteTask(AppService appService, String str, long j, String str2, String str3, byte[] bArr) {
        // The first three arguments go to the Task superclass; str3 becomes path and bArr becomes
        // data.
        super(str, j, str2);
        this.service = appService;
        this.path = str3;
        this.data = bArr;
    }

    @Override // org.androidannotations.api.BackgroundExecutor.Task
    public void execute() {
        dispatchExecute(290137);
    }

    public Object 乎π亭(int taskId, Object... seeds) {
        // Forwards any code and arguments to dispatchExecute.
        return dispatchExecute(taskId, seeds);
    }
}
