/*
 * Abstract parcelable value built on ParcelableRecord2. getKind and getDepth both route through
 * one private switch, which reduces a code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() to pick a
 * case. Codes it does not match go to the superclass dispatch.
 */
package app.core;

import android.os.Parcel;

public abstract class BaseParcelableValue extends ParcelableRecord2 {
    public BaseParcelableValue(int kind) {
        super(kind);
        // The int constructor marks the value ready. The Parcel constructor leaves ready as the
        // superclass sets it.
        ready = true;
    }

    public BaseParcelableValue(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int getKind() {
        return (int) handle(487562);
    }

    @Override
    public int getDepth() {
        return (int) handle(395402);
    }

    private Object handle(int v, Object... params) {
        int remainder = v % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (remainder) {
            case 6200:
                // Long values above Integer.MAX_VALUE are clamped rather than truncated, e.g. a
                // size of 3000000000 yields 2147483647.
                return getSize() > 2147483647L ? Integer.MAX_VALUE : (int) getSize();
            case 6356:
                return getModified() > 2147483647L ? Integer.MAX_VALUE : (int) getModified();
            default:
                return super.dispatch(remainder, params);
        }
    }

    public Object dispatch(int v, Object... params) {
        return handle(v, params);
    }
}
