/*
 * An observable that subscribes to its source on a scheduler. Its instance case wraps the observer
 * and the source in a SubscribeWrapper, gives that wrapper to the observer, schedules it directly
 * and stores the scheduled task in the wrapper's downstream holder. Static helpers are foldThree,
 * which nests IntFolds.fold right to left, and isEmpty, which reports whether a non-null array has
 * length zero.
 */
package app.core;

public final class SubscribeOperator2<T> extends Observable3<T> {
    public final Listenable<? extends T> source;
    public final AbstractScheduler2 scheduler;

    public SubscribeOperator2(Listenable<? extends T> source, AbstractScheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    public static final int foldThree(int first, int second, int third) {
        return (Integer) dispatchStatic(362737, first, second, third);
    }

    public static final boolean isEmpty(int[] array) {
        return (Boolean) dispatchStatic(112168, new Object[]{array});
    }

    // Routes an opcode to the matching static operation.
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                // The inner fold runs first: fold(first, fold(second, third)).
                result = IntFolds.fold((Integer) args[0], IntFolds.fold((Integer) args[1], (Integer) args[2]));
                break;
            case 70:
                {
                    int[] array = (int[]) args[0];
                    int seed = StepSeed.next();
                    short key = (short) (~-26044 & seed | ~seed & ~0x65bb);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        short[] table = ShortKeys.table;
                        short mask = table[pos % table.length];
                        int sum = key;
                        int carry = key;
                        // Doubles key with the carry loop, e.g. key 3 gives 6.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // offset is 2 * key + pos, and mixed is mask ^ offset.
                        int offset = (sum & pos) + (sum | pos);
                        int mixed = (mask | offset) & (~mask | ~offset);
                        // Adds the encoded value to mixed, with the same XOR-and-carry addition.
                        while (value != 0) {
                            int next = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = next;
                        }
                        codes[pos] = codec.decodeStep(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }
                    NullChecks.checkNotNull(array, new String(codes, 0, pos));
                    // An array is empty only when it has length zero.
                    result = array.length == 0;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int opcode, Object... args) {
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 48:
                {
                    ResultCallback11 observer = (ResultCallback11) args[0];
                    SubscribeWrapper wrapper = new SubscribeWrapper<>(observer, source);
                    // The observer receives the wrapper before any work is scheduled.
                    observer.onSubscribe(wrapper);
                    Drainable task = scheduler.scheduleDirect(wrapper);
                    // The task returned by scheduleDirect is put into wrapper.downstream via
                    // DisposableHelper.replace.
                    DisposableHelper.replace(wrapper.downstream, task);
                    return null;
                }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        // The observer is passed as args[0].
        dispatchInstance(468222, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
