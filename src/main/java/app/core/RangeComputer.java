/*
 * Holds a fixed float width and height pair with value equality, a hash and a text form, and
 * converts it to a pdfium Size; two static helpers sit alongside it. computeHostFlags gathers a
 * set of host ids, drops the excluded ones and folds the rest into the caller's flags through
 * FileAccessImpl.combineFlags. dispatchLocal builds a multicast wrapper over a stream source. The
 * instance accessors and Object overrides all route through dispatchPrivate, whose case choice
 * depends on the id and a runtime seed.
 */
package app.core;

import android.os.Build;

import com.shockwave.pdfium.util.Size;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class RangeComputer {
    public final float width;
    public final float height;

    /**
     * Below an SDK level derived from ConstantsA.value, two host lists named by runtime-built
     * strings are loaded into the set first; filterHosts is then applied on every SDK level. The
     * result starts from mask combined twice into hostFlags, and then each remaining host is
     * combined in.
     */
    public static int computeHostFlags(int hostFlags, HookRegistry hookRegistry, int dataNetworkIsServed, int mask, int[] exclude) {
        // The HashSet drops duplicate host ids, so each id is combined at most once, in
        // unspecified order.
        Set<Integer> hosts = new HashSet<>();
        if (Build.VERSION.SDK_INT < (ConstantsA.value() ^ 0x1e8e9237)) {
            int iValue = ConstantsA.value();
            int i = iValue ^ 0x1e8eb9c5;
            int iSeed = SeedSource2.getSeed() ^ 0x97942ba3;
            short s = (short) (i ^ KeyProvider2.nextSeed());
            short s2 = (short) (KeyProvider2.nextSeed() ^ iSeed);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i3 = 0;
            while (codePointIterator.hasNext()) {
                int iNextInt = codePointIterator.nextInt();
                CharCodec charCodecForCode = CharCodec.forCode(iNextInt);
                int iEncodeStep = charCodecForCode.encodeStep(iNextInt) - (s + i3);
                iArr[i3] = charCodecForCode.decodeStep(iEncodeStep + s2);
                i3++;
            }
            HostListLoader.loadHosts(hosts, new String(iArr, 0, i3), dataNetworkIsServed);
            int iSeed2 = KeyProvider2.nextSeed() ^ 0x8360b560;
            short s3 = (short) (IntProvider.nextInt() ^ iSeed2);
            int[] iArr2 = new int["".length()];
            CodePointIterator codePointIterator2 = new CodePointIterator("");
            int i4 = 0;
            while (codePointIterator2.hasNext()) {
                int iNextInt2 = codePointIterator2.nextInt();
                CharCodec charCodecForCode2 = CharCodec.forCode(iNextInt2);
                int iEncodeStep2 = charCodecForCode2.encodeStep(iNextInt2);
                iArr2[i4] = charCodecForCode2.decodeStep(s3 + s3 + i4 + iEncodeStep2);
                i4++;
            }
            HostListLoader.loadHosts(hosts, new String(iArr2, 0, i4), dataNetworkIsServed);
        }
        HostSetHelper.filterHosts(hosts, dataNetworkIsServed);
        // A null exclude array skips this step. Removal goes through the iterator so the set can
        // change during iteration without a ConcurrentModificationException.
        if (exclude != null) {
            Iterator<Integer> it = hosts.iterator();
            while (it.hasNext()) {
                Integer next = it.next();
                for (int i5 : exclude) {
                    // break leaves the inner loop after the first match because the element is
                    // already gone; a second remove on the same element would throw
                    // IllegalStateException.
                    if (next.intValue() == i5) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        // The first pass passes false and the second true as the last argument, and the second
        // pass takes the first result as its running flags.
        int iCombineFlags = FileAccessImpl.combineFlags(mask, dataNetworkIsServed, hostFlags, hookRegistry, false);
        int iCombineFlags2 = FileAccessImpl.combineFlags(mask, dataNetworkIsServed, iCombineFlags, hookRegistry, true);
        Iterator<Integer> it2 = hosts.iterator();
        while (it2.hasNext()) {
            iCombineFlags2 = FileAccessImpl.combineFlags(it2.next().intValue(), dataNetworkIsServed, iCombineFlags2, hookRegistry, true);
        }
        // (x + 2) - (x & 2) sets bit 1 and equals x | 2: if bit 1 is clear it adds 2, if set it
        // adds nothing; e.g. x = 5 gives 7 and x = 6 stays 6.
        return (iCombineFlags2 + 2) - (iCombineFlags2 & 2);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        // The case depends on the id modulo a seed-derived divisor, not on the id alone.
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            case 1:
                return Float.valueOf(this.height);
            case 2:
                return Float.valueOf(this.width);
            case 3:
                // The int casts truncate toward zero, so a width of 612.9f becomes 612.
                return new Size((int) this.width, (int) this.height);
            // Floats are compared with ==, so two distinct instances holding NaN compare unequal;
            // the same instance still matches through the identity check.
            case 836:
                Object obj = objArr[0];
                if (this == obj) {
                    return true;
                }
                if (obj instanceof RangeComputer) {
                    RangeComputer rangeComputer = (RangeComputer) obj;
                    if (this.width == rangeComputer.width && this.height == rangeComputer.height) {
                        return true;
                    }
                }
                return false;
            // The hash XORs the raw float bits; e.g. width 1.0f (0x3f800000) and height 2.0f
            // (0x40000000) give 0x7f800000, and swapping width and height gives the same hash.
            case 2754:
                int widthBits = Float.floatToIntBits(this.width);
                int heightBits = Float.floatToIntBits(this.height);
                return Integer.valueOf(widthBits ^ heightBits);
            // The text is the width, then a runtime-built string, then the height.
            case 4716:
                StringBuilder sb = new StringBuilder();
                sb.append(this.width);
                int iValue = ConstantsA.value();
                short s = (short) (iValue ^ -9350);
                int iValue2 = ConstantsA.value();
                short s2 = (short) (iValue2 ^ -2888);
                int i2 = 0;
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                while (codePointIterator.hasNext()) {
                    int iNextInt = codePointIterator.nextInt();
                    CharCodec charCodecForCode = CharCodec.forCode(iNextInt);
                    int iEncodeStep = charCodecForCode.encodeStep(iNextInt);
                    iArr[i2] = charCodecForCode.decodeStep(((i2 * s2) ^ s) + iEncodeStep);
                    i2++;
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(this.height);
                return sb.toString();
            default:
                return null;
        }
    }

    /**
     * Returns what dispatchLocal yields, cast to ObservableBase; an unmatched case yields null.
     */
    public static ObservableBase fromDocument(StreamSource streamSource) {
        return (ObservableBase) dispatchLocal(553902, streamSource);
    }

    public float getHeight() {
        return ((Float) dispatchPrivate(639619, new Object[0])).floatValue();
    }

    public float getWidth() {
        return ((Float) dispatchPrivate(593462, new Object[0])).floatValue();
    }

    public Size toSize() {
        return (Size) dispatchPrivate(461583, new Object[0]);
    }

    public static Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextSeed())) {
            // A single new AtomicReference is held by both the SharedReference and the
            // MulticastSubject, and the stream source is cast to Publisher before SubsChecker.wrap
            // sees the result.
            case 6:
                StreamSource streamSource = (StreamSource) objArr[0];
                AtomicReference atomicReference = new AtomicReference<>();
                SharedReference sharedReference = new SharedReference(atomicReference);
                return SubsChecker.wrap(new MulticastSubject<>(sharedReference, (Publisher) streamSource, atomicReference));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchPrivate(403070, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchPrivate(530274, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchPrivate(466296, new Object[0]);
    }

    /**
     * There is no range check, so negative, zero or NaN sizes are stored as given.
     */
    public RangeComputer(float f, float f2) {
        this.width = f;
        this.height = f2;
    }
}
