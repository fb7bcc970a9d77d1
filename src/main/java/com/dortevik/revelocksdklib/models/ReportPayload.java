/*
 * Serializes a report's nine public fields into one org.json JSONObject. toJson and invoke both
 * lead into dispatch, which reduces the opcode modulo a value mixed from RandomSeeds.nextInt3().
 * Its single working branch decodes each key at run time and then puts the matching field under
 * it, and any other remainder yields null. Checked exceptions raised while building the JSON leave
 * through rethrow unchanged, so toJson's JSONException reaches callers as itself.
 */
package com.dortevik.revelocksdklib.models;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.KeyDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.SequenceGenerator;
import app.core.ShiftTable;
import app.core.StringCharReader;
import app.core.StringDecoder;
import app.core.TextDecoder;

public class ReportPayload implements JsonConvertible {
    public int version;
    public String label;
    public long timestamp;
    public String source;
    public String target;
    public String tag;
    public int count;
    public String region;
    public JSONObject extras;

    @Override
    public JSONObject toJson() throws JSONException {
        // The result is cast to JSONObject; when the reduced opcode misses the building branch,
        // dispatch returns null and so does this method.
        return (JSONObject) dispatch(508052);
    }

    /**
     * Lets callers that hold only an opcode reach dispatch; the arguments pass through untouched,
     * though the JSON branch reads none of them.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Routes an opcode to its operation; every JSON key is decoded from an obfuscated literal
    private Object dispatch(int opcode, Object... args) {
        try {
            // The divisor is recomputed from RandomSeeds.nextInt3() on each call, so which case an
            // opcode reaches depends on that value; a negative opcode gives a remainder of zero or
            // less and falls to default.
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 314: {
                    JSONObject json = new JSONObject();

                    // Each key is rebuilt the same way: a short shift from a seed helper, an int
                    // array sized to the literal, and a loop that maps every code point through
                    // its codec, adjusts it and stores it. For this key the adjustment subtracts
                    // twice the shift plus the position, so shift 5 at position 3 lowers the code
                    // by 13.
                    short versionShift = (short) ~(SeedGenerator.getSeed() ^ 0x7f28);
                    int[] versionKey = new int["".length()];
                    StringCharReader versionReader = new StringCharReader("");
                    int versionLength = 0;
                    while (versionReader.hasNext()) {
                        int ch = versionReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        versionKey[versionLength] = codec.fromCode(codec.toCode(ch) - (versionShift + versionShift + versionLength));
                        versionLength++;
                    }
                    // The length counter marks how much of the array holds decoded code points,
                    // and new String reads only that prefix.
                    json.put(new String(versionKey, 0, versionLength), version);

                    short labelShift = (short) ~(SeedState.getSeedIndex() ^ 0x6325);
                    int[] labelKey = new int["".length()];
                    StringCharReader labelReader = new StringCharReader("");
                    int labelLength = 0;
                    while (labelReader.hasNext()) {
                        int ch = labelReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        // Unlike the previous key, this one adds the shift plus the position, so
                        // shift 5 at position 3 raises the code by 8.
                        labelKey[labelLength] = codec.fromCode(codec.toCode(ch) + (labelShift + labelLength));
                        labelLength++;
                    }
                    // put drops the key instead of storing a JSON null when the value is null, so
                    // a null label leaves the output with fewer keys than fields.
                    json.put(new String(labelKey, 0, labelLength), label);

                    short timestampBase = (short) (SeedStore.classSeed() ^ 0xffff8e96);
                    short timestampShift = (short) ~(SeedStore.classSeed() ^ 0x1660);
                    int[] timestampKey = new int["".length()];
                    StringCharReader timestampReader = new StringCharReader("");
                    int timestampLength = 0;
                    while (timestampReader.hasNext()) {
                        int ch = timestampReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        // Here the code gains base plus position and loses the shift, so base 10,
                        // shift 4 and position 2 raise it by 8.
                        timestampKey[timestampLength] = codec.fromCode((timestampBase + timestampLength) + codec.toCode(ch) - timestampShift);
                        timestampLength++;
                    }
                    json.put(new String(timestampKey, 0, timestampLength), timestamp);

                    short sourceBase = (short) (RandomSeeds.nextInt3() ^ 0x6295);
                    short sourceStep = (short) (RandomSeeds.nextInt3() ^ 0x3506);
                    int[] sourceKey = new int["".length()];
                    StringCharReader sourceReader = new StringCharReader("");
                    int sourceLength = 0;
                    while (sourceReader.hasNext()) {
                        int ch = sourceReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        short[] table = ShiftTable.values;
                        // The table entry cycles with position through the modulo and is then
                        // XORed with position times step plus base; with step 3, base 1 and
                        // position 2 the XOR operand is 7.
                        short tableShift = table[sourceLength % table.length];
                        sourceKey[sourceLength] = codec.fromCode(codec.toCode(ch) - (tableShift ^ (sourceLength * sourceStep + sourceBase)));
                        sourceLength++;
                    }
                    json.put(new String(sourceKey, 0, sourceLength), source);

                    short targetShift = (short) (SequenceGenerator.nextInt() ^ 0xffffda8f);
                    int[] targetKey = new int["".length()];
                    StringCharReader targetReader = new StringCharReader("");
                    int targetLength = 0;
                    while (targetReader.hasNext()) {
                        int ch = targetReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        // The position is XORed with the shift rather than added to it, so shift 6
                        // at position 3 subtracts 5.
                        targetKey[targetLength] = codec.fromCode(codec.toCode(ch) - (targetLength ^ targetShift));
                        targetLength++;
                    }
                    json.put(new String(targetKey, 0, targetLength), target);

                    // These three keys come from separate decoder helpers that take the literal
                    // and two shifts in one call. The int count is boxed and always written, while
                    // a null tag or region drops its key.
                    json.put(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff88df),
                            (short) ~(RandomSource.nextInt() ^ 0x5192)), tag);
                    json.put(TextDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffffb18b),
                            (short) ~(SeedStore.classSeed() ^ 0x1b5d)), count);
                    json.put(KeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0x16ff),
                            (short) (IntSource.nextInt() ^ 0x78c3)), region);

                    short extrasBase = (short) ~(SequenceGenerator.nextInt() ^ 0x53ae);
                    short extrasShift = (short) ~(SequenceGenerator.nextInt() ^ 0x2dc4);
                    int[] extrasKey = new int["".length()];
                    StringCharReader extrasReader = new StringCharReader("");
                    int extrasLength = 0;
                    while (extrasReader.hasNext()) {
                        int ch = extrasReader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        // The adjustment subtracts base plus position and adds the shift, so base
                        // 9, shift 2 and position 1 lower the code by 8.
                        extrasKey[extrasLength] = codec.fromCode(codec.toCode(ch) - (extrasBase + extrasLength) + extrasShift);
                        extrasLength++;
                    }
                    // put returns the same JSONObject, so this hands back the finished object; a
                    // null extras leaves that key out.
                    return json.put(new String(extrasKey, 0, extrasLength), extras);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a JSONException from put, is rethrown as it is; the throw
            // keyword only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown without wrapping and checked
     * exceptions need no throws clause; the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
