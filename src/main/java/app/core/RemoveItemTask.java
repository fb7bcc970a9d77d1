package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RemoveItemTask implements Runnable {
    public final DelayedScheduler owner;
    public final TimedTask task;

    public static Object dispatchStatic(int secretKey, Object... args) {
        List list = null;
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    CharSequence text = (CharSequence) args[0];
                    KeyExtractor transform = (KeyExtractor) args[1];
                    int seed = SeedOffset.get();
                    int seed2 = SeedOffset.get();
                    ParamChecks.checkNotNull(text,
                            TextDecoder.decode("", (short) ((seed | 0xffffcd97) & (~seed | ~-12905)),
                            (short) ((seed2 | 0xffff8e14) & (~seed2 | ~-29164))));
                    int keySeed = Sequence.nextInt();
                    short key = (short) ((keySeed | 0xffffc29b) & (~keySeed | ~-15717));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        codes[length] = charMapper.toChar(charMapper.toIndex(codePoint) - ((key | length) & (~key | ~length)));
                        length++;
                    }
                    ParamChecks.checkNotNull(transform, new String(codes, 0, length));
                    Collection destination = (Collection) new ArrayList<>();
                    int index = 0;
                    while (index < text.length()) {
                        Object element = transform.extractKey(text.charAt(index));
                        if (element != null) {
                            destination.add(element);
                        }
                        // bitwise increment
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    list = (List) destination;
                    break;
                }
            case 3:
                {
                    int[] array = (int[]) args[0];
                    int fromIndex = (Integer) args[1];
                    int toIndex = (Integer) args[2];
                    int seed = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    ParamChecks.checkNotNull(array,
                            SymbolDecoder.decode("", (short) (~16215 & seed | ~seed & 0x3f57),
                            (short) (~10047 & seed2 | ~seed2 & 0x273f)));
                    IndexRanges.instance.checkRange(fromIndex, toIndex, array.length);
                    ServicePool.sortRange(array, fromIndex, toIndex);
                    break;
                }
            default:
                return null;
        }
        return list;
    }

    public static final List mapNonNull(CharSequence text, KeyExtractor transform) {
        return (List) dispatchStatic(303326, text, transform);
    }

    public static final void sortRange(int[] array, int fromIndex, int toIndex) {
        dispatchStatic(6597, array, Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
    }

    private Object dispatchRun(int secretKey, Object... args) {
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                this.owner.state.tasks.remove(this.task);
                return null;
            default:
                return null;
        }
    }

    public RemoveItemTask(DelayedScheduler owner, TimedTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        dispatchRun(300815);
    }

    public Object dispatch(int secretKey, Object... args) {
        return dispatchRun(secretKey, args);
    }
}
