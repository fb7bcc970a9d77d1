/*
 * Wraps a SubscriptionHandle2 and renders it as text. toString sends selector 604770 to buildText,
 * which joins a decoded prefix, the wrapped value and a decrypted suffix. The branch depends on
 * the selector modulo (2090801184 XOR RandomSeeds.nextInt3()); any other remainder gives null.
 */
package app.core;

import java.io.Serializable;

public final class NamedValue2 implements Serializable {
    public final SubscriptionHandle2 left;

    public NamedValue2(SubscriptionHandle2 subscriptionHandle2) {
        this.left = subscriptionHandle2;
    }

    private Object buildText(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 4716:
                StringBuilder append = new StringBuilder();
                int seed = SeedGenerator.getSeed();
                short s = (short) (~20855 & seed | ~seed & 0x5177);
                int seed2 = SeedGenerator.getSeed();
                short s2 = (short) ((seed2 | 0x4fca) & (~seed2 | ~20426));
                // Decodes the embedded prefix text
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i4 = s + i2;
                    // Adds encodeStep to i4 without using +. XOR gives the sum without carries,
                    // and the AND shifted left gives the carries, repeated until no carry is left.
                    // Example: 6 + 3 gives 5 with carry 4, then 1 with carry 8, then 9 with carry
                    // 0.
                    while (encodeStep != 0) {
                        int i5 = i4 ^ encodeStep;
                        encodeStep = (i4 & encodeStep) << 1;
                        i4 = i5;
                    }
                    // The second seed-derived short is subtracted before decodeStep turns the
                    // value into a code point.
                    iArr[i2] = forCode.decodeStep(i4 - s2);
                    int i3 = 1;
                    // Increments i2 by 1 with the same carry loop, so i2 serves as both the write
                    // position and the final length.
                    while (i3 != 0) {
                        int i6 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i6;
                    }
                }
                // StringBuilder.append(Object) uses String.valueOf, so a null left field appears
                // as "null" rather than throwing.
                StringBuilder append2 = append.append(new String(iArr, 0, i2)).append(this.left);
                int nextInt3 = RandomSeeds.nextInt3();
                return append2.append(StringDecoderA.decryptString("", (short) (~6195 & nextInt3 | ~nextInt3 & 0x1833),
                        (short) (RandomSeeds.nextInt3() ^ 0x116b))).toString();
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Casts the dispatcher's result. If the default branch is taken, toString returns null.
        return (String) buildText(604770);
    }

    public Object invoke(int i, Object... objArr) {
        return buildText(i, objArr);
    }

   public app.core.SubscriptionHandle2 inner;
}
