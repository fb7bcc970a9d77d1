/*
 * A Runnable that, when run, asks the ExecutorWorker in parent to schedule call now and puts the
 * returned handle into the run reference through DisposableHelper.replace. A separate static
 * helper returns the element at index 1 of a double array through its own dispatcher.
 */
package app.core;

public class ScheduledTask2 implements Runnable {
    public final ExecutorWorker parent;
    public final DisposableRef run;
    public final Runnable call;

    public ScheduledTask2(ExecutorWorker parent, DisposableRef run, Runnable call) {
        this.parent = parent;
        this.run = run;
        this.call = call;
    }

    private Object dispatchRun(int mValue, Object... array) {
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // parent.scheduleNow(call) is evaluated before replace is called, so the value
                // placed into run is the handle for this scheduling.
                DisposableHelper.replace(this.run, this.parent.scheduleNow(this.call));
                return null;
            default:
                return null;
        }
    }

    // Routes to the case selected by the remainder of mValue.
    public static Object dispatchIndexAt(int mValue, Object... array) {
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] dArr = (double[]) array[0];
                int seed = SeedGenerator.getSeed();
                short key = (short) (~8668 & seed | ~seed & 0x21dc);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints[length] = table.codePointAt(table.indexOf(codePoint) - (key + length));
                    length++;
                }
                MessageTask.checkNotNull(dArr, new String(codePoints, 0, length));
                // Reads index 1, so the array needs at least two elements, and a shorter one
                // throws ArrayIndexOutOfBoundsException. The double is boxed into the Object
                // result and unboxed again by secondOf.
                return dArr[1];
            }
            default:
                return null;
        }
    }

    public static final double secondOf(double[] values) {
        return (Double) dispatchIndexAt(151664, new Object[]{values});
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchRun(340379);
    }

    public Object dispatch(int mValue, Object... array) {
        return dispatchRun(mValue, array);
    }
}
