/*
 * Runs a deferred append on a BufferWriter and offers two static helpers through an opcode switch.
 * The constructor stores the writer, flag and range, and gives the base NamedRunnable2 a label
 * plus the writer's buffer and range. Later, execute routes through dispatch208 to call append
 * with those stored values. Opcodes whose remainder matches no local case go to the base class
 * dispatch.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReadTask2 extends NamedRunnable2 {
    public final BufferWriter owner;
    public final boolean flag;
    public final int start;
    public final int end;

    public ReadTask2(BufferWriter r, boolean l, int i, int i2) {
        // The base class receives the buffer and both range bounds as boxed arguments before the
        // fields are set.
        super(LabelDecoder.decode("", (short) (RandomSource.nextInt2() ^ -4187)), new Object[]{r.buffer, i, i2});
        owner = r;
        flag = l;
        start = i;
        end = i2;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch(opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 3:
                // Returns the shared ArrayDispatcher instance, which create casts to
                // ThrowingBiFunction2.
                return ArrayDispatcher.INSTANCE;
            case 5:
                short[] $this$filterNot$iv = (short[])args[0];
                KeyExtractor predicate$iv = (KeyExtractor)args[1];
                MessageTask.checkNotNull($this$filterNot$iv, PhraseDecoder.decode("", (short) (SeedStore.classSeed() ^ -25052)));
                // decode the message for the predicate check
                short shift = (short) (RandomSeeds.nextInt3() ^ 13835);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + length));
                    length++;
                }
                MessageTask.checkNotNull(predicate$iv, new String(codePoints, 0, length));
                // Elements for which the predicate returns false are kept in their original order:
                // for [1, 2, 3] and a predicate that is true for even values, the result is [1,
                // 3].
                Collection destination$iv$iv = new ArrayList();
                short[] $this$forEach$iv$iv = $this$filterNot$iv;
                int index$iv$iv = 0;
                int size$iv$iv = $this$forEach$iv$iv.length;

                while (true) {
                    while (index$iv$iv < size$iv$iv) {
                        short element$iv$iv = $this$forEach$iv$iv[index$iv$iv];
                        short it = element$iv$iv;
                        // The predicate result is cast to Boolean and unboxed, so a null result
                        // throws NullPointerException and a non-Boolean result throws
                        // ClassCastException.
                        boolean keep = (Boolean) predicate$iv.extractKey(it) == false;
                        if (keep) {
                            destination$iv$iv.add(element$iv$iv);
                            // The index advances in both branches, so each element is tested
                            // exactly once.
                            ++index$iv$iv;
                        } else {
                            ++index$iv$iv;
                        }
                    }

                    return (List)destination$iv$iv;
                }
        }
        return null;
    }

    public static ThrowingBiFunction2 create() {
        return (ThrowingBiFunction2)dispatchStatic(79131);
    }

    public static final List filterNot(short[] $this$filterNot, KeyExtractor predicate) {
        return (List)dispatchStatic(6599, $this$filterNot, predicate);
    }

    private Object dispatch208(int opcode, Object... args) {
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(index){
            case 1:
                owner.append(flag, start, end);
                return null;
        }
        // Unmatched remainders are handed to the base class dispatch with the reduced index, not
        // the original opcode.
        return super.dispatch(index, args);
    }

    @Override
    public void execute() {
        dispatch208(481363);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch208(opcode, args);
    }
}
