/*
 * Wraps an Android Context so that resource and service lookups are redirected to holders built in
 * the constructor. The constructor captures the base Resources, wraps them with the package name
 * in a ResourcesWrapper, and builds a LayoutHolder from the base context's LayoutInflater.
 * getResources and getSystemService go through dispatchPrivate, which reduces the routing code
 * modulo a value from RandomSeeds.nextInt3() and either returns a holder, compares the requested
 * service name with a decoded name, or falls back to the base service. A static filter keeps the
 * characters of a CharSequence that a Combiner accepts at their position.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.io.IOException;

public class ThemedContext extends ContextWrapper {
    public ResourcesWrapper resourceHolder;
    public LayoutHolder layoutHolder;

    public ThemedContext(Context baseContext) {
        super(baseContext);
        // super.getResources() is needed because this class's getResources returns resourceHolder,
        // which is still null at this point.
        Resources resources = super.getResources();
        this.layoutHolder = new LayoutHolder(LayoutInflater.from(baseContext), baseContext, false);
        this.resourceHolder = new ResourcesWrapper(resources, getPackageName());
    }

    @Override // android.content.Context
    public Object getSystemService(String str) {
        return dispatchPrivate(59350, str);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        // The cast needs resourceHolder to be a Resources at runtime; a code falling to the
        // default yields null.
        return (Resources) dispatchPrivate(303327);
    }

    public static final CharSequence filter(CharSequence charSequence, Combiner combiner) throws IOException {
        return (CharSequence) dispatchStatic(362672, charSequence, combiner);
    }

    /**
     * Public entry to the private router for callers that hold only a routing code.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) throws IOException {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence charSequence = (CharSequence) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                short classSeed = (short) (SeedStore.classSeed() ^ 0xffffe75c);
                short classSeed2 = (short) (SeedStore.classSeed() ^ 0xffff956f);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    // (s & i) + (s | i) equals s + i, so each step adds classSeed plus the
                    // position before classSeed2 is added below.
                    int value = (classSeed & i2) + (classSeed | i2) + forCode.encodeStep(codePoint);
                    // adds classSeed2 by carry propagation
                    int carry = classSeed2;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    iArr[i2] = forCode.decodeStep(value);
                    // (a & 1) + (a | 1) equals a + 1, advancing to the next position.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(charSequence, new String(iArr, 0, i2));
                MessageTask.checkNotNull(combiner, StringDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb78a), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb62b)));
                // keeps the characters the predicate accepts for their position
                Appendable sb = new StringBuilder();
                int index = 0;
                int position = 0;
                while (index < charSequence.length()) {
                    char c = charSequence.charAt(index);
                    // next is taken before the predicate and assigned afterwards, so position
                    // always matches index: for "abc" with a predicate accepting even positions
                    // the result is "ac".
                    int next = position + 1;
                    if ((Boolean) combiner.accepts(position, c)) {
                        sb.append(c);
                    }
                    // Adds one to index through carry propagation, so the loop advances one char
                    // per pass.
                    int one = 1;
                    while (one != 0) {
                        int sum = index ^ one;
                        one = (index & one) << 1;
                        index = sum;
                    }
                    position = next;
                }
                // Returns the StringBuilder itself rather than a String copy.
                return (CharSequence) sb;
            }
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return this.resourceHolder;
            case 4: {
                String str = (String) objArr[0];
                int nextInt = IntSource.next();
                int nextInt2 = IntSource.next();
                // Since ~(-18783) is 0x495e, this reduces to nextInt XOR -18783 narrowed to short;
                // x2 below follows the same pattern with -25109.
                short x = (short) (~(-18783) & nextInt | ~nextInt & ~0x495e);
                short x2 = (short) (~(-25109) & nextInt2 | ~nextInt2 & ~0x6214);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    // (x & i1) + (x | i1) is x + i1, so each step subtracts the seed plus the
                    // position before x2 is added.
                    int value = forCode.encodeStep(codePoint) - ((x & i1) + (x | i1));
                    // adds x2 by carry propagation
                    int carry = x2;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    iArr[i1] = forCode.decodeStep(value);
                    int one = 1;
                    while (one != 0) {
                        int sum = i1 ^ one;
                        one = (i1 & one) << 1;
                        i1 = sum;
                    }
                }
                // A requested name equal to the decoded one gets the LayoutHolder built in the
                // constructor instead of a system service; every other name goes to the base
                // context.
                if (new String(iArr, 0, i1).equals(str)) {
                    return this.layoutHolder;
                }
                return super.getSystemService(str);
            }
            default:
                return null;
        }
    }
}
