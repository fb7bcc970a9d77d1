/*
 * Writes the current wall-clock time into a shared PdfSettings object whenever a value is emitted,
 * and also offers a floor-division helper. Both go through switch dispatchers keyed on a reduced
 * op code.
 */
package app.core;

public class ClockStamper implements Emitter3 {
    public final PdfSettings state;

    public ClockStamper(PdfSettings state2) {
        this.state = state2;
    }

    public static final int divideFloor(int $this$divFloor, int divisor) {
        return ((Integer) dispatchDivide(567086, Integer.valueOf($this$divFloor), Integer.valueOf(divisor))).intValue();
    }

    public static Object dispatchDivide(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int $this$divFloor$iv = ((Integer) args[0]).intValue();
                int divisor$iv = ((Integer) args[1]).intValue();
                int div = $this$divFloor$iv / divisor$iv;
                // Java division truncates toward zero, so when the signs differ and there is a
                // remainder the quotient is stepped down by one. For example, -7 / 2 gives -3, and
                // 2 * -3 is not -7, so -4 is returned, while 7 / 2 stays 3. A zero divisor throws
                // ArithmeticException.
                return Integer.valueOf((($this$divFloor$iv ^ divisor$iv) >= 0 || divisor$iv * div == $this$divFloor$iv) ? div : div - 1);
            default:
                return null;
        }
    }

    private Object dispatchTimestamp(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5762:
                PdfSettings pdfSettings = (PdfSettings) args[0];
                // Replaces baseTime on the shared PdfSettings with System.currentTimeMillis(), so
                // anyone holding that object sees the time of the latest emit.
                this.state.baseTime = System.currentTimeMillis();
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.Emitter3
    public void emit(Object t) {
        dispatchTimestamp(513500, t);
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return dispatchTimestamp(op, args);
    }
}
