/*
 * Forwards clicks on a view to the keyboard panel it was built for. It also offers two static
 * helpers: the smallest extracted key among a sequence's elements, and an Observable5 built from a
 * callable and a ResultCombiner. Both instance and static calls go through a dispatcher that picks
 * a case from a call code. The minimum case null-checks its three inputs before iterating.
 */
package app.core;

import android.view.View;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class ClickHandler50 implements View.OnClickListener {
    /**
     * The keyboard panel that every click is reported to.
     */
    public final CustomKeyboardView owner;

    public ClickHandler50(CustomKeyboardView keyboardPanel) {
        this.owner = keyboardPanel;
    }

    public static Observable5 fromCallable(Callable callable, ResultCombiner combiner) {
        return (Observable5) dispatchStatic(217605, callable, combiner);
    }

    public static final Object minimum(ElementIterable elementIterable, Comparator comparator, KeyExtractor keyExtractor) {
        return (Object) dispatchStatic(316514, elementIterable, comparator, keyExtractor);
    }

    // Picks the case from the call code modulo a key taken from RandomSeeds.
    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View it = (View) args[0];
                // Each click reports the same fixed arguments to the panel; the clicked view is
                // not passed on.
                CustomKeyboardView.handleKeyInput(this.owner, 2, null);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable elementIterable = (ElementIterable) args[0];
                Comparator comparator = (Comparator) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int seed = Sequence.nextInt();
                // ~(-14864) is 0x3a0f, so this is the complement of seed ^ 0x3a0f, which gives the
                // first message key.
                short key = (short) (~-14864 & seed | ~seed & ~0x3a0f);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[count % table.length];
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each code point is reduced by the table entry XORed with the key plus its
                    // position.
                    chars[count] = codec.decodeStep(value - (mask ^ sum));
                    int increment = 1;
                    while (increment != 0) {
                        int next = count ^ increment;
                        increment = (count & increment) << 1;
                        count = next;
                    }
                }
                ObjectOps.requireNonNull(elementIterable, new String(chars, 0, count));
                int secondSeed = RandomSeeds.nextInt3();
                short secondKey = (short) (~15832 & secondSeed | ~secondSeed & 0x3dd8);
                int[] secondChars = new int["".length()];
                StringCharReader secondReader = new StringCharReader("");
                int secondCount = 0;
                while (secondReader.hasNext()) {
                    int ch = secondReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int value = codec.encodeStep(ch);
                    // The two carry loops add secondKey twice onto itself, so sum ends at 3 *
                    // secondKey; with key 4 that is 12.
                    int sum = secondKey;
                    int carry = secondKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = secondKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    secondChars[secondCount] = codec.decodeStep(sum + secondCount + value);
                    // Increments secondCount, since (n & 1) + (n | 1) is n + 1.
                    secondCount = (secondCount & 1) + (secondCount | 1);
                }
                ObjectOps.requireNonNull(comparator, new String(secondChars, 0, secondCount));
                int thirdSeed = RandomSeeds.nextInt3();
                ObjectOps.requireNonNull(keyExtractor, StringUnmasker.unmask("", (short) (~6102 & thirdSeed | ~thirdSeed & 0x17d6)));
                // An empty iterable throws NoSuchElementException instead of producing a result.
                Iterator iterator = elementIterable.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The result is the extracted key, not the element it came from.
                result = keyExtractor.extractKey(iterator.next());
                while (iterator.hasNext()) {
                    Object candidate = keyExtractor.extractKey(iterator.next());
                    // A key replaces the result only when the result compares strictly greater, so
                    // ties keep the earliest key. Keys 5, 3, 3 give 5, then 3 from the second
                    // element, which is kept over the third.
                    if (comparator.compare(result, candidate) > 0) {
                        result = candidate;
                    }
                }
                break;
            }
            case 3:
                // Delegates to QueueDrainTask2.using, with ClassFactoryC.noOp() as the third
                // argument.
                result = QueueDrainTask2.using((Callable) args[0], (ResultCombiner) args[1], ClassFactoryC.noOp());
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        this.dispatchClick(148304, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchClick(code, args);
    }
}
