/*
 * Derives an identifier string for the device and keeps it in an encrypted keystore entry, so
 * later calls return the same value. Each public method passes its arguments to dispatch with a
 * fixed selector, and the remainder of that selector picks the case that does the work. The
 * identifier case first looks for a stored entry. Only when there is none does it build a new
 * value from a salt character, prefixes of the manufacturer and model cut by truncate, and a
 * Base64 digest from buildHardwareFingerprint, then encrypt and save it. Every touch of the shared
 * KeyStoreHelper instance is done while holding a lock on it.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

public class DeviceIdentifier {
    /**
     * Matches the literal length that the identifier case passes to truncate for
     * Build.MANUFACTURER.
     */
    public static final int manufacturerPrefixLength = 0x4;
    /**
     * Matches the literal length that the identifier case passes to truncate for Build.MODEL.
     */
    public static final int modelPrefixLength = 0x5;
    public static final String separator;

    static {
        // Decodes the separator one code point at a time. Each decoded value is the encoded input
        // minus (index * step) XOR base. Because * binds tighter than ^, the offset for index 2 is
        // (2 * step) ^ base, not 2 * (step ^ base).
        int charKey = CharKey.value();
        int mask = (0x37560b4e ^ 0x60e1899c) ^ 0x57b7e3c5;
        short base = (short) (DispatchKey.value() ^ charKey ^ 0xba5c657);
        int dispatchKey = DispatchKey.value();
        short step = (short) (mask ^ dispatchKey);
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodecBase codec = CodecBase.forCodePoint(codePoint);
            codePoints[length] = codec.decode(codec.encode(codePoint) - (length * step ^ base));
            length++;
        }
        separator = new String(codePoints, 0, length);
    }

    /**
     * Returns the identifier that is already stored for this device, or builds, stores and returns
     * a new one. The result is null when the keystore lookup or read fails, or when firstSalt is
     * null or empty.
     */
    public static String getDeviceId(Context context, String firstSalt, String secondSalt) {
        return (String) dispatch(652810, context, firstSalt, secondSalt);
    }

    /**
     * Hashes device settings, hardware, serial and both salts into one Base64 string. The result
     * is null when firstSalt is null or the digest or charset name cannot be resolved.
     */
    public static String buildHardwareFingerprint(Context context, String firstSalt, String secondSalt) {
        return (String) dispatch(600059, context, firstSalt, secondSalt);
    }

    /**
     * Strips decoded marker strings from s and formats the rest to maxLength characters. It throws
     * if s is null or if the formatted text is shorter than maxLength.
     */
    public static String truncate(String s, int maxLength) {
        return (String) dispatch(303327, s, maxLength);
    }

    // Routes each public entry point to its implementation by selector.
    public static Object dispatch(int selector, Object... args) {
        String result;
        // The divisor depends on DispatchKey, so the case a selector reaches is fixed only once
        // that key is known. A selector that lands on no case returns null.
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                {
                    String s = (String) args[0];
                    int maxLength = (Integer) args[1];
                    // The (short) casts keep only the low 16 bits of each key, sign-extended. For
                    // example, 0x1234ABCD becomes -21555.
                    short tokenKey = (short) (ShiftKey.value() ^ 0xffffbd6d);
                    int shiftKey = ShiftKey.value();
                    short tokenOffset = (short) ~(shiftKey ^ 0x6ac7);
                    int[] tokenChars = new int["".length()];
                    StringCharReader tokenReader = new StringCharReader("");
                    int tokenLength = 0;
                    while (tokenReader.hasNext()) {
                        int codePoint = tokenReader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        tokenChars[tokenLength] = codec.decode(
                                codec.encode(codePoint) - (tokenKey + tokenLength) + tokenOffset);
                        tokenLength++;
                    }
                    String token = new String(tokenChars, 0, tokenLength);
                    // Three removals run in order, token, then the decoded marker, then
                    // replacement. A later removal can match text that only became adjacent after
                    // an earlier one.
                    String withoutToken = s.replace(token, "");
                    int maskKey = MaskKey.value();
                    String withoutMarker = withoutToken.replace(
                            StringCipher.decode("", (short) (maskKey ^ 0x508c)), "");
                    int offsetKey = OffsetKey.value();
                    short replacementBase = (short) (offsetKey ^ 0xffffb373);
                    int stepKey = OffsetKey.value();
                    short replacementStep = (short) ~(stepKey ^ 0x7d0e);
                    int[] replacementChars = new int["".length()];
                    StringCharReader replacementReader = new StringCharReader("");
                    int replacementLength = 0;
                    while (replacementReader.hasNext()) {
                        int codePoint = replacementReader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        replacementChars[replacementLength] = codec.decode(
                                codec.encode(codePoint) + (replacementLength * replacementStep ^ replacementBase));
                        replacementLength++;
                    }
                    String replacement = new String(replacementChars, 0, replacementLength);
                    String cleaned = withoutMarker.replace(replacement, "");
                    Object[] formatArgs = {maxLength};
                    int firstFormatKey = DispatchKey.value();
                    int secondFormatKey = DispatchKey.value();
                    // The decoded pattern is first formatted with maxLength to produce a second
                    // format string, and that string is then applied to cleaned. Any token text
                    // the format introduces is swapped for replacement before the result is cut to
                    // its first maxLength characters.
                    result = String.format(String.format(DualKeyDecoder.decode("",
                            (short) (firstFormatKey ^ 0x3cbe), (short) (secondFormatKey ^ 0x5086)), formatArgs),
                            cleaned).replace(token, replacement).substring(0, maxLength);
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    String firstSalt = (String) args[1];
                    String secondSalt = (String) args[2];
                    // The decoded alias names the keystore entry that holds the encrypted
                    // identifier. Reads and writes both use this alias, so every call targets the
                    // same entry.
                    short aliasKey = (short) (CharKey.value() ^ 0xffffa045);
                    int[] aliasChars = new int["".length()];
                    StringCharReader aliasReader = new StringCharReader("");
                    int aliasLength = 0;
                    while (aliasReader.hasNext()) {
                        int codePoint = aliasReader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        aliasChars[aliasLength] = codec.decode((aliasKey ^ aliasLength) + codec.encode(codePoint));
                        aliasLength++;
                    }
                    String alias = new String(aliasChars, 0, aliasLength);
                    KeyStoreHelper store = KeyStoreHelper.getInstance(context);
                    result = null;
                    StringBuilder builder;
                    try {
                        boolean containsAlias;
                        // Loading and querying the keystore happen under the instance lock, so
                        // they do not interleave with another thread's save below.
                        synchronized (store) {
                            containsAlias = KeyStoreHelper.loadKeyStore(store).containsAlias(alias);
                        }
                        // A stored value is decrypted with the store password and returned without
                        // rebuilding. This keeps the identifier stable even if device properties
                        // change.
                        if (containsAlias) {
                            String stored = store.readKey(alias);
                            synchronized (store) {
                                result = StringCrypto.decrypt(KeyStoreHelper.getPassword(store), stored);
                            }
                            break;
                        }
                        // firstSalt.substring(0, 1) throws on a null or empty salt, and the catch
                        // below then leaves the result null.
                        builder = new StringBuilder().append(firstSalt.substring(0, 1));
                    } catch (Exception e) {
                        // Any failure while checking or reading the stored entry ends the call
                        // with a null result, and nothing new is written.
                        break;
                    }
                    int saltKey = SaltKey.value();
                    String infix = TextDecoder.decode("", (short) (saltKey ^ 0xffffc53a));
                    try {
                        // The identifier is the first salt character, the infix, the uppercased
                        // first 4 manufacturer characters, the first 5 model characters, and the
                        // fingerprint. If truncate throws on a short manufacturer or model, the
                        // assignment never happens and the result stays null.
                        result = builder.append(infix)
                                .append(truncate(Build.MANUFACTURER, 4).toUpperCase())
                                .append(truncate(Build.MODEL, 5))
                                .append(buildHardwareFingerprint(context, firstSalt, secondSalt))
                                .toString();
                        // Encryption and storage take separate locks, so another thread may use
                        // the store between them.
                        String encrypted;
                        synchronized (store) {
                            encrypted = StringCrypto.encrypt(KeyStoreHelper.getPassword(store), result);
                        }
                        synchronized (store) {
                            KeyStore keyStore = KeyStoreHelper.loadKeyStore(store);
                            String password = KeyStoreHelper.getPassword(store);
                            byte[] bytes = encrypted.getBytes();
                            // The encrypted text's bytes are wrapped as secret key material. This
                            // lets the string live in a KeyStore.SecretKeyEntry that is guarded by
                            // the same password used to encrypt it.
                            SecretKeySpec spec = new SecretKeySpec(bytes, 0, bytes.length,
                                    LiteralDecoder.decode("", (short) (SaltKey.value() ^ 0xffff9059)));
                            keyStore.setEntry(alias, new KeyStore.SecretKeyEntry(spec),
                                    new KeyStore.PasswordProtection(password.toCharArray()));
                            // The keystore is written back only after setEntry succeeds. The next
                            // call can then find the alias and return this same identifier.
                            KeyStoreHelper.saveKeyStore(store, keyStore, password);
                        }
                    } catch (Exception ignored) {
                        // the identifier is still returned when it cannot be persisted
                    }
                    // A failed save is swallowed, so the freshly built identifier is still
                    // returned. The next call will build and try to store it again.
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    String firstSalt = (String) args[1];
                    String secondSalt = (String) args[2];
                    result = null;
                    // serial stays null when reading Build.SERIAL is refused. StringBuilder.append
                    // then writes the text "null" into the payload, so hashing still goes ahead.
                    String serial = null;
                    try {
                        serial = Build.SERIAL;
                    }
                    catch (SecurityException ignored) {}

                    String hardware = Build.HARDWARE;
                    // A null firstSalt stops the fingerprint before any hashing and yields null. A
                    // null secondSalt, by contrast, is appended as "null".
                    if (firstSalt == null) {
                        break;
                    }

                    StringBuilder builder = new StringBuilder();
                    ContentResolver contentResolver = context.getContentResolver();
                    int charKey = CharKey.value();
                    StringBuilder payloadBuilder = builder.append(Settings.Secure.getString(contentResolver,
                            SettingNameDecoder.decode("", (short) ~(charKey ^ 0x721e))));
                    int shiftKey = ShiftKey.value();
                    short delimiterKey = (short) ~(shiftKey ^ 0x1aac);
                    int[] delimiterChars = new int["".length()];
                    StringCharReader delimiterReader = new StringCharReader("");
                    int delimiterLength = 0;
                    while (delimiterReader.hasNext()) {
                        int codePoint = delimiterReader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        int encoded = codec.encode(codePoint);
                        short[] table = ShiftTable.values;
                        // The shift comes from ShiftTable.values, cycled by index modulo the table
                        // length. For example, index 5 with a 3-entry table uses entry 2.
                        short shift = table[delimiterLength % table.length];
                        int offset = delimiterKey + delimiterKey + delimiterLength;
                        delimiterChars[delimiterLength] = codec.decode((offset ^ shift) + encoded);
                        delimiterLength++;
                    }
                    String delimiter = new String(delimiterChars, 0, delimiterLength);
                    // The fields are joined in a fixed order, each pair split by the delimiter.
                    // Changing the order or delimiter changes every derived fingerprint, and with
                    // it any identifier not yet stored.
                    String payload = payloadBuilder
                            .append(delimiter)
                            .append(hardware)
                            .append(delimiter)
                            .append(serial)
                            .append(delimiter)
                            .append(firstSalt)
                            .append(delimiter)
                            .append(secondSalt)
                            .toString();
                    int algorithmKeySource = CharKey.value();
                    short algorithmKey = (short) (algorithmKeySource ^ 0xffffdb89);
                    int[] algorithmChars = new int["".length()];
                    StringCharReader algorithmReader = new StringCharReader("");
                    int algorithmLength = 0;
                    while (algorithmReader.hasNext()) {
                        int codePoint = algorithmReader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        algorithmChars[algorithmLength] = codec.decode(
                                codec.encode(codePoint) - (algorithmKey + algorithmLength));
                        algorithmLength++;
                    }
                    String algorithm = new String(algorithmChars, 0, algorithmLength);

                    try {
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        int saltKey = SaltKey.value();
                        short charsetKey = (short) (saltKey ^ 0xffff80c7);
                        int[] charsetChars = new int["".length()];
                        StringCharReader charsetReader = new StringCharReader("");
                        int charsetLength = 0;
                        while (charsetReader.hasNext()) {
                            int codePoint = charsetReader.nextCodePoint();
                            CodecBase codec = CodecBase.forCodePoint(codePoint);
                            int offset = charsetKey + charsetKey + charsetLength;
                            charsetChars[charsetLength] = codec.decode(codec.encode(codePoint) - offset);
                            charsetLength++;
                        }
                        String charsetName = new String(charsetChars, 0, charsetLength);
                        // Flag 2 is Base64.NO_WRAP, so the encoded digest has no line breaks and
                        // can be embedded in the identifier string.
                        result = Base64.encodeToString(digest.digest(payload.getBytes(charsetName)), 2);
                    }
                    catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        // An unknown digest algorithm prints its stack trace and returns null, and
                        // an unknown charset returns null silently.
                        result = null;
                    }
                    catch (UnsupportedEncodingException e) {
                        result = null;
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
