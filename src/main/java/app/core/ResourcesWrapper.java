/*
 * Wraps an Android Resources object so that string and text lookups first try a replacement found
 * by resource entry name and otherwise fall back to the wrapped object, while plural strings and
 * text arrays always come from the wrapped object. Every override routes through one private
 * dispatcher keyed by an int code. A static helper also mixes a byte array block by block into a
 * byte digest, using a message schedule and compression rounds.
 */
package app.core;

import android.content.res.Resources;

public class ResourcesWrapper extends Resources {

    public final Resources original;

    /**
     * A replacement lookup is tried only for ids whose package name equals this value.
     */
    public final String packageName;

    public ResourcesWrapper(Resources original, String packageName) {
        // Passing the original's assets, metrics and configuration lets inherited methods such as
        // getResourceEntryName resolve the same ids the wrapped object does.
        super(original.getAssets(), original.getDisplayMetrics(), original.getConfiguration());
        this.original = original;
        this.packageName = packageName;
    }

    /**
     * The input is turned into ints and consumed sixteen words per block, and words past the last
     * whole block are not read: 40 ints give two blocks and the last 8 are skipped. Each block's
     * compression adds its results into the running state, which is returned as bytes.
     */
    public static byte[] mixBytes(byte[] inputBytes) {
        final int[] w = new int[64];   // Message schedule array
        int msgLen = SeedStore.classSeed() ^ 0x0169A249;
        // Initialize hash values
        int[] temp = new int[msgLen];
        // The state array needs at least eight slots for the starting values written below.
        int[] mixArr = new int[msgLen];
        mixArr[0] = 0x6a09e667;
        mixArr[1] = 0xbb67ae85;
        mixArr[2] = 0x3c6ef372;
        mixArr[3] = 0xa54ff53a;
        mixArr[4] = 0x510e527f;
        mixArr[5] = 0x9b05688c;
        mixArr[6] = 0x1f83d9ab;
        mixArr[7] = 0x5be0cd19;

        int[] msgArray = CallableTask3.bytesToInts(inputBytes);
        int block = msgArray.length / 16;

        // Process each block
        for (int blocks = 0; blocks < block; blocks++) {
            // Initialize the first 16 words
            System.arraycopy(msgArray, blocks * 16, w, 0, 16);

            // Extend to 64 words
            for (int i = 16; i < w.length; i++) {
                // Words 16 through 63 are rebuilt for every block from four earlier words, so w is
                // reused across blocks without clearing.
                int s0 = ListProcessor.mixBits(w[i - 2]) + w[i - 7] + ArrayAppender.mix(w[i - 15]) + w[i - 16];
                w[i] = s0;
            }

            // Compression rounds for this block
            symbolTemp(temp, mixArr, w);
        }

        // Produce the final hash value
        return ByteSink.toBytes(mixArr);
    }

