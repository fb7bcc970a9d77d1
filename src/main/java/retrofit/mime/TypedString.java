/*
 * Builds request body bytes from a String. The constructor encodes the text with convertToBytes
 * and hands it to TypedByteArray along with a string decoded by CipherUtils.decode. Both the byte
 * conversion and toString build their charset name at run time with a keyed char-by-char decode
 * loop. toString turns the stored bytes back into text, framed between a decoded leading string
 * and a decoded trailing string. Each operation goes through a salt-selected switch, and dispatch
 * exposes the instance one.
 */
package retrofit.mime;

import java.io.UnsupportedEncodingException;

import app.core.BlockingFuture;
import app.core.CipherUtils;
import app.core.CodecBase;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.StringCharReader;
import app.core.UserCheckboxListener;

/**
 * A {@link retrofit.mime.TypedByteArray} that is created from a {@link String}.
 */
public class TypedString extends TypedByteArray {
  public TypedString(String string) {
    // convertToBytes runs before the superclass constructor, so a charset failure surfaces as a
    // RuntimeException from this constructor.
    super(CipherUtils.decode("", (short) (RandomSeeds.nextInt3() ^ 0x530c)), convertToBytes(string));
  }

    public static byte[] convertToBytes(String string) {
        return (byte[]) decodeToBytes(356079, string);
    }

    /**
     * Case 3 returns string.getBytes under the decoded charset name; any other selector returns
     * null, which convertToBytes passes on.
     */
    public static Object decodeToBytes(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                String string = (String) args[0];
                // Only the low 16 bits of the XOR survive the short cast.
                short key = (short) (IntSource.nextValue() ^ 0xffffdd55);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the charset name
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The table is indexed by position modulo its length, so it repeats for names
                    // longer than the table.
                    short tableValue = table[index % table.length];
                    // The carry loop adds index to key, giving key + position.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~sum & t | ~t & sum) is sum XOR t, so each code becomes code - ((key +
                    // index) XOR table[index % length]).
                    codes[index] = codec.decodeStep(code - (~sum & tableValue | ~tableValue & sum));
                    // Adds 1 to index with XOR and a shifted carry; from 1 it goes to 0 with carry
                    // 2, then 2.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String charsetName = new String(codes, 0, index);

                try {
                    return string.getBytes(charsetName);
                } catch (UnsupportedEncodingException e) {
                    // An unknown charset is rethrown unchecked, wrapping the original exception.
                    throw new RuntimeException(e);
                }
            }
            default:
                return null;
        }
    }

    private Object buildString(int arg, Object... builder) {
        // The salt is reduced modulo a value mixed from RandomSeeds.nextInt3(); only case 4716
        // builds text, and anything else returns null.
        int argIdx = arg % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (argIdx) {
            case 4716:
                    try {
                            StringBuilder sb = new StringBuilder();

                            // decode the leading text
                            short headKey = (short) (RandomSeeds.nextInt3() ^ 0x6b07);
                            int[] headCodes = new int["".length()];
                            StringCharReader headReader = new StringCharReader("");
                            int headLength = 0;
                            while (headReader.hasNext()) {
                                int ch = headReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                // (k & k) + (k | k) + k is k + k + k, so the base shift is 3 *
                                // headKey; the next loop adds the position.
                                int sum = (headKey & headKey) + (headKey | headKey) + headKey;
                                int carry = headLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Adds code into sum with the same XOR-and-carry steps, so each
                                // char becomes its code plus 3*headKey plus its position.
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                headCodes[headLength] = codec.decodeStep(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = headLength ^ increment;
                                    increment = (headLength & increment) << 1;
                                    headLength = partial;
                                }
                            }
                            String head = new String(headCodes, 0, headLength);
                            StringBuilder withHead = sb.append(head);
                            // The body comes from the bytes held by TypedByteArray, read back with
                            // the charset name built below.
                            byte[] bytes = this.getBytes();

                            // decode the charset name
                            short charsetKey = (short) (SeedGenerator.getSeed() ^ 0x2920);
                            int[] charsetCodes = new int["".length()];
                            StringCharReader charsetReader = new StringCharReader("");
                            int charsetLength = 0;
                            while (charsetReader.hasNext()) {
                                int ch = charsetReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] table = JsonMapAccessor.decodeTable;
                                short tableValue = table[charsetLength % table.length];
                                // (k & k) + (k | k) equals 2 * charsetKey; adding the position
                                // gives 2*charsetKey + charsetLength.
                                int sum = (charsetKey & charsetKey) + (charsetKey | charsetKey);
                                int carry = charsetLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (t | s) & (~t | ~s) is t XOR s, and that mixed value is then
                                // added to code by the carry loop.
                                int mixed = (tableValue | sum) & (~tableValue | ~sum);
                                while (code != 0) {
                                    int partial = mixed ^ code;
                                    code = (mixed & code) << 1;
                                    mixed = partial;
                                }
                                charsetCodes[charsetLength] = codec.decodeStep(mixed);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = charsetLength ^ increment;
                                    increment = (charsetLength & increment) << 1;
                                    charsetLength = partial;
                                }
                            }
                            String charsetName = new String(charsetCodes, 0, charsetLength);

                            // A charset name the platform lacks throws
                            // UnsupportedEncodingException, which is caught below.
                            StringBuilder withBody = withHead.append(new String(bytes, charsetName));
                            String tail = UserCheckboxListener.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x3f2f));
                            return withBody.append(tail).toString();
                    } catch (UnsupportedEncodingException e) {
                            int seed = SeedGenerator.getSeed();
                            // ~987 & s | ~s & 0x3db is s XOR 987, since 0x3db is 987.
                            String message = BlockingFuture.decodeString("", (short) (~987 & seed | ~seed & 0x3db));
                            // The checked exception becomes an AssertionError carrying the decoded
                            // message, so toString declares nothing.
                            throw new AssertionError(message);
                    }
            default:
                    return null;
        }
    }

  /**
   * Passes a fixed salt to buildString and casts its result, which is null when the salt misses
   * case 4716.
   */
  @Override public String toString() {
    return (String) buildString(538830);
  }


    /**
     * Forwards any selector and arguments to buildString, the same switch toString uses.
     */
    public Object dispatch(int arg0, Object... args) {
        return buildString(arg0, args);
    }


}
