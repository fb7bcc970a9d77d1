/*
 * Runnable that captures a native pointer and its release arguments; dispatchRelease has one case
 * that passes them to the owner's nativeImpl._releasePtr. Both run and dispatchInstance go through
 * dispatchRelease. A separate static dispatcher isolates the top bit of a byte or short, or builds
 * a CajaCellView2. Cases are picked by the code's remainder against a divisor from
 * RandomSeeds.nextInt3(), and unmatched remainders return null.
 */
package app.core;

import android.content.Context;

public final class ReleaseTask2 implements Runnable { public final JsEngineBridge owner; public final long pointer; public final long offset; public final int level; public final double ratio; public final long timestamp; 
public ReleaseTask2(JsEngineBridge owner, long pointer, long offset, int level, double ratio, long timestamp){
    this.owner = owner;
    this.pointer = pointer;
    this.offset = offset;
    this.level = level;
    this.ratio = ratio;
    this.timestamp = timestamp;
}
public static final byte normalizeByte(byte value) {
    return (Byte) dispatchStatic(349484, value);
}
public static final short normalizeShort(short value) {
    return (Short) dispatchStatic(59349, value);
}
private Object dispatchRelease(int code, Object... args) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4085:
            owner.nativeImpl._releasePtr(pointer, offset, level, ratio, timestamp);
            return null;
        default:
            return null;
    }
}
public static CajaCellView createCellView(Context context, String personId, boolean isNarrow) {
    return (CajaCellView) dispatchStatic(402238, context, personId, Boolean.valueOf(isNarrow));
}
public static Object dispatchStatic(int code, Object... args) {
    Object result;
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
            // highest set bit of the unsigned byte value
            result = (byte) Integer.highestOneBit(-1 - (-1 - ((Byte) args[0]).byteValue() | -1 - 255));
            break;
        case 3:
            // highest set bit of the unsigned short value
            result = (short) Integer.highestOneBit(-1 - (-1 - ((Short) args[0]).shortValue() | -1 - 65535));
            break;
        case 4: {
            Context context = (Context) args[0];
            String personId = (String) args[1];
            boolean isNarrow = (Boolean) args[2];
            CajaCellView2 cellView = new CajaCellView2(context, personId, isNarrow);
            result = cellView;
            // The view's onFinishInflate runs before the view is returned.
            cellView.onFinishInflate();
            break;
        }
        default:
            return null;
    }
    return result;
}
@Override
public final void run() {
    dispatchRelease(590951);
}
public Object dispatchInstance(int code, Object... args) {
    return dispatchRelease(code, args);
}

   public static app.core.CajaCellView createCell(android.content.Context context, String text, Boolean booleanValue) {
      // booleanValue is unboxed for createCellView, so a null Boolean throws NullPointerException
      // here.
      return createCellView(context, text, booleanValue);
   }
}
