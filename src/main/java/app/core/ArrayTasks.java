/*
 * Holds static array helpers that print a float and reverse a boolean subarray in place, both
 * routed through one dispatch method keyed by an integer id. Each public wrapper packs its
 * arguments into an Object array and passes a fixed id. dispatch takes the remainder of that id
 * divided by a value built from RandomSeeds.nextInt3() and switches on it.
 */
package app.core;

public class ArrayTasks {

    public static final void printFloat(float p1) {
        dispatch(395641, p1);
    }

    public static final void reverse(boolean[] p1, int p2, int p3) {
        dispatch(560492, p1, p2, p3);
    }

    /**
     * Returns null from every branch, so callers use it only for its side effects. Arguments are
     * read by position and cast, so an argument of the wrong type throws ClassCastException.
     */
    public static Object dispatch(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 1: {
                float f = (float) args[0];
                System.out.print(f);
                break;
            }
            case 2: {
                boolean[] a = (boolean[]) args[0];
                int s = (int) args[1];
                int e = (int) args[2];
                short k = (short) (SeedGenerator.getSeed() ^ 0x2dd6);
                int idx = (int)("".length()) & 0xFFFF;
                int[] parts = new int[idx];
                String alpha = "";
                StringCharReader rdr = new StringCharReader(alpha);
                while (rdr.hasNext()) {
                    int ch = rdr.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int enc = codec.encodeStep(ch);
                    short[] cycle = JsonMapAccessor.decodeTable;
                    short mod = (short)cycle[idx % cycle.length];
                    int ki = k + k + idx;
                    int ke = ki ^ mod;
                    while (enc != 0) {
                        int t = ke ^ enc;
                        enc = (ke & enc) << 1;
                        ke = t;
                    }
                    parts[idx] = codec.decodeStep(ke);
                    idx++;
                }
                String suffix = new String(parts, 0, idx);
                MessageTask.checkNotNull(a, suffix);
                // Checks s and e against the array length before any element is read.
                AbstractFloatList.INSTANCE.checkRange(s, e, a.length);
                // Adds s and e with a carry loop: XOR gives the sum without carries, and AND
                // shifted left gives the carry. This makes hi equal to (s+e)/2, the midpoint where
                // swapping stops. Example: s=2, e=8 gives l=10 and hi=5.
                int l = s, r2 = e;
                while (r2 != 0) {
                    int t = l ^ r2;
                    r2 = (l & r2) << 1;
                    l = t;
                }
                int hi = l / 2;
                // An empty or one-element range has a midpoint equal to s, so nothing is swapped.
                if (s == hi) break;
                int s2 = s;
                // (e & ~0) is e and (e | -1) is -1, so e2 starts at e-1. The end bound is
                // exclusive.
                int e2 = (e & ~(0x0)) + (e | (0xffffffff));
                // Swaps pairs moving inward. With s=2 and e=8 it swaps 2↔7, 3↔6 and 4↔5, then
                // stops when s2 reaches 5.
                while (s2 < hi) {
                    boolean tmp = a[s2];
                    a[s2] = a[e2];
                    a[e2] = tmp;
                    // (s2 & 1) + (s2 | 1) equals s2 + 1.
                    s2 = (s2 & 0x1) + (s2 | 0x1);
                    e2--;
                }
                break;
            }
        }
        return null;
    }
}
