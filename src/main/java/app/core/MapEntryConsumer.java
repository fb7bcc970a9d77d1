/*
 * Two pieces share this class: a static running fold over a char array that returns every
 * intermediate accumulator, and a ValueSetter whose set hands a Map.Entry's key and value to a
 * Transport. Both go through dispatch methods that reduce a selector modulo a runtime-derived
 * divisor; unmatched remainders return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapEntryConsumer implements ValueSetter {
    public final CollectionUtils5 context;
    public final Transport transport;

    public MapEntryConsumer(CollectionUtils5 mapEntry, Transport transportA) {
        this.context = mapEntry;
        this.transport = transportA;
    }

    /**
     * Returns a list of length + 1 holding initial followed by each accumulator, or null if the
     * selector matches no case.
     */
    public static final List toList(char[] $self$, Object initial, Folder operation) {
        return (List) dispatch(606650, $self$, initial, operation);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                char[] $self$ = (char[]) args[0];
                Object initial = (Object) args[1];
                Folder operation = (Folder) args[2];
                MessageTask.checkNotNull($self$, StringDecoder3.decodeText("", (short) (SeedSource.nextInt() ^ 0xffffc1f3)));
                short randomInt = (short) (RandomSeeds.nextInt3() ^ 0x4a58);
                int nextInt32 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(operation, LongArrayFiller.decryptString("", randomInt, (short) ((17371 | nextInt32) & ((nextInt32 ^ -1) | (17371 ^ -1)))));
                int length = $self$.length;
                int index = 0;
                int i = 1;
                List result;
                // An empty array yields a list holding only initial, and operation is never
                // called.
                if ((length == 0 ? 1 : 0) != 0) {
                    result = ListFactory.listOf(initial);
                } else {
                    // room for the initial value plus one entry per char
                    int capacity = $self$.length;
                    // The carry loop adds 1, so a 3-char array gets capacity 4.
                    while (i != 0) {
                        int sum = capacity ^ i;
                        i = (capacity & i) << 1;
                        capacity = sum;
                    }
                    ArrayList arrayList = new ArrayList<>(capacity);
                    arrayList.add(initial);
                    int count = $self$.length;
                    // (index & 1) + (index | 1) is index + 1. Each fold gets the index, the
                    // previous accumulator and the char; with initial 0 and a fold returning acc +
                    // 1 over two chars, the result is [0, 1, 2].
                    for (; index < count; index = (index & 1) + (index | 1)) {
                        initial = operation.fold(index, initial, $self$[index]);
                        arrayList.add(initial);
                    }
                    result = (List) arrayList;
                }
                return result;
            default:
                return null;
        }
    }

    private Object dispatchEntry(int type, Object... args) {
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // args[1] must be a Map.Entry whose key is a ValueHolder6, or the casts throw
            // ClassCastException; the key and value go to transport in that order.
            case 5886:
                Writer2 fieldInfo = (Writer2) args[0];
                Map.Entry entry = (Map.Entry) (Object) args[1];
                transport.sendTo((ValueHolder6) entry.getKey(), entry.getValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void set(Writer2 fieldInfo, Object value) {
        dispatchEntry(586158, fieldInfo, value);
    }

    @Override
    public Object invoke(int sealed, Object... places) {
        return dispatchEntry(sealed, places);
    }
}
