/*
 * A Runnable that scrolls the owner's scroll view vertically to the bottom edge of its oneButton,
 * going through dispatch. The static invokeTarget looks up a class and a no-argument static method
 * by names decoded at run time and calls it reflectively. The static sumOf adds BigDecimal keys
 * extracted from an int array.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class ScrollToBottomRunnable implements Runnable {

    /**
     * Its scrollView and oneButton may be null, in which case running does nothing.
     */
    public final SingleUsePinActivity2 owner;

    public ScrollToBottomRunnable(SingleUsePinActivity2 owner) {
        this.owner = owner;
    }

    // Looks up a class and a parameterless static method by encoded names and invokes it reflectively
    public static void invokeTarget() throws Throwable {
        int classMask = SeedStore.classSeed() ^ (~420569166 & 0x187881dd | ~410550749 & 0x1911604e);
        int lookupSeed = LookupSeed.value();
        // (a | b) & (~a | ~b) equals a XOR b, so the StringDecoder3 key is lookupSeed XOR
        // classMask.
        Class<?> targetClass = Class.forName(StringDecoder3.decode("", (short) ((lookupSeed | classMask) & (~lookupSeed | ~classMask))));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodMask = SeedStore.classSeed() ^ 0x1699c46;
        short key = (short) (LookupSeed.value() ^ methodMask);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // (key & key) + (key | key) is 2·key. The first loop adds key again and the second
            // adds the position, giving a shift of 3·key + length.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            int offset = length;
            while (offset != 0) {
                int next = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = next;
            }
            decoded[length] = mapper.fromIndex(index - shift);
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(decoded, 0, length), parameterTypes);
        try {
            // setAccessible allows non-public methods to be called. Unwrapping
            // InvocationTargetException makes callers see the target method's own exception.
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static final BigDecimal sumOf(int[] values, KeyExtractor getter) {
        return (BigDecimal) dispatchStatic(408831, values, getter);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 4085:
                if (owner.scrollView != null && owner.oneButton != null) {
                    // Honors the view's smooth-scrolling setting; both branches scroll to x = 0
                    // and y = the button's bottom.
                    if (owner.scrollView.isSmoothScrollingEnabled()) {
                        owner.scrollView.smoothScrollTo(0, owner.oneButton.getBottom());
                    } else {
                        owner.scrollView.scrollTo(0, owner.oneButton.getBottom());
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Both arguments are null-checked first. The sum then starts at zero and adds each
                // extracted BigDecimal in array order, so an empty array returns zero.
                int[] values = (int[]) args[0];
                KeyExtractor getter = (KeyExtractor) args[1];
                int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(values, BooleanSingleWrapper.decryptString("", (short) (~23323 & seedIndex | ~seedIndex & 0x5b1b)));
                short key = (short) (Sequence.nextInt() ^ 0xffffea31);
                // Decodes the messages one code point at a time
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = next;
                    }
                    // (doubled & key) + (doubled | key) is doubled + key, that is 3·key, plus
                    // length. The next loop adds the mapper index, so this decoder shifts forward
                    // instead of back.
                    int shifted = (doubled & key) + (doubled | key) + length;
                    while (index != 0) {
                        int next = shifted ^ index;
                        index = (shifted & index) << 1;
                        shifted = next;
                    }
                    decoded[length] = mapper.fromIndex(shifted);
                    int step = 1;
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                MessageTask.checkNotNull(getter, new String(decoded, 0, length));
                BigDecimal sum = BigDecimal.valueOf(0L);
                int seed = SeedStore.classSeed();
                // Same XOR identity: tableKey is seed XOR the constant.
                short tableKey = (short) ((seed | 0xfffff831) & (~seed | ~-1999));
                int[] decodedNote = new int["".length()];
                StringCursor noteCursor = new StringCursor("");
                int noteLength = 0;
                while (noteCursor.hasMore()) {
                    int codePoint = noteCursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = CipherTable.keys;
                    short tableValue = table[noteLength % table.length];
                    int doubledKey = tableKey + tableKey;
                    // Since + binds tighter than ^, mask is tableValue XOR (2·tableKey +
                    // noteLength). The next line adds mask to the index, with table entries reused
                    // cyclically by position.
                    int mask = tableValue ^ (doubledKey & noteLength) + (doubledKey | noteLength);
                    decodedNote[noteLength] = mapper.fromIndex((mask & index) + (mask | index));
                    noteLength++;
                }
                NodeMap.requireNonNull(sum, new String(decodedNote, 0, noteLength));
                int count = values.length;
                // The step (index & 1) + (index | 1) is index + 1.
                for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                    // getter receives each value boxed as Integer and must return a BigDecimal for
                    // the cast to hold; the running sum is null-checked after each addition.
                    sum = sum.add((BigDecimal) getter.extractKey(Integer.valueOf(values[index])));
                    int seedValue = SeedState.getSeedIndex();
                    NodeMap.requireNonNull(sum,
                            BlockingFuture.decodeString("",
                            (short) (~274 & seedValue | ~seedValue & 0x112)));
                }
                return sum;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(577763);
    }

    public Object invoke(int id, Object... arguments) {
        return dispatch(id, arguments);
    }
}
