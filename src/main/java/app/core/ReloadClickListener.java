/*
 * Click listener bound to a LoginActivity2; onClick goes through a private switch whose branch
 * calls the activity's onCancelClick. Two static helpers share a separate static switch. bitCount
 * boxes Long.bitCount. createItem checks an array and a KeyExtractor for null, using generated
 * messages, and wraps an Arrays.asList view of the array in a KeyedElements. In both switches, the
 * case reached is the tag's remainder by a divisor taken from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final LoginActivity2 activity;

    public ReloadClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    public static final int bitCount(long l) {
        return ((Integer) dispatchStatic(520928, l)).intValue();
    }

    public static final KeyedIterable createItem(Object[] objArr, KeyExtractor keyExtractor) {
        return (KeyedIterable) dispatchStatic(112101, objArr, keyExtractor);
    }

    public static Object dispatchStatic(int seedTag, Object... args) {
        Object result;
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = Long.bitCount((Long) args[0]);
                break;
            case 3:
                {
                    Object[] objArr = (Object[]) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int firstSeed = SeedState.getSeedIndex();
                    // 17860 is 0x45c4, so seedIndex is the seed XORed with 0x45c4 and cut to a
                    // short.
                    short seedIndex = (short) (~17860 & firstSeed | ~firstSeed & 0x45c4);
                    // decodes the message for the first null check
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        // Each code is lowered by seedIndex ^ i, so the amount changes with
                        // position.
                        iArr[i] = codec.decodeStep(codec.encodeStep(nextChar) - (seedIndex ^ i));
                        // increments by carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i ^ carry;
                            carry = (i & carry) << 1;
                            i = sum;
                        }
                    }
                    MessageTask.checkNotNull(objArr, new String(iArr, 0, i));
                    int secondSeed = SeedState.getSeedIndex();
                    // 21014 is 0x5216 and 19984 is 0x4e10, so both keys are the seed XORed with a
                    // constant.
                    short seedIndex2 = (short) (~21014 & secondSeed | ~secondSeed & 0x5216);
                    int thirdSeed = SeedState.getSeedIndex();
                    short seedIndex3 = (short) (~19984 & thirdSeed | ~thirdSeed & 0x4e10);
                    // decodes the message for the second null check
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar2);
                        int code = codec.encodeStep(nextChar2);
                        short[] table = JsonMapAccessor.decodeTable;
                        // The table key cycles through JsonMapAccessor.decodeTable by position
                        // modulo its length, so positions past its end reuse entries; the table
                        // must not be empty, or the modulo throws.
                        short tableKey = table[i2 % table.length];
                        int offset = seedIndex2;
                        // The carry loop doubles seedIndex2; for example, 5 + 5 gives 10.
                        int carry = seedIndex2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mix = offset + i2 * seedIndex3;
                        // The code is raised by tableKey ^ mix, where mix is 2 * seedIndex2 + i2 *
                        // seedIndex3.
                        iArr2[i2] = codec.decodeStep(((tableKey | mix) & (~tableKey | ~mix)) + code);
                        i2++;
                    }
                    MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i2));
                    // Arrays.asList gives a fixed-size list backed by objArr, so later writes to
                    // the array show through.
                    result = (KeyedIterable) new KeyedElements(java.util.Arrays.asList(objArr), keyExtractor);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int seedTag, Object... args) {
        switch (seedTag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) args[0];
                    this.activity.onCancelClick();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(471410, view);
    }

    public Object invoke(int seedTag, Object... args) {
        return dispatch(seedTag, args);
    }
}
