/*
 * Gathers device and string facts behind static and instance wrappers, each of which forwards a
 * fixed op code and its arguments to one of two switch dispatchers: dispatch for the static
 * methods and dispatchInstance for the instance ones. The cases read secure settings through the
 * context's ContentResolver, hash files and strings, format bytes as hex, fold byte arrays into a
 * BigInteger, round floats, run a Luhn check on 15-digit numbers and ask GoogleApiAvailability
 * whether Play Services is usable. Several cases call back through the wrappers: the setting split
 * uses the int and string setting reads, the entry search uses the split, the lowercase hash uses
 * toBigInteger, and the Luhn check uses digitSum. Setting keys, separators, patterns and digest
 * names are rebuilt from code points at run time with keys derived from seeds.
 */
package com.dortevik.revelocksdklib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.core.UserCheckboxListener;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.CipherUtils;
import core.IntSource;
import app.core.RandomSource;
import app.core.BlockingFuture;
import app.core.MersenneTwisterRandom;
import app.core.StringCharReader;
import app.core.RandomSeeds;
import app.core.SeedStore;

import com.dortevik.revelocksdklib.utils.injection.Component2;

@Component2
public class DeviceInfo {
    public static String getSecureSettingString(Context context) {
        return (String) dispatch(356090, context);
    }

    public static int getSecureSettingInt(Context context) {
        return (Integer) dispatch(487966, context);
    }

    public static String stripNoise(String value) {
        return (String) dispatch(171462, value);
    }

    public static String hashLowercase(String value) {
        return (String) dispatch(145083, value);
    }

    public static BigInteger toBigInteger(byte[] bytes) {
        return (BigInteger) dispatch(250584, bytes);
    }

    public static float roundFloat(float value, int scale) {
        return (Float) dispatch(145075, value, scale);
    }

    public static String toHexString(byte[] data) {
        return (String) dispatch(131893, data);
    }

    public String hashFile(File file) {
        return (String) dispatchInstance(92317, file);
    }

    public long getFileSize(String filePath) {
        return (Long) dispatchInstance(46161, filePath);
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return (Boolean) dispatch(395656, context);
    }

    public String[] findEntries(Context context, String entryId) {
        return (String[]) dispatchInstance(369266, context, entryId);
    }

    public String[] splitSettingValues(Context context) {
        return (String[]) dispatchInstance(263764, context);
    }

    public File toFile(String path) {
        return (File) dispatchInstance(105509, path);
    }

    public static int digitSum(int value) {
        return (Integer) dispatch(217611, value);
    }

    public static boolean isValidLuhn(String str) {
        return (Boolean) dispatch(151679, str);
    }

    public static String sanitize(String value) {
        return (String) dispatch(560501, value);
    }

    public static int getCpuCount() {
        return (Integer) dispatch(65948);
    }

