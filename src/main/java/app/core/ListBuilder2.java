package app.core;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder2 implements Runnable {
    public final Holder holder;

    public ListBuilder2(Holder holder) {
        this.holder = holder;
    }

    public static final BaseLongIterator wrapLongs(long[] values) {
        return (BaseLongIterator) ListBuilder2.dispatch(323108, new Object[]{values});
    }

    public static final List scanChars(char[] chars, Object initial, Folder operation) {
        return (List) ListBuilder2.dispatch(349485, chars, initial, operation);
    }

    private Object dispatchRun(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                Listener3 listener = (Listener3) this.holder.listener;
                if (listener != null) {
                    listener.notifyChange(Holder.state);
                }
                return null;
            }
            default:
                return null;
        }
    }

    // Operations are selected by the remainder of the id.
    public static Object dispatch(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        Object result;
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) factoryStoreMessage3[0];
                NullChecks.checkParameter(values, ArrayDecoder.decode("", (short) (ArgumentSeed.value() ^ 0xffff89c1)));
                result = new LongArrayIterator(values);
                break;
            }
            case 3: {
                char[] chars = (char[]) factoryStoreMessage3[0];
                Object accumulator = factoryStoreMessage3[1];
                Folder operation = (Folder) factoryStoreMessage3[2];
                NullChecks.checkParameter(chars, ArgumentDecoder.decode("", (short) (IndexSeed.value() ^ 0x11ff)));
                NullChecks.checkParameter(operation, OperandDecoder.decode("", (short) (IndexSeed.value() ^ 0x713f)));
                int length = chars.length;
                int index = 0;
                if (length == 0) {
                    result = ListFactory.singletonList(accumulator);
                    break;
                }
                ArrayList list = new ArrayList<>(chars.length + 1);
                list.add(accumulator);
                int count = chars.length;
                for (; index < count; index++) {
                    accumulator = operation.fold(index, accumulator, chars[index]);
                    list.add(accumulator);
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void run() {
        this.dispatchRun(274439);
    }

    public Object invoke(int baseMsg, Object... args) {
        return this.dispatchRun(baseMsg, args);
    }
}
