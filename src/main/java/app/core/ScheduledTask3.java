/*
 * Holds a BufferWriter, a stream index and a ChangeListener2 payload. When execute runs, the task
 * case writes rstStream for that index and payload through the owner's frameWriter. Unknown cases
 * are passed to NamedRunnable2 as the reduced case id. Static helpers schedule a one-shot
 * TimerTask that wraps a KeyExtractor, and split a byte array into two lists by a predicate.
 * Arguments go to NullChecks.checkParameter before use.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ScheduledTask3 extends NamedRunnable2 {
    public final int index;
    public final BufferWriter owner;
    public final ChangeListener2 payload;

    public static final TimerTask schedule(Timer timer, Date time, KeyExtractor task) {
        return (TimerTask) dispatchStatic(382455, timer, time, task);
    }

    public static final Pair3 partition(byte[] bytes, KeyExtractor predicate) {
        return (Pair3) dispatchStatic(613247, bytes, predicate);
    }

    private Object runTask(int selector, Object... args) {
        int caseId = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 1:
                try {
                    // An IOException is not rethrown; it makes the whole owner abort through
                    // BufferWriter.abort.
                    this.owner.frameWriter.rstStream(this.index, this.payload);
                } catch (IOException e) {
                    BufferWriter.abort(this.owner);
                }
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    public ScheduledTask3(BufferWriter aCallable, String format, Object[] params, int i, ChangeListener2 thing) {
        // format and params go to the NamedRunnable2 constructor unchanged.
        super(format, params);
        this.owner = aCallable;
        this.index = i;
        this.payload = thing;
    }

    @Override
    public void execute() {
        runTask(356077, new Object[0]);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Timer schedule = (Timer) args[0];
                Date date = (Date) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int timerSeed = KeySeed.value();
                NullChecks.checkParameter(schedule, TextCipher.decode("", (short) ~(0x662a ^ timerSeed)));

                // Decode the parameter name for the null-check message.
                short dateKey = (short) (MaskSeed.value() ^ 0x5f06);
                int[] dateChars = new int["".length()];
                CodePointReader dateReader = new CodePointReader("");
                int dateLength = 0;
                while (dateReader.hasNext()) {
                    int codePoint = dateReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    dateChars[dateLength] = codec.encode(dateKey + dateLength + codec.decode(codePoint));
                    dateLength++;
                }
                NullChecks.checkParameter(date, new String(dateChars, 0, dateLength));

                short taskKey = (short) (RandomSeeds.nextInt3() ^ 0x1741);
                short taskShift = (short) (RandomSeeds.nextInt3() ^ 0x1e54);
                int[] taskChars = new int["".length()];
                CodePointReader taskReader = new CodePointReader("");
                int taskLength = 0;
                while (taskReader.hasNext()) {
                    int codePoint = taskReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    taskChars[taskLength] = codec.encode(taskKey + taskLength + codec.decode(codePoint) - taskShift);
                    taskLength++;
                }
                NullChecks.checkParameter(keyExtractor, new String(taskChars, 0, taskLength));

                // The DelayedTask2 that wraps the extractor is cast to TimerTask; the returned
                // task is the one that was scheduled.
                TimerTask timerTask = (TimerTask) new DelayedTask2(keyExtractor);
                result = timerTask;
                // Timer.schedule(TimerTask, Date) runs the task once at that time, or at once if
                // the time has passed. It throws IllegalStateException if the timer is cancelled
                // or the task was already scheduled.
                schedule.schedule(timerTask, date);
                break;
            }
            case 5: {
                byte[] bytes = (byte[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];

                // Decode the parameter names for the null-check messages.
                int baseSeed = ShiftSeed.value();
                short base = (short) ~(baseSeed ^ 0x7d09);
                short step = (short) (ShiftSeed.value() ^ 0xffff8c02);
                int[] bytesChars = new int["".length()];
                CodePointReader bytesReader = new CodePointReader("");
                int bytesLength = 0;
                while (bytesReader.hasNext()) {
                    int codePoint = bytesReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    short[] keys = KeyTable.KEYS;
                    bytesChars[bytesLength] = codec.encode(codec.decode(codePoint)
                            - (keys[bytesLength % keys.length] ^ bytesLength * step + base));
                    bytesLength++;
                }
                NullChecks.checkParameter(bytes, new String(bytesChars, 0, bytesLength));

                short mask = (short) (MaskSeed.value() ^ 0x50d4);
                int[] predicateChars = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateLength = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    predicateChars[predicateLength] = codec.encode(codec.decode(codePoint) - (mask ^ predicateLength));
                    predicateLength++;
                }
                NullChecks.checkParameter(predicate, new String(predicateChars, 0, predicateLength));

                // first collects the bytes the predicate accepts and second the rest; both lists
                // keep input order.
                ArrayList first = new ArrayList();
                ArrayList second = new ArrayList();
                for (byte element : bytes) {
                    // The predicate result must be a Boolean: any other type fails the cast and
                    // null fails the unboxing. For bytes {1, -2, 3} and a positive test, first is
                    // [1, 3] and second is [-2].
                    if (((Boolean) predicate.extractKey(Byte.valueOf(element))).booleanValue()) {
                        first.add(Byte.valueOf(element));
                    } else {
                        second.add(Byte.valueOf(element));
                    }
                }
                // An empty array gives a Pair3 of two empty lists.
                result = new Pair3<>(first, second);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return runTask(selector, args);
    }
}
