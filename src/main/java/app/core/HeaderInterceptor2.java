/*
 * Adds one header to each outgoing retrofit request once credentials are set. The header value is
 * a decoded prefix followed by the Base64 of the credential string's bytes. setCredentials and
 * intercept both route through dispatchIntercept with fixed ids, and the case is selected by the
 * remainder against a RandomSeeds value. The credentials field is the only state they share, and
 * intercept adds nothing while it is null. secondByte is an unrelated static helper returning
 * element 1 of a byte array.
 */
package app.core;

import android.util.Base64;

import retrofit.RequestInterceptor;

public class HeaderInterceptor2 implements RequestInterceptor {
    /**
     * Null until setCredentials stores a value; a later call replaces it, and setting null stops
     * the header from being added.
     */
    public String credentials = null;

    public static final byte secondByte(byte[] bytes) {
        return ((Byte) dispatchBytes(85725, new Object[]{bytes})).byteValue();
    }

    public static Object dispatchBytes(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                byte[] bytes = (byte[]) args[0];
                int seed = MersenneTwisterRandom.randomUIntValue2();
                short key = (short) (~-28272 & seed | ~seed & ~0x6e6f);
                // decodes the message for the null check
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.of(ch);
                    int code = codec.codeOf(ch);
                    // (key & count) + (key | count) equals key + count, so each character code is
                    // shifted by key plus its position, and the next line adds that offset to the
                    // code.
                    int offset = (key & count) + (key | count);
                    chars[count] = codec.charOf((offset & code) + (offset | code));
                    count++;
                }
                MessageTask.checkNotNull(bytes, new String(chars, 0, count));
                // Throws ArrayIndexOutOfBoundsException when the array has fewer than two
                // elements.
                return bytes[1];
            default:
                return null;
        }
    }

    private Object dispatchIntercept(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                this.credentials = (String) args[0];
                break;
            case 2809:
                {
                    RequestFacade requestFacade = (RequestFacade) args[0];
                    if (this.credentials != null) {
                        short prefixKey = (short) (SeedState.getSeedIndex() ^ 0x7bf5);
                        int prefixSeed = SeedState.getSeedIndex();
                        String value = PairKeyDecoder.decode("", prefixKey, (short) ((prefixSeed | 0x51ea) & (~prefixSeed | ~20970)))
                                + Base64.encodeToString(this.credentials.getBytes(), 2);
                        short headerKey = (short) (SeedState.getSeedIndex() ^ 0xe8e);
                        short headerStep = (short) (SeedState.getSeedIndex() ^ 0x4ce);
                        // decodes the header name
                        int[] nameChars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.of(ch);
                            int code = codec.codeOf(ch);
                            short[] shifts = JsonMapAccessor.shifts;
                            short shift = shifts[count % shifts.length];
                            // The carry loop adds headerKey to count * headerStep, and (shift |
                            // sum) & (~shift | ~sum) on the next lines is shift XOR sum, which is
                            // subtracted from the code.
                            int sum = count * headerStep;
                            int carry = headerKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            nameChars[count] = codec.charOf(code - ((shift | sum) & (~shift | ~sum)));
                            count++;
                        }
                        // The header name is rebuilt on every intercepted request, and the header
                        // is added only on the non-null branch.
                        requestFacade.addHeader(new String(nameChars, 0, count), value);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public void setCredentials(String credentials) {
        dispatchIntercept(6595, credentials);
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        dispatchIntercept(635833, requestFacade);
    }

    /**
     * Exposes dispatchIntercept by id, so case 1 can also be reached with a String argument.
     */
    public Object 乎π亭(int id, Object... args) {
        return dispatchIntercept(id, args);
    }
}
