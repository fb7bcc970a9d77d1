/*
 * Forwards a view's attach and detach callbacks to the owning GestureThread, and offers two static
 * helpers: one formats an object as its string value plus its simple class name, the other appends
 * several values to a StringBuilder. Every public method passes an integer key to a dispatch
 * method. The dispatch method picks a case from that key modulo a value built from
 * RandomSeeds.nextInt3(), so the branch that runs depends on that runtime value.
 */
package app.core;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * GestureThread that gets attachView and detachView for each view this listener observes; it
     * is set once in the constructor.
     */
    public final GestureThread owner;

    public AttachStateListener(GestureThread gestureThread) {
        this.owner = gestureThread;
    }

    /**
     * For a non-null obj, the string case joins String.valueOf(obj) to its simple class name using
     * decoded separators, so an ArrayList gives its contents followed by ArrayList. A null obj
     * gives one separately decoded text.
     */
    public static String describe(Object obj) {
        return (String) dispatchStatic(197822, new Object[]{obj});
    }

    /**
     * Appends every element of objArr to sb in order and returns that same builder, after a null
     * check on each argument.
     */
    public static final StringBuilder appendAll(StringBuilder sb, Object... objArr) {
        return (StringBuilder) dispatchStatic(389049, new Object[]{sb, objArr});
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        // A key whose remainder matches no case returns null, so the casting wrappers above rely
        // on the seed producing the expected remainder.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object obj = objArr[0];
                String str;
                if (obj != null) {
                    String valueOf = String.valueOf(obj);
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 0x14e3);
                    int seedIndex2 = SeedState.getSeedIndex();
                    str = valueOf + LookupHelper.convertChars("", seedIndex, (short) (~2759 & seedIndex2 | ~seedIndex2 & 0xac7)) + obj.getClass().getSimpleName() + StringDecoder3.decodeString("", (short) (IntSource.nextValue() ^ 0xffff8041));
                } else {
                    int nextValue = IntSource.nextValue();
                    str = CipherUtils.decryptString("", (short) (~-18018 & nextValue | ~nextValue & ~0x4661));
                }
                return str;
            }
            case 3: {
                StringBuilder sb = (StringBuilder) objArr[0];
                Object[] objArr2 = (Object[]) objArr[1];
                int classSeed = SeedStore.classSeed();
                // This mixes classSeed with a constant bit by bit, and the short cast keeps only
                // its low 16 bits.
                short seed = (short) (~-18052 & classSeed | ~classSeed & ~0x4683);
                // Decode the message for the builder's null check.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] decodeTable = JsonMapAccessor.decodeTable;
                    short key = decodeTable[i4 % decodeTable.length];
                    int offset = seed + i4;
                    // Each code point is the encoded step minus the XOR of (seed + index) with a
                    // decodeTable entry. i4 % length wraps the table index, so inputs longer than
                    // the table reuse it from the start.
                    iArr[i4] = forCode.decodeStep(encodeStep - (~offset & key | ~key & offset));
                    i4++;
                }
                // The builder is checked before any append, so a null sb is rejected by
                // ArgumentChecks rather than partway through the loop.
                ArgumentChecks.checkNotNull(sb, new String(iArr, 0, i4));
                int nextValue = IntSource.nextValue();
                short nextValue2 = (short) (~-17972 & nextValue | ~nextValue & ~0x4633);
                // Decode the message for the array's null check.
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar2 = stringCharReader3.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int tripled = nextValue2 + nextValue2 + nextValue2;
                    // (tripled & i5) + (tripled | i5) equals tripled + i5, so each code point
                    // shifts by three times the seed plus its index. For example, seed 2 at index
                    // 1 adds 7.
                    iArr2[i5] = forCode2.decodeStep((tripled & i5) + (tripled | i5) + encodeStep2);
                    i5++;
                }
                ArgumentChecks.checkNotNull(objArr2, new String(iArr2, 0, i5));
                // StringBuilder.append(Object) appends a null element as the text null, and an
                // empty array returns sb unchanged.
                for (Object append : objArr2) {
                    sb.append(append);
                }
                return sb;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3689:
                // Hands the stored owner and the attached view to GestureThread's static
                // attachView. The detach case below mirrors this with detachView.
                GestureThread.attachView(this.owner, (View) objArr[0]);
                return null;
            case 3691:
                GestureThread.detachView(this.owner, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The attach handling runs only when the seeded modulus maps this key to the attach case.
        dispatchInstance(623525, new Object[]{view});
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatchInstance(274045, new Object[]{view});
    }

    /**
     * Lets callers reach a dispatch case directly by its raw key.
     */
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
