/*
 * Handles the login flow's service results and sends the user-data request. Each entry point
 * passes an int message number and its arguments to one of two switch dispatchers, which pick a
 * case from the remainder of that number against a divisor computed from RandomSeeds.nextInt3().
 * The instance dispatcher builds an EntradaDatosUsuario and sends it through the model's primary
 * service, or turns an ErrorInfo into an event posted on model.errorBus. The static dispatcher
 * makes a file path relative to a base directory and encodes a string to bytes.
 */
package app.core;

import es.telsania.app.service.login.DatosUsuario;
import es.telsania.app.service.login.EntradaDatosUsuario;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Receives service results as a Receiver2: errors arrive through attach and successful responses
 * through register.
 */
public class LoginPresenter implements Receiver2<DatosUsuario> {
    /**
     * Gives access to serviceClient and errorBus, and stores the last error in trackSelector.
     */
    public final AuthenticationService model;

    public LoginPresenter(AuthenticationService model) {
        this.model = model;
    }

    /**
     * Every case returns null, so callers use this only for its effects.
     */
    public Object dispatch(int messageType, Object... args) {
        // Which case a message number reaches depends on RandomSeeds.nextInt3(); a remainder with
        // no matching case does nothing.
        switch (messageType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5351: {
                TaggedValue response = (TaggedValue) args[0];
                // Three strings are appended in a fixed order through getDatosUsuario before the
                // request is sent at the end of this case.
                EntradaDatosUsuario entradaDatosUsuario = new EntradaDatosUsuario();
                List<String> datosEntrada = entradaDatosUsuario.getDatosUsuario();
                int cipherSeed = CipherSeed.get();
                // (x | A) & (~x | ~A) equals x ^ A, and the constant here is A, so the key is the
                // seed XOR the constant, cut to 16 bits.
                short firstKey = (short) ((cipherSeed | 0xffffc489) & (~cipherSeed | ~-15223));
                // decode the first obfuscated entry
                int[] firstDecoded = new int["".length()];
                StringCharReader firstReader = new StringCharReader("");
                int firstIndex = 0;
                // For each char, CodecBase.forCode picks a codec, encodeStep gives a factor, and
                // decodeStep(key + position + factor) gives the output code point; firstIndex
                // counts what was written, so the String takes only that part.
                while (firstReader.hasNext()) {
                    int currentChar = firstReader.nextChar();
                    CodecBase charCodec = CodecBase.forCode(currentChar);
                    int encodedFactor = charCodec.encodeStep(currentChar);
                    firstDecoded[firstIndex] = charCodec.decodeStep(firstKey + firstIndex + encodedFactor);
                    firstIndex++;
                }
                datosEntrada.add(new String(firstDecoded, 0, firstIndex));
                List<String> datosEntrada2 = entradaDatosUsuario.getDatosUsuario();
                int methodHash = IOUtils.generateMethodHash();
                short secondKey = (short) ((methodHash | 0x7457) & (~methodHash | ~29783));
                // secondOffset is subtracted inside each step, so the second entry depends on two
                // calls to generateMethodHash.
                short secondOffset = (short) (IOUtils.generateMethodHash() ^ 0xc47);
                // decode the second obfuscated entry
                int[] secondDecoded = new int["".length()];
                StringCharReader secondReader = new StringCharReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int currentChar = secondReader.nextChar();
                    CodecBase charCodec = CodecBase.forCode(currentChar);
                    int encodedFactor = charCodec.encodeStep(currentChar);
                    secondDecoded[secondIndex] = charCodec.decodeStep(secondKey + secondIndex + encodedFactor - secondOffset);
                    secondIndex++;
                }
                datosEntrada2.add(new String(secondDecoded, 0, secondIndex));
                List<String> datosEntrada3 = entradaDatosUsuario.getDatosUsuario();
                int startupCheckEnabled = RequestConfig.startupCheckEnabled();
                // The third entry comes from TypeInfo.auto with two 16-bit values derived from
                // startupCheckEnabled instead of the char loop.
                datosEntrada3.add(TypeInfo.auto("", (short) ((startupCheckEnabled | 0xfffff3a5) & (~startupCheckEnabled | ~-3163)), (short) (RequestConfig.startupCheckEnabled() ^ 0xfffffc22)));
                // The result goes to a LoginResultHandler built around this presenter, tagged with
                // ResultCode.USER_DATA.
                model.serviceClient.getPrimaryService().loadUserData(entradaDatosUsuario, new ApiCallback<>(ResultCode.USER_DATA, new LoginResultHandler(this)));
                break;
            }
            case 5323: {
                ErrorInfo errorModel = (ErrorInfo) args[0];
                // The error is stored on the model first, whatever the outcome below.
                model.trackSelector = errorModel;
                // ApiCallback names this state by its HTTP status: a refusal with a code is 409 (CONFLICT)
                if (errorModel.connectionState == ResultCode.CONFLICT) {
                    String errorMessage = errorModel.getMessage();
                    int startupCheckEnabled = RequestConfig.startupCheckEnabled();
                    if (ArrayFiller2.string("", (short) (~-1663 & startupCheckEnabled | ~startupCheckEnabled & ~0x67e)).equals(errorMessage)) {
                        model.errorBus.post(new ShortFinder());
                    }
                }
                if (errorModel.connectionState == ResultCode.CONFLICT) {
                    String errorMessage2 = errorModel.getMessage();
                    short queryCount = (short) (CoreRegistry.getQueryCount() ^ 0xffff9e2e);
                    // decode the obfuscated message to compare against
                    int[] decodedArray = new int["".length()];
                    StringCharReader stringReader = new StringCharReader("");
                    int index2 = 0;
                    while (stringReader.hasNext()) {
                        int currentChar = stringReader.nextChar();
                        CodecBase charCodec = CodecBase.forCode(currentChar);
                        int encodedFactor = charCodec.encodeStep(currentChar);
                        // Unlike the login entries, each step subtracts twice queryCount plus the
                        // position from the factor.
                        decodedArray[index2] = charCodec.decodeStep(encodedFactor - (queryCount + queryCount + index2));
                        index2 += 1;
                    }
                    String decodedErrorMessage = new String(decodedArray, 0, index2);
                    if (decodedErrorMessage.equals(errorMessage2)) {
                        model.errorBus.post(new DecimalConverter());
                        // Breaking here means a match posts only DecimalConverter and skips the
                        // CharCollector fallback.
                        break;
                    }
                }
                // Any error that is not CONFLICT, or matches neither message, ends with
                // CharCollector.
                model.errorBus.post(new CharCollector());
                break;
            }
        }
        return null;
    }

    @Override
    public void attach(ErrorInfo errorModel) {
        // Errors and responses go to the dispatcher under different message numbers, so each
        // reaches its own case.
        dispatch(546031, errorModel);
    }

    @Override
    public void register(TaggedValue<DatosUsuario> response) {
        dispatch(203171, response);
    }

    /**
     * Returns the path relative to baseDir when FileComparator2.relativize gives one, otherwise
     * the given file unchanged.
     */
    public static final File resolveFile(File file, File baseDir) throws Throwable {
        return (File) dispatchStatic(349484, file, baseDir);
    }

    /**
     * An unmatched message returns null, so resolveFile and toBytes then return null.
     */
    public static Object dispatchStatic(int messageType, Object... args) throws Throwable {
        Object result = null;
        switch (messageType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                File file = (File) args[0];
                // result starts as the input file, so a null from relativize leaves it as the
                // answer.
                result = file;
                File baseDir = (File) args[1];
                String relativePath = FileComparator2.relativize(file, baseDir);
                if (relativePath != null) {
                    result = new File(relativePath);
                }
                break;
            }
            case 3: {
                String key = (String) args[0];
                // Four bytes per char is the most needed: a BMP char takes at most three, and a
                // surrogate pair takes four bytes for two chars.
                byte[] byteArray = new byte[key.length() * 4];
                int strLen = key.length();
                int strIndex = 0;
                while (strIndex < strLen) {
                    char strChar = key.charAt(strIndex);
                    // Until the first char of 128 or more, each char is one byte at its own index,
                    // so UTF-8 encoding can continue from the same index.
                    if (strChar >= 128) {
                        // from the first non-ASCII char on, encode as UTF-8
                        int charIndex = strIndex;
                        int byteIndex = strIndex;
                        while (charIndex < strLen) {
                            char codeUnit = key.charAt(charIndex);
                            if (codeUnit < 128) {
                                byteArray[byteIndex++] = (byte) codeUnit;
                                charIndex++;
                                // Copies a run of ASCII chars without going back through the
                                // branch tests.
                                while (charIndex < strLen && key.charAt(charIndex) < 128) {
                                    byteArray[byteIndex++] = (byte) key.charAt(charIndex++);
                                }
                            } else if (codeUnit < 2048) {
                                byteArray[byteIndex++] = (byte) ((codeUnit >> 6) | 0xC0);
                                byteArray[byteIndex++] = (byte) ((codeUnit & 0x3F) | 0x80);
                                charIndex++;
                            } else if (Character.isSurrogate(codeUnit)) {
                                // A valid pair becomes one four-byte sequence, e.g. U+1F600 gives
                                // F0 9F 98 80; a lone surrogate becomes the single byte '?'.
                                if (Character.isHighSurrogate(codeUnit) && charIndex + 1 < strLen && Character.isLowSurrogate(key.charAt(charIndex + 1))) {
                                    int fullCP = Character.toCodePoint(codeUnit, key.charAt(charIndex + 1));
                                    byteArray[byteIndex++] = (byte) ((fullCP >> 18) | 0xF0);
                                    byteArray[byteIndex++] = (byte) (((fullCP >> 12) & 0x3F) | 0x80);
                                    byteArray[byteIndex++] = (byte) (((fullCP >> 6) & 0x3F) | 0x80);
                                    byteArray[byteIndex++] = (byte) ((fullCP & 0x3F) | 0x80);
                                    charIndex += 2;
                                } else {
                                    // unpaired surrogate
                                    byteArray[byteIndex++] = (byte) '?';
                                    charIndex++;
                                }
                            } else {
                                // Three-byte form for the rest of the BMP, e.g. '€' U+20AC gives
                                // E2 82 AC.
                                byteArray[byteIndex++] = (byte) ((codeUnit >> 12) | 0xE0);
                                byteArray[byteIndex++] = (byte) (((codeUnit >> 6) & 0x3F) | 0x80);
                                byteArray[byteIndex++] = (byte) ((codeUnit & 0x3F) | 0x80);
                                charIndex++;
                            }
                        }
                        // Returns at once with the buffer cut to the bytes written, skipping the
                        // ASCII-only result below.
                        return Arrays.copyOf(byteArray, byteIndex);
                    }
                    byteArray[strIndex] = (byte) strChar;
                    strIndex++;
                }
                // An all-ASCII key gives one byte per char; an empty key gives an empty array.
                result = Arrays.copyOf(byteArray, key.length());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final byte[] toBytes(String key) throws Throwable {
        return (byte[]) dispatchStatic(85725, key);
    }

    @Override
    public Object invoke(int messageType, Object... args) {
        // The interface's generic entry point goes into the same instance dispatcher.
        return dispatch(messageType, args);
    }
}