    /**
     * Runs one round per schedule word, so ROUND_CONSTANTS must hold at least as many entries as
     * w, and temp must be at least as long as mixArr because the state is copied into it first.
     * After the rounds, each working value is added back into the matching state slot.
     */
    private static void symbolTemp(int[] temp, int[] mixArr, int[] w) {
        System.arraycopy(mixArr, 0, temp, 0, mixArr.length);
        for (int i = 0; i < w.length; i++) {
            int h = temp[RandomSeeds.nextInt3() ^ 0x7C9F01E5];
            int eIndex = IntSource.next() ^ (0x1C612796 ^ 0x17C49172);
            int x = h + TimedCallTask.compute(temp[eIndex]);
            int e = temp[eIndex];
            int fIndex = MersenneTwisterRandom.randomInt() ^ (0x60D2F1FC ^ 0x7E5C63D3);
            x += ClickHandler14.scramble(e, temp[fIndex], temp[0x324B3B48 ^ 0x497CE7E5 ^ 0x7B37DCAB]);
            x += Sha256Helper.ROUND_CONSTANTS[i];
            x += w[i];
            int cdata = RotationMixer.mix(temp[0])
                    + TimeoutObservable5.combine(temp[0], temp[1], temp[RandomSeeds.nextInt3() ^ 0x7C9F01E0]);
            // Shift the working variables down by one
            System.arraycopy(temp, 0, temp, 1, temp.length - 1);
            // After the shift each slot holds the value of the one before it and the last slot's
            // value is dropped, so this addition lands on the value that came from the slot below
            // eIndex.
            temp[eIndex] += x;
            temp[0] = x + cdata;
        }

        for (int i = 0; i < mixArr.length; i++) {
            mixArr[i] += temp[i];
        }
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return (String) invokeOrDefault(540712, id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return (String) invokeOrDefault(32975, id, quantity, formatArgs);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return (CharSequence) invokeOrDefault(191232, id, quantity);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return (String) invokeOrDefault(151669, id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return (String) invokeOrDefault(567092, id, formatArgs);
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return (CharSequence) invokeOrDefault(395649, id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return (CharSequence) invokeOrDefault(435214, id, def);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return (CharSequence[]) invokeOrDefault(46169, id);
    }

    public final String findLocalString(int id) {
        return (String) invokeOrDefault(454987, id);
    }

    public Object invoke(int methodId, Object... arguments) {
        return invokeOrDefault(methodId, arguments);
    }

    /**
     * The method code is reduced modulo a divisor computed at runtime, and any unmatched remainder
     * returns null.
     */
    private Object invokeOrDefault(int methodId, Object... arguments) {
        int target = 0x7C9F1820 ^ RandomSeeds.nextInt3();
        switch (methodId % target) {
            case 1:
                int resourceId = (int) arguments[0];
                String localizedString = null;
                try {
                    // Any exception while resolving the name or package, or during the replacement
                    // lookup, is swallowed and null is returned, which makes the callers use the
                    // wrapped resources.
                    String resourceName = getResourceEntryName(resourceId);
                    String resourcePackageName = getResourcePackageName(resourceId);
                    // No lookup is tried while the shared listener is unset, so until
                    // PathTokenEnumeration.shared is assigned every string request passes through
                    // to the wrapped object.
                    if (packageName.equals(resourcePackageName) && PathTokenEnumeration.shared != null) {
                        return PathTokenEnumeration.shared.lookup(resourceName);
                    }
                } catch (Exception e) {
                    // fall back to the original resources
                }
                return localizedString;
            case 4:
                int quantityId = (int) arguments[0];
                int quantity = (int) arguments[1];
                return original.getQuantityString(quantityId, quantity);
            case 5:
                int quantityIdWithArgs = (int) arguments[0];
                int quantityWithArgs = (int) arguments[1];
                Object[] formatArgs = (Object[]) arguments[2];
                return original.getQuantityString(quantityIdWithArgs, quantityWithArgs, formatArgs);
            case 6:
                int quantityIdText = (int) arguments[0];
                int quantityText = (int) arguments[1];
                return original.getQuantityText(quantityIdText, quantityText);
            case 7:
                int stringId = (int) arguments[0];
                String result = findLocalString(stringId);
                return result != null ? result : original.getString(stringId);
            case 8:
                int stringIdWithFormatArgs = (int) arguments[0];
                Object[] stringFormatArgs = (Object[]) arguments[1];
                String localString = findLocalString(stringIdWithFormatArgs);
                // A replacement is used as the format pattern with the locale from LocaleUtil;
                // without one, formatting is left to the wrapped object.
                return localString != null ? String.format(LocaleUtil.getLocale(), localString, stringFormatArgs) : original.getString(stringIdWithFormatArgs, stringFormatArgs);
            case 9:
                int textId = (int) arguments[0];
                String text = findLocalString(textId);
                return text != null ? text : original.getText(textId);
            case 10:
                int textWithDefaultId = (int) arguments[0];
                CharSequence defaultText = (CharSequence) arguments[1];
                String localText = findLocalString(textWithDefaultId);
                return localText != null ? localText : original.getText(textWithDefaultId, defaultText);
            case 11:
                int textArrayId = (int) arguments[0];
                return original.getTextArray(textArrayId);
            default:
                break;
        }
        return null;
    }
}
