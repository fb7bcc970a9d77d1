/*
 * Accesses the status field of PdfSettings through a selector switch: get reads it, while set and
 * setInt write it, from an Integer or from an int. Two static helpers use a separate switch.
 * toText applies ArrayUtils6.xorMask to the bytes with a decoded key, then builds a String in
 * CharsetHolder.charset. zipToPairs pairs two long arrays index by index, stopping at the shorter
 * one.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Property accessor for {@code Integer pageCount} on {@code app.core.PdfSettings}.
 */
public final class ValueAccessor implements KeyedIndex {

    /** Reads the pageCount field (may be null). */
    @Override
    public Object get(Object obj) {
        // Any PdfSettings instance passed in has its status read in the handled case.
        return (Object) _accessorDispatch(126223, obj);
    }

    /** Sets the pageCount field. Accepts Integer or null. */
    @Override
    public void set(Object obj, Object value) {
        _accessorDispatch(157597, obj, value);
    }

    @Override
    public int indexOf(Object propertyId) {
        // The result is unboxed, so the handled case must produce an Integer.
        return (Integer) _accessorDispatch(335480, propertyId);
    }

    /** Direct primitive setter. */
    @Override
    public void setInt(Object obj, int value) {
        // The int is boxed into the varargs array and unboxed again before it is stored.
        _accessorDispatch(210377, obj, value);
    }

    public Object dispatch(int n, Object... p) {
        return _accessorDispatch(n, p);
    }

    /* ---------------- internal codec ---------------- */

    public static final String toText(byte[] byteArr) {
        return (String) _codecDispatch(85724, new Object[] {
            byteArr
        });
    }

    public static final List zipToPairs(long[] arrayA, long[] arrayB) {
        return (List) _codecDispatch(32973, new Object[] {
            arrayA, arrayB
        });
    }

    public static Object _codecDispatch(int op, Object... args) {
        Object ret = null;
        // the selector is reduced by a key known only at runtime
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) args[0];
                // The mask text is decoded with a key derived from SaltSource before xorMask is
                // applied to the bytes.
                int saltKey = SaltSource.value();
                ArrayUtils6.xorMask(bytes,
                        CipherUtils.decryptString("", (short) (saltKey ^ 0xffff8c7a)));
                Charset charset = CharsetHolder.charset;
                ret = new String(bytes, charset);
                break;
            }
            case 3: {
                long[] longsA = (long[]) args[0];
                long[] longsB = (long[]) args[1];
                int maskKey = MaskSource.value();
                MessageTask.checkNotNull(longsA, BooleanSingleWrapper.decryptString("",
                        (short) (maskKey ^ 0x700c)));
                int shiftKey = ShiftSource.value();
                MessageTask.checkNotNull(longsB,
                        Pair4.decodeString("", (short) (shiftKey ^ 0xffffda13)));

                // Extra elements in the longer array are dropped. With lengths 3 and 5, three
                // pairs are built from indices 0 to 2.
                int n = Math.min(longsA.length, longsB.length);
                List<Object> out = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    long x = longsA[i];
                    long y = longsB[i];
                    // Each pair holds boxed Longs: the element from longsA first and the one from
                    // longsB second.
                    out.add(LoginResultHandler.pairOf(Long.valueOf(x), Long.valueOf(y)));
                }
                ret = out;
                break;
            }
        }
        return ret;
    }

    private Object _accessorDispatch(int key, Object... p) {
        Object ret = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937: {
                // Two selectors read the field in the same way.
                ret = ((app.core.PdfSettings) p[0]).status;
                break;
            }
            case 5780: {
                ret = ((app.core.PdfSettings) p[0]).status;
                break;
            }
            case 5935: {
                ((app.core.PdfSettings) p[0]).status = (Integer) p[1];
                break;
            }
            // This write takes the primitive value through intValue, while the one above assigns
            // the cast Integer.
            case 5963: {
                ((app.core.PdfSettings) p[0]).status = ((Integer) p[1]).intValue();
                break;
            }
        }
        return ret;
    }

}
