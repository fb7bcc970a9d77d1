/*
 * Runnable that, when run, hands the stored argument to the owner's refresher. It also has a
 * static of() helper that turns an object array into an ElementIterable. run reaches case 4085 of
 * executeTarget and of reaches case 4 of route, but only when the id's remainder after the runtime
 * divisor matches those labels.
 */
package app.core;

public class DeferredTask2 implements Runnable {
    public final RefreshOwner owner;
    public final Object argument;

    public Object dispatch(int id, Object... args) {
        return executeTarget(id, args);
    }

    public static final ElementIterable of(Object... values) {
         // Wrapping values in a new Object[] stops route's varargs from taking the caller's array
         // as its whole argument list, so args[0] is the array itself.
         return (ElementIterable) route(217606, new Object[]{values});
    }

    @Override
    public void run() {
         executeTarget(412913);
    }

    public static Object route(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 4: {
                Object[] values = (Object[]) args[0];
                int seed = MaskSource.get();
                // key and step come from two MaskSource reads, and the loop uses both to build the
                // message text for the null check below.
                short key = (short) ((seed | 0xffffd5de) & (~seed | ~-10786));
                int stepSeed = MaskSource.get();
                short step = (short) ((stepSeed | 0xffffc6f7) & (~stepSeed | ~-14601));
                int[] decoded = new int["4:2908=;".length()];
                CharSequenceCharEncoder reader = new CharSequenceCharEncoder("4:2908=;");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    int sum = key + index + transform.toInt(ch);
                    // sum += step, written with bit operations
                    int carry = step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = transform.toChar(sum);
                    index++;
                }
                Preconditions.checkNotNull(values, new String(decoded, 0, index));
                // An empty array returns the shared EmptyResult instance, and any other array is
                // handed to TimeTypeAdapter.fromArray.
                return values.length == 0 ? (ElementIterable) EmptyResult.INSTANCE : TimeTypeAdapter.fromArray(values);
            }
            default:
                return null;
        }
    }

    private Object executeTarget(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 4085:
                // owner.refresher is read when run executes, not when the task is built, so it
                // uses whatever refresher the owner holds at that moment.
                this.owner.refresher.refresh(this.argument);
                return null;
            default:
                return null;
        }
    }

    /**
     * Keeps the owner and the value that run later passes to the refresher.
     */
    public DeferredTask2(RefreshOwner refreshOwner, Object value) {
        this.owner = refreshOwner;
        this.argument = value;
    }

}
