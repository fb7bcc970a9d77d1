/*
 * Runs an AppService action as a background task and also offers two static conversions, all
 * routed through integer-coded dispatch methods. The constructor passes the id, delay and runnable
 * name to the BackgroundExecutor.Task base and keeps the service. When the executor calls execute,
 * dispatchExecute hands the service to AppService.forwardVoid4. The static wrappers toReader and
 * decodeList pack their arguments into an Object array. dispatchConvert then unpacks, null-checks
 * and converts them, and the wrapper casts the returned Object back to the expected type.
 */
package app.core;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class ConvertTask extends BackgroundExecutor.Task {
    /**
     * Service passed to AppService.forwardVoid4 when the task runs; set once in the constructor.
     */
    public final AppService service;

    public ConvertTask(final AppService service, String id, long delay, String runnableName) {
        super(id, delay, runnableName);
        this.service = service;
    }

    /**
     * Wraps a non-null string in a StringReader; a null text fails the checkNotNull inside
     * dispatchConvert.
     */
    public static final StringReader toReader(String str) {
        return (StringReader) dispatchConvert(257180, str);
    }

    /**
     * Produces a running fold over the bytes: element 0 is bytes[0], and each later element is
     * operation.fold applied to its index, the previous result and the next byte.
     */
    public static final List decodeList(byte[] bytes, Folder operation) {
        return (List) dispatchConvert(534129, bytes, operation);
    }

    // Routes a static call by its selector code
    public static Object dispatchConvert(int i, Object... args) {
        List list;
        // The code is reduced modulo a value built from RandomSeeds.nextInt3(), so the case
        // reached depends on that value; any other remainder returns null.
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 14:
                String text = (String) args[0];
                int nextValue = IntSource.nextValue();
                // The key is nextValue XOR -1507 written as bitwise ANDs and ORs; it and the
                // position feed the per-character shift below.
                short textKey = (short) ((nextValue | -1507) & ((~nextValue) | ~-1507));
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    chars[count] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((textKey + textKey) + count));
                    int increment = 1;
                    // Adds one to count by carry propagation: count 3 becomes 2 with carry 2, then
                    // 0 with carry 4, then 4 with no carry left.
                    while (increment != 0) {
                        int next = count ^ increment;
                        increment = (count & increment) << 1;
                        count = next;
                    }
                }
                // The text built above serves only as the failure message if text is null.
                MessageTask.checkNotNull(text, new String(chars, 0, count));
                return new StringReader(text);
            case 15:
                byte[] bytes = (byte[]) args[0];
                Folder operation = (Folder) args[1];
                MessageTask.checkNotNull(bytes, ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 9910)));
                int seed = SeedStore.classSeed();
                short offsetKey = (short) ((seed | -11042) & ((~seed) | ~-11042));
                short baseKey = (short) (SeedStore.classSeed() ^ 55740);
                int[] chars2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int count2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode2.encodeStep(nextChar2);
                    // (a & b) + (a | b) equals a + b, so sum starts at offsetKey + count2, and the
                    // loop below adds the encoded character by carry propagation.
                    int sum = (offsetKey & count2) + (offsetKey | count2);
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    chars2[count2] = forCode2.decodeStep(sum - baseKey);
                    int increment = 1;
                    while (increment != 0) {
                        int next = count2 ^ increment;
                        increment = (count2 & increment) << 1;
                        count2 = next;
                    }
                }
                MessageTask.checkNotNull(operation, new String(chars2, 0, count2));
                // An empty array returns the shared EmptyList.INSTANCE instead of a new list, so
                // fold is never called.
                if (bytes.length == 0) {
                    list = EmptyList.INSTANCE;
                } else {
                    byte b = bytes[0];
                    // Sized to bytes.length because exactly one element is added per input byte.
                    ArrayList arrayList = new ArrayList(bytes.length);
                    arrayList.add(Byte.valueOf(b));
                    // (index & 1) + (index | 1) is index + 1. Each fold result is narrowed to a
                    // byte and becomes the accumulator for the next step; with a summing fold,
                    // bytes {1, 2, 3} give [1, 3, 6].
                    for (int index = 1; index < bytes.length; index = (index & 1) + (index | 1)) {
                        b = ((Number) operation.fold(Integer.valueOf(index), Byte.valueOf(b), Byte.valueOf(bytes[index]))).byteValue();
                        arrayList.add(Byte.valueOf(b));
                    }
                    list = (List) arrayList;
                }
                return list;
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        dispatchExecute(573679);
    }

    // Routes an instance call by its selector code, passing unknown codes to the base task
    private Object dispatchExecute(int i, Object... args) {
        int selector = i % (2090801184 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 1:
                try {
                    // Any Throwable from the service call goes to the default uncaught exception
                    // handler for the current thread instead of escaping execute to the executor.
                    AppService.forwardVoid4(service);
                } catch (Throwable setUncaughtException) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), setUncaughtException);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes dispatchExecute to callers holding a selector code and arguments.
     */
    public Object 乎π亭(int i, Object... args) {
        return dispatchExecute(i, args);
    }
}
