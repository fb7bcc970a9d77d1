/*
 * Holds a label with start, end and flags values, all set once in the constructor. The getters
 * read these fields through dispatchGet, which picks a field by the remainder of its code. Static
 * helpers expose a double array as an Iterable or return a shared default SlotAllocator.
 */
package app.core;

public class TextRange {
    public final int end;
    public final int flags;
    public final String label;
    public final int start;

    public TextRange(String str, int i, int i2, int i3) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.flags = i3;
    }

    public static Object dispatchIterable(int i, Object... objArr) {
        Object result;
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 != 6) {
            if (nextInt3 != 7) {
                return null;
            }
            double[] dArr = (double[]) objArr[0];
            MessageTask.checkNotNull(dArr, StringDecoder3.decodeText("", (short) (SeedGenerator.getSeed() ^ 19739)));
            // An empty array returns the shared EmptyValues.INSTANCE rather than allocating a new
            // DoubleIterable.
            result = dArr.length == 0 ? EmptyValues.INSTANCE : new DoubleIterable(dArr);
        } else {
            result = ConstantHolder2.getInstance();
        }
        return result;
    }

    private Object dispatchGet(int i, Object... objArr) {
        // Each getter relies on its code landing on its own case. Any other remainder returns
        // null, and the int getters then throw NullPointerException when unboxing.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.label;
            case 2:
                return Integer.valueOf(this.flags);
            case 3:
                return Integer.valueOf(this.end);
            case 4:
                return Integer.valueOf(this.start);
            default:
                return null;
        }
    }

    public static SlotAllocator getDefault() {
        return (SlotAllocator) dispatchIterable(652812);
    }

    public String getLabel() {
        return (String) dispatchGet(580273);
    }

    public int getStart() {
        return ((Integer) dispatchGet(79131)).intValue();
    }

    public int getEnd() {
        return ((Integer) dispatchGet(105508)).intValue();
    }

    public int getFlags() {
        return ((Integer) dispatchGet(112100)).intValue();
    }

    public static final Iterable asIterable(double[] dArr) {
        // The array is wrapped in Object[] so that it arrives as objArr[0].
        return (Iterable) dispatchIterable(389053, new Object[]{dArr});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }
}
