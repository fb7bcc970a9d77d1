/*
 * Base for parcelable records whose size and modification-time getters go through an integer-coded
 * dispatcher. Its two own branches return getKind or getDepth widened to long, and any other code
 * goes to the parent's dispatch.
 */
package app.core;

import android.os.Parcel;

public abstract class AbstractParcelItem extends ParcelableRecord2 {

    public AbstractParcelItem(int serial) {
        super(serial);
        this.ready = false;
    }

    public AbstractParcelItem(Parcel source) {
        super(source);
    }

    private Object dispatchAbstract(int first, Object... rest) {
        // The code is reduced modulo a value mixed from RandomSeeds.nextInt3(), so which branch is
        // reached depends on that value at run time. Unmatched remainders are handed to the parent
        // already reduced.
        int reduced = first % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5569:
                return (long) this.getKind();
            case 5794:
                return (long) this.getDepth();
        }
        return super.dispatch(reduced, rest);
    }

    @Override
    public long getSize() {
        return (long) dispatchAbstract(51727);
    }

    @Override
    public long getModified() {
        return (long) dispatchAbstract(421216);
    }

    public Object dispatch(int first, Object... rest) {
        return dispatchAbstract(first, rest);
    }
}
