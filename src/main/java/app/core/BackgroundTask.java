/*
 * Runs a named, delayed and tagged job on the androidannotations BackgroundExecutor that calls
 * back into an AppService, and also offers a static float clamp. Each public entry point (execute,
 * clamp and the extra dispatch method) passes an opcode to a private or static dispatcher. The
 * dispatcher reduces the opcode modulo a value mixed from RandomSeeds.nextInt3() and switches on
 * the remainder. The owner is set once at construction and is the only state the task keeps.
 */
package app.core;

import org.androidannotations.api.BackgroundExecutor;

public class BackgroundTask extends BackgroundExecutor.Task {

    /**
     * The service passed to AppService.forwardVoid when the task runs; being final, one task
     * always targets the same owner.
     */
    public final AppService owner;

    public BackgroundTask(AppService owner, String name, long delay, String tag) {
        // Name, delay and tag go straight to BackgroundExecutor.Task, which uses them to schedule
        // and group the job.
        super(name, delay, tag);
        this.owner = owner;
    }

    private Object dispatchRun(int _opCode, Object... _args) {
        // The case taken depends on this remainder, so an opcode reaches a case only when the
        // mixed divisor leaves that remainder.
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1:
                // A failure in the forwarded call is handed to the default uncaught-exception
                // handler and is not rethrown, so execute returns normally.
                try {
                    AppService.forwardVoid(this.owner);
                } catch (Throwable error) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
                }
                return null;
            default:
                return null;
        }
    }

    public static final float clamp(float value, float min, float max) {
        return (Float) dispatchClamp(422030, value, min, max);
    }

    public Object 乎π亭(int _opCode, Object... _args) {
        return dispatchRun(_opCode, _args);
    }

    @Override
    public void execute() {
        // Every run of the task goes through the same dispatcher with one fixed opcode.
        dispatchRun(567085);
    }

    public static Object dispatchClamp(int _opCode, Object... _args) {
        switch (_opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14: {
                float value = (Float) _args[0];
                float min = (Float) _args[1];
                float max = (Float) _args[2];
                // Reversed bounds are rejected before any clamping, with a message that joins
                // decoded text with max and then min and ends with a period.
                if (min > max) {
                    StringBuilder message = new StringBuilder();
                    int firstKey = IntSource.nextInt();
                    int secondKey = IntSource.nextInt();
                    message.append(ObservableWrapper6.decodeString("",
                            (short) (~-14841 & firstKey | ~firstKey & ~0x39f8),
                            (short) (~-29069 & secondKey | ~secondKey & ~0x718c)))
                            .append(max);
                    int seed = SeedState.getSeedIndex();
                    short shift = (short) ((seed | 0x3fb) & (~seed | ~1019));
                    // decodes the encoded text one code point at a time
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        int offset = table.toOffset(codePoint);
                        int doubled = shift + shift;
                        codePoints[count] = table.fromOffset((doubled & count) + (doubled | count) + offset);
                        // count += 1, done with bit operations
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    String text = message.append(new String(codePoints, 0, count)).append(min).append('.').toString();
                    throw new IllegalArgumentException(text);
                } else if (value < min) {
                    value = min;
                } else if (value > max) {
                    value = max;
                }
                return value;
            }
            default:
                return null;
        }
    }
}
