/*
 * Background executor task that calls AppService.forwardVoid3 on its owning service when run. Any
 * throwable from that call goes to the default uncaught exception handler on the current thread
 * instead of escaping execute. Two static helpers test for digits and sum mapped ints.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class ReenrollmentTask extends BackgroundExecutor.Task {

    public final AppService owner;

    /**
     * Tag, delay and serial go unchanged to BackgroundExecutor.Task, which uses them to schedule
     * the task.
     */
    public ReenrollmentTask(AppService service, String tag, long delay, String serial) {
        super(tag, delay, serial);
        owner = service;
    }

    @Override
    public void execute() {
        try {
            AppService.forwardVoid3(owner);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public static final boolean isDigitChar(char ch) {
        return Character.isDigit(ch);
    }

    /**
     * Both arguments are null-checked first. The sum then adds each mapped value as an int. An
     * empty array returns 0, and overflow wraps under int arithmetic. For example, {1, 2, 3} with
     * an extractor that doubles gives 12.
     */
    public static final int sumMapped(int[] array, KeyExtractor extractor) {
        MessageTask.checkNotNull(array, ResourceStrings.decode("", (short) (DispatchSeed.getSeedIndex() ^ 0x2b9b)));
        // Decode the message text for the extractor null check
        int seed = KeySeed.getSeedIndex();
        short key = (short) ~(seed ^ 0x5107);
        int offsetSeed = KeySeed.getSeedIndex();
        short offset = (short) (offsetSeed ^ 0xffffc2e0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(key + index + codec.toCode(ch) - offset);
            index++;
        }
        MessageTask.checkNotNull(extractor, new String(codes, 0, index));
        int sum = 0;
        for (int value : array) {
            // The extractor must return a Number, or the cast throws. intValue truncates, so 2.9
            // adds 2.
            sum += ((Number) extractor.extractKey(value)).intValue();
        }
        return sum;
    }
}