    /**
     * Holds the cases that back the instance wrappers and invokeInstance; arguments are unchecked
     * casts of args, so a wrong count or type throws instead of returning null.
     */
    private Object dispatchInstance(int op, Object... args) {
        int seed = RandomSeeds.nextInt3();
        // The case is the remainder of op divided by a constant XORed with a seed from
        // RandomSeeds, so which case a given op code reaches depends on that seed; a remainder
        // with no case returns null.
        switch (op % (0x7c9f1820 ^ seed)) {
            case 1: {
                File file = (File) args[0];
                int hash = RandomSeeds.nextInt3();
                // (h | c) & (~h | ~c) equals h XOR c, so the index is the seed XORed with 0x3f05
                // and cut to 16 bits.
                short hashIndex = (short) ((hash | 0x3f05) & (~hash | ~16133));

                MessageDigest messageDigest;
                try {
                    // The digest algorithm name is decoded at run time; if the platform lacks that
                    // algorithm the method returns null instead of throwing.
                    messageDigest = MessageDigest.getInstance(
                        UserCheckboxListener.decodeString("", hashIndex)
                    );
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
                FileInputStream stream;
                try {
                    stream = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    return null;
                }
                try {
                    // Reads in 64 KiB chunks, so memory use stays flat for large files; read
                    // returns -1 at end of file, which ends the loop.
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = stream.read(buffer)) > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (byte b : messageDigest.digest()) {
                        // Offset by 256 so each byte gives two hex digits after the leading one is dropped
                        int decimal = b & 0xFF;
                        int hexDecimal = 256;
                        while (hexDecimal != 0) {
                            int carry = decimal & hexDecimal;
                            decimal ^= hexDecimal;
                            // The carry loop adds 256 without the + operator, so decimal ends in
                            // the range 256 to 511.
                            hexDecimal = carry << 1;
                        }
                        // For byte 0x0A the sum is 266, which is "10a" in hex, and dropping the
                        // first character leaves "0a", so every byte yields exactly two digits.
                        sb.append(Integer.toString(decimal, 16).substring(1));
                    }
                    return sb.toString();
                } catch (IOException e) {
                    return null;
                } finally {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            case 2: {
                Context context = (Context) args[0];
                String searchValue = (String) args[1];
                try {
                    // Keeps each setting component whose text before the first separator match
                    // equals the wanted id; any exception, including a failure in the split, gives
                    // an empty array.
                    String[] splitValues = splitSettingValues(context);
                    List<String> matchedList = new ArrayList<>();
                    int length = splitValues.length;
                    for (int i = 0; i < length; i++) {
                        String splitValue = splitValues[i];
                        int key2 = IntSource.nextInt();
                        // A fresh key comes from IntSource.nextInt() on each component, so the
                        // separator is decoded again every time round the loop.
                        short keyIndex = (short) (key2 ^ 0xffffc0b8);

                        String separator = "";
                        int[] separatorCodes = new int[separator.length()];
                        int separatorCounter = 0;
                        StringCharReader separatorReader = new StringCharReader(separator);
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.nextChar();
                            CodecBase codecBase = CodecBase.forCode(codePoint);
                            int encodedValue = codecBase.encodeStep(codePoint);

                            int shiftedKey = keyIndex;
                            int tempCounter = separatorCounter;
                            while (tempCounter != 0) {
                                int carry = shiftedKey & tempCounter;
                                shiftedKey ^= tempCounter;
                                tempCounter = carry << 1;
                            }
                            separatorCodes[separatorCounter] = codecBase.decodeStep(shiftedKey + encodedValue);
                            separatorCounter++;
                        }
                        String decodedSplit = new String(separatorCodes, 0, separatorCounter);
                        // String.split reads the decoded separator as a regular expression, and
                        // element 0 is the whole component when the separator does not occur.
                        if (splitValue.split(decodedSplit)[0].equals(searchValue)) {
                            matchedList.add(splitValue);
                        }
                    }
                    return (String[]) matchedList.toArray(new String[0]);
                } catch (Exception e) {
                    return new String[0];
                }
            }
            case 3: {
                String filePath = (String) args[0];
                // File.length returns 0 for a path that does not exist, so a missing file and an
                // empty file give the same size.
                return Long.valueOf(new File(filePath).length());
            }
            case 4: {
                Context context1 = (Context) args[0];
                List<String> components = new ArrayList<>();
                // Components are collected only when the int setting equals 1; otherwise, or when
                // the string setting is null, the result is an empty array.
                if (getSecureSettingInt(context1) == 1) {
                    String settingString = getSecureSettingString(context1);
                    if (settingString != null) {
                        // Splits the setting on ':' into its separate entries; splitSettingValues
                        // returns these for findEntries to filter.
                        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                        splitter.setString(settingString);
                        while (splitter.hasNext()) {
                            components.add(splitter.next());
                        }
                    }
                }
                return components.toArray(new String[0]);
            }
            case 5:
                return new File((String) args[0]);
            default:
                return null;
        }
    }

    /**
     * Holds the cases that back the static wrappers, with the same seed-based case selection and
     * the same unchecked argument casts as dispatchInstance.
     */
    public static Object dispatch(int op, Object... args) {
        int seed = RandomSeeds.nextInt3();
        switch (op % (0x7c9f1820 ^ seed)) {
            case 7: {
                float value = (Float) args[0];
                int scale = (Integer) args[1];

                // Going through Float.toString gives the short decimal form, so 2.345f becomes
                // BigDecimal 2.345 and not its longer binary expansion.
                String floatString = Float.toString(value);
                BigDecimal bigDecimal = new BigDecimal(floatString);
                // Mode 4 is BigDecimal.ROUND_HALF_UP, so 2.345 at scale 2 becomes 2.35; NaN or
                // infinite input makes the BigDecimal constructor throw NumberFormatException.
                bigDecimal = bigDecimal.setScale(scale, 4);
                return bigDecimal.floatValue();
            }
            case 8:
                // API levels below 17 report one processor instead of querying the runtime.
                if (Build.VERSION.SDK_INT >= 17) {
                    return Runtime.getRuntime().availableProcessors();
                }
                return 1;
            case 9: {
                int number = (Integer) args[0];
                int sum = 0;
                // Adds decimal digits with a carry loop, so 123 gives 6 and 14 gives 5; zero and
                // negative input skip the loop and give 0.
                while (number > 0) {
                    int digit = number % 10;
                    while (digit != 0) {
                        int carry = sum & digit;
                        sum ^= digit;
                        digit = carry << 1;
                    }
                    number /= 10;
                }
                return sum;
            }
            case 10: {
                Context context = (Context) args[0];
                int value2 = 0;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    String dynamicKey = "";
                    int dynamicIndexKey = SeedStore.classSeed();
                    // This is the seed XORed with 0xffffe07f and cut to 16 bits.
                    short keyIndex = (short) ((dynamicIndexKey | 0xffffe07f) & (~dynamicIndexKey | ~-8065));

                    int[] tempCodes = new int[dynamicKey.length()];
                    int tempCounter = 0;
                    StringCharReader sourceStringCharReader = new StringCharReader(dynamicKey);
                    while (sourceStringCharReader.hasNext()) {
                        int codePoint = sourceStringCharReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int encodedValue = codecBase.encodeStep(codePoint);

                        int tempEncodedValue = keyIndex;
                        int tempKeyIndex = keyIndex;
                        while (tempKeyIndex != 0) {
                            int carry = tempEncodedValue & tempKeyIndex;
                            tempEncodedValue ^= tempKeyIndex;
                            tempKeyIndex = carry << 1;
                        }

                        tempEncodedValue += encodedValue;

                        int xorValue = tempEncodedValue;
                        int baseValue = tempCounter;
                        while (baseValue != 0) {
                            int working = xorValue ^ baseValue;
                            baseValue = (xorValue & baseValue) << 1;
                            xorValue = working;
                        }

                        tempCodes[tempCounter] = codecBase.decodeStep(xorValue);
                        tempCounter++;
                    }
                    String settingKey = new String(tempCodes, 0, tempCounter);

                    // Settings.Secure.getInt throws SettingNotFoundException when the key is
                    // absent, and the catch then returns the initial 0.
                    value2 = Settings.Secure.getInt(contentResolver, settingKey);
                    return value2;
                } catch (Settings.SettingNotFoundException e) {
                    return value2;
                }
            }
            case 11: {
                String text = (String) args[0];
                // Null input comes back as null and empty input comes back unchanged, before any
                // pattern is decoded.
                if (text == null) {
                    return null;
                }
                if (text.length() == 0) {
                    return text;
                }

                int staticEncodedNoisePattern = RandomSeeds.nextInt3();
                // Both masks are the seed XORed with a constant, since ~c & s | ~s & c is s XOR c.
                short noisePattern = (short) (~29236 & staticEncodedNoisePattern | ~staticEncodedNoisePattern & 0x7234);

                int baseValueNoise = RandomSeeds.nextInt3();
                short baseValueNoiseNew = (short) ((baseValueNoise | 0x1ad8) & (~baseValueNoise | ~6872));

                String noiseCharacters = "";

                int[] tempNoiseCodes = new int[noiseCharacters.length()];
                int tempCounterNoise = 0;
                StringCharReader noiseCharReader = new StringCharReader(noiseCharacters);
                while (noiseCharReader.hasNext()) {
                    int codePoint = noiseCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(codePoint);
                    int encodedValue = codecBase.encodeStep(codePoint);

                    int multipliedValue = tempCounterNoise * baseValueNoiseNew;
                    // The per-character key is position times base, XORed with the noise pattern,
                    // to which the character code is added.
                    int tempEncodedValue = (multipliedValue | noisePattern) & (~multipliedValue | ~noisePattern);
                    int tempAddend = encodedValue;
                    while (tempAddend != 0) {
                        int carry = tempEncodedValue & tempAddend;
                        tempEncodedValue ^= tempAddend;
                        tempAddend = carry << 1;
                    }

                    tempNoiseCodes[tempCounterNoise] = codecBase.decodeStep(tempEncodedValue);
                    tempCounterNoise++;
                }
                String noisePatternHex = new String(tempNoiseCodes, 0, tempCounterNoise);

                // replaceAll treats the decoded text as a regular expression and deletes every
                // match.
                String textAfterNoiseWithoutHex = text.replaceAll(noisePatternHex, "");

                int staticEncodedNoisePattern1 = SeedStore.classSeed();
                short noisePattern1 = (short) (~-1333 & staticEncodedNoisePattern1 | ~staticEncodedNoisePattern1 & ~0x534);

                int baseValueNoise1 = SeedStore.classSeed();
                short baseValueNoiseNew1 = (short) ((baseValueNoise1 | 0xffffbff3) & (~baseValueNoise1 | ~-16397));

                String modifiedNoiseCharacters = "";

                int[] tempNoiseCodes1 = new int[modifiedNoiseCharacters.length()];
                int tempCounterNoise1 = 0;
                StringCharReader noiseCharReader1 = new StringCharReader(modifiedNoiseCharacters);
                while (noiseCharReader1.hasNext()) {
                    int codePoint = noiseCharReader1.nextChar();
                    CodecBase codecBase = CodecBase.forCode(codePoint);
                    int encodedValue = codecBase.encodeStep(codePoint);

                    // Unlike the first pattern, this one subtracts pattern plus position plus base
                    // from each code.
                    int addedValue = noisePattern1 + tempCounterNoise1;
                    addedValue += baseValueNoiseNew1;
                    int decodedValue = encodedValue - addedValue;
                    tempNoiseCodes1[tempCounterNoise1] = codecBase.decodeStep(decodedValue);
                    // (c & 1) + (c | 1) equals c + 1, so this steps one position, for example 2
                    // gives 0 + 3 = 3.
                    tempCounterNoise1 = (tempCounterNoise1 & 1) + (tempCounterNoise1 | 1);
                }
                String modifiedNoisePatternHex = new String(tempNoiseCodes1, 0, tempCounterNoise1);
                String modifiedTextAfterNoiseWithoutHex = textAfterNoiseWithoutHex.replaceAll(modifiedNoisePatternHex, "");

                // The text, with both patterns removed, is passed back through stripNoise.
                return stripNoise(modifiedTextAfterNoiseWithoutHex);
            }
            case 12: {
                byte[] hashBytes = (byte[]) args[0];

                // The start-value key is the random value XORed with 0xffffbfa5, cut to 16 bits.
                short baseValue = (short) (RandomSource.nextInt2() ^ 0xffffbfa5);

                String baseValueHex = "";

                int[] tempBase = new int[baseValueHex.length()];
                int tempCounterBase = 0;
                StringCharReader baseReader = new StringCharReader(baseValueHex);
                while (baseReader.hasNext()) {
                    int codePoint = baseReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(codePoint);
                    int encodedValue = codecBase.encodeStep(codePoint);

                    int tempBaseValue = tempCounterBase;
                    // Each character's key is its position XORed with baseValue, added to the
                    // code.
                    tempBaseValue = (tempBaseValue | baseValue) & (~tempBaseValue | ~baseValue);
                    int addedValue = encodedValue + tempBaseValue;
                    tempBase[tempCounterBase] = codecBase.decodeStep(addedValue);
                    tempCounterBase++;
                }
                String baseIntValueDecoded = new String(tempBase, 0, tempCounterBase);

                // The start value is parsed as hex; an empty byte array returns it unchanged.
                BigInteger composerKey = new BigInteger(baseIntValueDecoded, 16);

                // For each byte the value is XORed with that byte, multiplied by a hex constant,
                // and reduced modulo a decimal constant raised to the 32nd power, which keeps it
                // bounded however long the input is.
                for (byte b : hashBytes) {
                    BigInteger byteBigInt = BigInteger.valueOf((b & 0xFF));
                    composerKey = composerKey.xor(byteBigInt);

                    String hexStringModulusKey = CipherUtils.decryptString("",
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe904));

                    BigInteger modulusKey = new BigInteger(hexStringModulusKey, 16);
                    composerKey = composerKey.multiply(modulusKey);

                    short baseDeltaValue = (short) (Sequence.nextInt() ^ 0xffff802e);

                    String modulusValueHex = "";

                    int[] tempBase1 = new int[modulusValueHex.length()];
                    int tempCounterBase1 = 0;
                    StringCharReader baseReader1 = new StringCharReader(modulusValueHex);
                    while (baseReader1.hasNext()) {
                        int codePoint = baseReader1.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int encodedValue = codecBase.encodeStep(codePoint);

                        // Cycles through JsonMapAccessor.decodeTable by position, so positions
                        // past the table's length reuse its entries.
                        int deltaIndex = tempCounterBase1 % JsonMapAccessor.decodeTable.length;
                        short deltaValue = JsonMapAccessor.decodeTable[deltaIndex];

                        int shiftedDelta = baseDeltaValue;
                        int tempCounter = tempCounterBase1;
                        while (tempCounter != 0) {
                            int carry = shiftedDelta & tempCounter;
                            shiftedDelta ^= tempCounter;
                            tempCounter = carry << 1;
                        }

                        tempBase1[tempCounterBase1] = codecBase.decodeStep(encodedValue
                            - ((deltaValue | shiftedDelta) & (~deltaValue | ~shiftedDelta)));
                        tempCounterBase1 = (tempCounterBase1 & 1) + (tempCounterBase1 | 1);
                    }
                    modulusValueHex = new String(tempBase1, 0, tempCounterBase1);

                    // Parsed in base 10, unlike the two hex constants; BigInteger.mod throws
                    // ArithmeticException if this modulus is not positive.
                    BigInteger modulus = new BigInteger(modulusValueHex).pow(32);

                    composerKey = composerKey.mod(modulus);
                }
                return composerKey;
            }
            case 13: {
                byte[] bytes = (byte[]) args[0];

                StringBuilder sb = new StringBuilder();

                // Loop through each byte of the array
                for (int i = 0; i < bytes.length; i++) {
                    int decimal = bytes[i] & 0xFF;
                    // As in the file hash, adding 256 and dropping the first hex digit pads each
                    // byte to two digits: byte -1 becomes 511, "1ff", then "ff".
                    int hexDecimal = 256;
                    while (hexDecimal != 0) {
                        int carry = decimal & hexDecimal;
                        decimal ^= hexDecimal;
                        hexDecimal = carry << 1;
                    }
                    String hex = Integer.toString(decimal, 16);
                    sb.append(hex.substring(1));
                }

                // The result has two characters per input byte and is empty for an empty array.
                return sb.toString();
            }
            case 14: {
                Context context = (Context) args[0];

                ContentResolver contentResolver = context.getContentResolver();

                int staticKey = RandomSource.nextInt2();
                // The key is the random value XORed with 0x3b40, since ~-15169 is 15168, which is
                // 0x3b40.
                short staticKeyIndex = (short) (~-15169 & staticKey | ~staticKey & ~0x3b40);

                String secureKey;
                String hexStringKey = "";
                int[] tempHexInt = new int[hexStringKey.length()];
                int tempHexIntIndex = 0;
                StringCharReader hexStringKeyCharReader = new StringCharReader(hexStringKey);
                while (hexStringKeyCharReader.hasNext()) {
                    int codePoint = hexStringKeyCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(codePoint);
                    int encodedValue = codecBase.encodeStep(codePoint);

                    int tempStaticKey = staticKeyIndex;
                    int tempKeyIndex = staticKeyIndex;
                    while (tempKeyIndex != 0) {
                        int carry = tempStaticKey & tempKeyIndex;
                        tempStaticKey ^= tempKeyIndex;
                        tempKeyIndex = carry << 1;
                    }

                    tempStaticKey = (tempStaticKey & staticKeyIndex) +
                        (tempStaticKey | staticKeyIndex);

                    tempStaticKey += tempHexIntIndex;

                    tempStaticKey += encodedValue;

                    tempHexInt[tempHexIntIndex] = codecBase.decodeStep(tempStaticKey);

                    tempHexIntIndex = (tempHexIntIndex & 1) + (tempHexIntIndex | 1);
                }
                secureKey = new String(tempHexInt, 0, tempHexIntIndex);

                // Settings.Secure.getString returns null when the key is unset, and that null
                // reaches the caller unchanged.
                return Settings.Secure.getString(contentResolver, secureKey);
            }
            case 15: {
                String text = (String) args[0];

                // toLowerCase and getBytes use the device's default locale and charset, so the
                // same text can give different bytes on differently configured devices.
                byte[] textBytes = text.toLowerCase().getBytes(); // Lowercase and encode to bytes
                BigInteger hashInt = toBigInteger(textBytes); // Convert bytes to BigInteger

                // The folded value is returned in decimal.
                return hashInt.toString();
            }
            case 16: {
                Context context1 = (Context) args[0];
                return GoogleApiAvailability.getInstance().
                        isGooglePlayServicesAvailable(context1) == ConnectionResult.SUCCESS;
            }
            case 17: {
                String value1 = (String) args[0];
                try {
                    // Long.toString drops leading zeros and a '+' sign, so "012345678901234"
                    // parses to 14 digits and fails the length check.
                    long number = Long.parseLong(value1);
                    int length = Long.toString(number).length();
                    if (length == 15) {
                        int checkSum = 0;
                        // Walks from the rightmost digit, where i is 15, to the leftmost, doubling
                        // digits at even i, which are every second digit counting from the right.
                        for (int i = length; i >= 1; --i) {
                            int currentDigit = (int) (number % 10);
                            if (i % 2 == 0) {
                                currentDigit = currentDigit * 2;
                            }
                            // A doubled digit contributes its digit sum, so 7 doubled to 14 adds
                            // 5, as the Luhn check requires.
                            checkSum += digitSum(currentDigit);
                            number /= 10;
                        }
                        // A total divisible by 10 passes; a failed parse, a wrong length or any
                        // other total falls through to false.
                        if (checkSum % 10 == 0) {
                            return true;
                        }
                    }
                } catch (Exception ignored) {
                }
                return false;
            }
            case 18: {
                String str = (String) args[0];

                int dynamicKeyIndex = IntSource.nextInt();
                String regex = ToggleState.decodeString("",
                    (short) (~-17933 & dynamicKeyIndex | ~dynamicKeyIndex & ~0x460c));

                dynamicKeyIndex = RandomSeeds.nextInt3();
                String regexParam = BlockingFuture.decodeString("",
                    (short) (~5337 & dynamicKeyIndex | ~dynamicKeyIndex & 0x14d9));

                // Both the regular expression and its replacement are decoded at run time;
                // replaceAll treats '$' and '\' in the replacement specially, and a null str
                // throws NullPointerException.
                return str.replaceAll(regex, regexParam);
            }
            default:
                return null;
        }
    }

    /**
     * Lets code outside this class reach dispatchInstance with a raw op code; the seed-based case
     * selection is the same as for the wrappers.
     */
    public Object invokeInstance(int op, Object... args) {
        return dispatchInstance(op, args);
    }
}
