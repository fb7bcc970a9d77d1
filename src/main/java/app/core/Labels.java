/*
 * Groups three helpers behind one dispatcher: naming a lambda's generic interface, attaching a
 * list of markers to a declaration once, and building a LabelImpl. The static label is computed a
 * single time at class load from several seed sources. Each public method passes a fixed selector
 * that is reduced modulo a seed-derived value to pick a case. An unmatched remainder returns null,
 * which create would hand back as a null Marker11.
 */
package app.core;

import java.util.List;

import kotlin.SinceKotlin;

public class Labels {
    /**
     * Set once in the static initializer, so its text depends on SeedStore and SeedRegistry state
     * at class load.
     */
    public static final String label;

    static {
        int i = SeedStore.classSeed();
        int i1 = 0x4ad25a9e ^ 0xb44420a0;
        // ~a & b | ~b & a is a XOR b. i2 mixes the class seed with a fixed constant, and the two
        // shorts below are built the same way.
        int i2 = ~i1 & i | ~i & i1;
        int i3 = SeedStore.classSeed();
        int i4 = ~-23714117 & i3 | ~i3 & 0xfe9626bb;
        int i5 = SeedRegistry.current();
        int i6 = SeedRegistry.current();
        label = DialogHelper.convertChars("", (short) ((i5 | i2) & (~i5 | ~i2)),
                (short) (~i4 & i6 | ~i6 & i4));
    }

    private Object process(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Object obj = objArr[0];
                // Only the first generic interface of the lambda's class is used; a class
                // implementing none would throw ArrayIndexOutOfBoundsException.
                String genericInterfaces = ((FunctionBase) obj).getClass().getGenericInterfaces()[0].toString();
                int seed = SeedHolder.current();
                short key = (short) ((seed | 0xffffa503) & (~seed | ~-23293));
                int[] iArr = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i3 = 0;
                while (reader3.hasNext()) {
                    int nextChar2 = reader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode3.encodeStep(nextChar2);
                    int i4 = key ^ i3;
                    while (encodeStep != 0) {
                        int i5 = i4 ^ encodeStep;
                        encodeStep = (i4 & encodeStep) << 1;
                        i4 = i5;
                    }
                    iArr[i3] = forCode3.decodeStep(i4);
                    // (i3 & 1) + (i3 | 1) equals i3 + 1.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                // Drop a fixed 21-character prefix when it matches.
                return genericInterfaces.startsWith(new String(iArr, 0, i3)) ? genericInterfaces.substring(21) : genericInterfaces;
            }
            case 2: {
                NamedDeclaration namedDeclaration = (NamedDeclaration) objArr[0];
                List<Marker11> marker1 = (List) objArr[1];
                Node3 node3 = (Node3) namedDeclaration;
                short s = (short) (SeedPool.current() ^ 0xfffff9d8);
                int[] iArr2 = new int["".length()];
                StringCharReader reader22 = new StringCharReader("");
                int i4 = 0;
                while (reader22.hasNext()) {
                    int nextChar22 = reader22.nextChar();
                    CodecBase forCode22 = CodecBase.forCode(nextChar22);
                    int encodeStep2 = forCode22.encodeStep(nextChar22);
                    // sum starts at 2s and the carry loop adds s once more, giving 3s. Each
                    // decoded char is its step value minus (3s + index).
                    int sum = s + s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[i4] = forCode22.decodeStep(encodeStep2 - (sum + i4));
                    int one = 1;
                    while (one != 0) {
                        int next = i4 ^ one;
                        one = (i4 & one) << 1;
                        i4 = next;
                    }
                }
                Preconditions2.checkNotNull(marker1, new String(iArr2, 0, i4));
                // The items list is attached only when none is present. A second attach on the
                // same node throws instead of replacing it, with a message naming the node.
                if (node3.items == null) {
                    node3.items = marker1;
                    return null;
                }
                StringBuilder sb2 = new StringBuilder();
                int nextInt34 = RandomSeeds.nextInt3();
                StringBuilder append = sb2.append(TextDecoder.decode("",
                        (short) (~4942 & nextInt34 | ~nextInt34 & 0x134e))).append(node3);
                short nextInt35 = (short) (SeedStore.classSeed() ^ 0xffffbd42);
                int[] iArr3 = new int[""
                        .length()];
                StringCharReader reader32 = new StringCharReader("");
                int i9 = 0;
                while (reader32.hasNext()) {
                    int nextChar23 = reader32.nextChar();
                    CodecBase forCode32 = CodecBase.forCode(nextChar23);
                    int encodeStep3 = forCode32.encodeStep(nextChar23);
                    int doubled = nextInt35 + nextInt35;
                    // shift is 2n + n = 3n, and the carry loop then adds the index, so each char
                    // is its step value plus 3n + index.
                    int shift = (doubled & nextInt35) + (doubled | nextInt35);
                    int carry = i9;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    iArr3[i9] = forCode32.decodeStep((shift & encodeStep3) + (shift | encodeStep3));
                    i9 = (i9 & 1) + (i9 | 1);
                }
                throw new IllegalStateException(append.append(new String(iArr3, 0, i9)).toString().toString());
            }
            case 3:
                // Arguments are cast positionally: Options2, then the list, then a boxed Boolean
                // unboxed here.
                return new LabelImpl((Options2) objArr[0], (List) objArr[1], ((Boolean) objArr[2]).booleanValue());
            default:
                return null;
        }
    }

    @SinceKotlin(version = "1.4")
    public Marker11 create(Options2 options, List<Holder5> list, boolean z) {
        // The boolean is boxed so it can travel through the Object varargs of process.
        return (Marker11) process(422019, options, list, Boolean.valueOf(z));
    }

    @SinceKotlin(version = "1.3")
    public String interfaceName(FunctionBase lambda) {
        return (String) process(395641, lambda);
    }

    @SinceKotlin(version = "1.4")
    public void attach(NamedDeclaration namedDeclaration, List<Marker11> list) {
        process(263762, namedDeclaration, list);
    }

    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }
}
