/*
 * Sink whose accept works on the held session document: it gives the document a random UUID key if
 * it has none, then calls its onPreUpdate hook. A static zip helper pairs a short array with an
 * object array position by position into ValuePair entries, reached through the numbered
 * handleStatic switch.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionStarter2 implements Sink4 {

    public final StoredDocument session;

    public SessionStarter2(StoredDocument session) {
        this.session = session;
    }

    // Pairs each short with the object at the same position, up to the shorter length.
    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 2:
                {
                    short[] values = (short[]) args[0];
                    Object[] others = (Object[]) args[1];
                    int valuesSeed = OffsetSeed.seed();
                    // Both arrays are null-checked first, with messages from seeded decoder calls,
                    // so a null array fails before any list is built.
                    NullChecks.checkParameter(values, OffsetDecoder.decode("", (short) (~-4630 & valuesSeed | ~valuesSeed & ~0x1215)));
                    int othersSeed = OffsetSeed.seed();
                    NullChecks.checkParameter(others, RotateDecoder.decode("", (short) (~-12082 & othersSeed | ~othersSeed & ~0x2f31)));
                    // For shorts {1, 2, 3} and objects {a, b}, min is 2 and the list holds (1, a)
                    // and (2, b).
                    int min = Math.min(values.length, others.length);
                    ArrayList list = new ArrayList<>(min);
                    // (index & 1) + (index | 1) is index + 1, so each position below min is
                    // visited once.
                    for (int index = 0; index < min; index = (index & 1) + (index | 1)) {
                        short value = ShortArrays.get(values, index);
                        Object other = others[index];
                        list.add(new ValuePair<>(ShortValues.box(value), other));
                    }
                    return (List) list;
                }
            default:
                return null;
        }
    }

    public static final List zip(short[] values, Object[] others) {
        return (List) handleStatic(158258, values, others);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 5409:
                {
                    StoredDocument argument = (StoredDocument) args[0];
                    DownloadRecord document = session;
                    // A key is assigned only when missing, so repeated accepts keep the first
                    // UUID.
                    if (document.key == null) {
                        document.key = UUID.randomUUID();
                    }
                    // onPreUpdate runs after the key check, so on this path it sees a non-null
                    // key.
                    document.onPreUpdate();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void accept(Object value) {
        handle(473583, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
