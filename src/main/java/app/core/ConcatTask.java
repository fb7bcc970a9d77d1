/*
 * Builds a sequence that runs a given element iterable and then the elements of a plain Iterable.
 * The class also serves as a Runnable that resubmits a scheduler's items. The static concat method
 * checks both arguments with messages decoded at run time, then wraps them in a deferred task. The
 * run method forwards to the held scheduler. Both paths go through a dispatch switch keyed by a
 * code's remainder against a divisor from Pseudo5.nextInt3().
 */
package app.core;

public class ConcatTask
implements Runnable {
    public static long seed = -733876083048047795L;
    public final TaskScheduler source;

    public ConcatTask(TaskScheduler taskScheduler) {
        this.source = taskScheduler;
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 2: {
                ElementIterable elementIterable = (ElementIterable) objectArray[0];
                Iterable iterable = (Iterable) objectArray[1];
                short base = (short) (ShiftKey.value() ^ 0xffff9ddb);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    // Because + binds tighter than ^, the table entry is XORed with (base & count)
                    // + (base | count), which equals base + count.
                    decoded[count] = codec.decodeStep(encoded - (table[count % table.length] ^ (base & count) + (base | count)));
                    int carry = 1;
                    // carry-based increment of the position
                    while (carry != 0) {
                        int partial = count ^ carry;
                        carry = (count & carry) << 1;
                        count = partial;
                    }
                }
                // Each decoded message is paired with the argument it belongs to before the
                // sequence is built.
                Messages.wrap(elementIterable, new String(decoded, 0, count));
                int key = ShiftKey.value();
                short step = (short) (~-13519 & key | ~key & ~0x34ce);
                int[] decodedName = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameCount = 0;
                while (nameCursor.hasMore()) {
                    int ch = nameCursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // The loop below adds step to itself using XOR and shifted AND carries, so
                    // doubled ends as 2 * step; for step 5 that is 10.
                    int doubled = step;
                    int stepCarry = step;
                    while (stepCarry != 0) {
                        int partial = doubled ^ stepCarry;
                        stepCarry = (doubled & stepCarry) << 1;
                        doubled = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so sum starts at 3 * step; the next two
                    // loops add the position and then the encoded character in the same carry
                    // style.
                    int sum = (doubled & step) + (doubled | step);
                    int positionCarry = nameCount;
                    while (positionCarry != 0) {
                        int partial = sum ^ positionCarry;
                        positionCarry = (sum & positionCarry) << 1;
                        sum = partial;
                    }
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    decodedName[nameCount] = codec.decodeStep(sum);
                    int increment = 1;
                    // Carry loop that adds 1 to nameCount; from 3 it goes to 2 with carry 2, then
                    // to 0 with carry 4, and ends at 4.
                    while (increment != 0) {
                        int partial = nameCount ^ increment;
                        increment = (nameCount & increment) << 1;
                        nameCount = partial;
                    }
                }
                Messages.wrap(iterable, new String(decodedName, 0, nameCount));
                // The plain Iterable is converted to a sequence so that both parts share one type
                // in the array given to the deferred task, first part first.
                return Observable2.wrap(DeferredTask2.of(new ElementIterable[]{elementIterable, ElementIterables.asSequence(iterable)}));
            }
            default:
                return null;
        }
    }

    public static final ElementIterable concat(ElementIterable elementIterable, Iterable iterable) {
        return (ElementIterable) dispatchStatic(270356, elementIterable, iterable);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 4085: {
                TaskScheduler taskScheduler = this.source;
                // Resubmits every item the scheduler currently holds back into that same
                // scheduler, with the flag set to false.
                taskScheduler.submitAll(taskScheduler.getItems(), false);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.dispatch(149153);
    }

    public Object invoke(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
