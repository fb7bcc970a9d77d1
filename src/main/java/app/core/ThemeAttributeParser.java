/*
 * Extends DispatchBase to read two color attributes from a TypedArray into the inherited node,
 * after the superclass applies its own attributes. Instance calls go through dispatchAttributes,
 * which handles remainders 3, 5 and 21 and passes every other remainder to DispatchBase.dispatch.
 * The static side either appends a short and then a footer to a StringBuilder, or returns a hooked
 * empty observable.
 */
package app.core;

import android.content.res.TypedArray;

public class ThemeAttributeParser extends DispatchBase {
    public ThemeAttributeParser() {
        // Every instance starts with its node disabled.
        this.node.enabled = false;
    }

    private Object dispatchAttributes(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 3:
                // parse re-enters this method with its own code.
                return parse((TypedArray) objArr[0]);
            case 5:
                // This branch returns the instance unchanged.
                return this;
            case 21:
                TypedArray typedArray = (TypedArray) objArr[0];
                // The superclass runs first, so the colors read below overwrite whatever it set
                // for these fields.
                super.applyTypedArray(typedArray);
                if (typedArray.hasValue(AttrIds.colorAttr)) {
                    // The current expiry is the fallback color. For example, color 0x80123456 with
                    // expiry 0xFF000000 gives 0xFF123456.
                    int color = typedArray.getColor(AttrIds.colorAttr, this.node.expiry);
                    // Take the RGB part from the attribute, keep the current alpha
                    this.node.expiry = (color & 0xffffff) | (this.node.expiry & 0xff000000);
                }
                if (typedArray.hasValue(AttrIds.fillAttr)) {
                    int color2 = typedArray.getColor(AttrIds.fillAttr, this.node.host);
                    // Unlike colorAttr, the fill color replaces host entirely, including alpha.
                    this.node.host = color2;
                }
                return this;
            default:
                // The already-reduced index is forwarded, not the original code.
                return super.dispatch(index, objArr);
        }
    }

    public static Object dispatchAppendShort(int i, Object... objArr) {
        Object applyHook;
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 == 24) {
            applyHook = FilterTask.applyHook(EmptyObservable2.INSTANCE);
        } else if (nextInt3 != 25) {
            return null;
        } else {
            StringBuilder sb = (StringBuilder) objArr[0];
            short shortValue = (Short) objArr[1];
            int randomInt = MersenneTwisterRandom.randomInt();
            MessageTask.checkNotNull(sb, BooleanSingleWrapper.decryptString("", (short) (((~(-27918)) & randomInt) | ((~randomInt) & (-27918)))));
            // Appends the numeric value, so (short) -5 appends "-5".
            sb.append((int) shortValue);
            short s = (short) (RandomSource.nextInt2() ^ (-2906));
            int[] iArr = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int i3 = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodecBase forCode = CodecBase.forCode(nextChar);
                int encodeStep = forCode.encodeStep(nextChar);
                int i4 = s + s;
                // Starts from 3 * s, and the carry loop below adds the position i3.
                int i5 = (i4 & s) + (i4 | s);
                int i6 = i3;
                while (i6 != 0) {
                    int i7 = i5 ^ i6;
                    i6 = (i5 & i6) << 1;
                    i5 = i7;
                }
                iArr[i3] = forCode.decodeStep((i5 & encodeStep) + (i5 | encodeStep));
                i3++;
            }
            NodeMap.requireNonNull(sb, new String(iArr, 0, i3));
            // The result is whatever appendFooter returns for the builder after the short is
            // appended.
            applyHook = ByteReader2.appendFooter(sb);
        }
        return applyHook;
    }

    public ThemeAttributeParser parse(TypedArray typedArray) {
        return (ThemeAttributeParser) dispatchAttributes(39585, typedArray);
    }

    @Override // app.core.DispatchBase
    public DispatchBase applyTypedArray(TypedArray typedArray) {
        return (DispatchBase) dispatchAttributes(138477, typedArray);
    }

    @Override // app.core.DispatchBase
    public DispatchBase reset() {
        return (DispatchBase) dispatchAttributes(375863);
    }

    public static Observable3 getDefaults() {
        return (Observable3) dispatchAppendShort(356100);
    }

    public static final StringBuilder appendShort(StringBuilder sb, short s) {
        // The short is boxed so that it can travel as objArr[1]. The result is null unless the
        // remainder is 25.
        return (StringBuilder) dispatchAppendShort(553921, sb, Short.valueOf(s));
    }

    @Override // app.core.DispatchBase
    public Object dispatch(int i, Object... objArr) {
        return dispatchAttributes(i, objArr);
    }
}
