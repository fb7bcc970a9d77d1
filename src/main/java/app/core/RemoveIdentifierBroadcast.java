/*
 * Sends and reads the broadcast Intent that carries a TransferTask. send checks the task and
 * builds an Intent whose action and extra key are computed at runtime. It then broadcasts the
 * Intent through the application context held by AppContextHolder3. fromIntent computes the
 * expected action again and compares it with the Intent's action. It then returns the parcelable
 * extra or throws IllegalArgumentException with a formatted message. Every action, key and message
 * string here is produced from key values and GlyphMapper lookups, not written as a literal.
 */
package app.core;

import android.content.Intent;

public class RemoveIdentifierBroadcast {

    /**
     * Assigned once in the static block and not used by send or fromIntent, which compute their
     * own strings.
     */
    public static final String ACTION;
    public static final String encodedExtra;

    // Both constants are decoded at class load.
    static {
        int baseKey = BaseKey.value();
        int mixedKey = ~-1668907897 & 0x695bee75 | ~1767632501 & 0x9c867c87;
        ACTION = DualKeyDecoder.decode("",
                (short) (ShiftKey.value() ^ (~-344604049 & 0x148a172a | ~344594218 & 0xeb75c26f)),
                (short) (ShiftKey.value() ^ (baseKey ^ mixedKey)));
        int firstMask = ~1994991946 & 0x76e946f7 | ~1994999543 & 0x76e9294a;
        int maskKey = MaskKey.value();
        int secondMask = (0x543492d7 | 0x555d0080) & (~1412731607 | ~1432158336);
        int secondKey = maskKey ^ secondMask;
        short shift = (short) (firstMask ^ BaseKey.value());
        short offset = (short) (secondKey ^ BaseKey.value());
        // The buffer is sized in chars, while count counts code points. For that reason only the
        // first count entries go into the String.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point is replaced by the glyph found by moving its index back by shift
            // plus its position plus offset. The same character therefore maps differently at each
            // position.
            codes[count] = mapper.glyphAt(mapper.indexOf(codePoint) - (shift + count) - offset);
            count++;
        }
        encodedExtra = new String(codes, 0, count);
    }

    public static TransferTask fromIntent(Intent intent) {
        // A null action makes the equals below return false, which leads to the exception.
        String action = intent.getAction();
        // expected action, decoded at runtime
        short actionShift = (short) (BaseKey.value() ^ 0x3171);
        int[] actionCodes = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionLength = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Unlike the static block, each position here is mixed into the index by XOR with
            // actionShift, not by subtraction.
            actionCodes[actionLength] = mapper.glyphAt((actionLength ^ actionShift) + mapper.indexOf(codePoint));
            actionLength++;
        }
        String expectedAction = new String(actionCodes, 0, actionLength);
        if (expectedAction.equals(action)) {
            // extra key, decoded at runtime
            short extraShift = (short) (MaskKey.value() ^ 0xffffa503);
            int[] extraCodes = new int["".length()];
            CodePointReader extraReader = new CodePointReader("");
            int extraLength = 0;
            while (extraReader.hasNext()) {
                int codePoint = extraReader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                extraCodes[extraLength] = mapper.glyphAt(mapper.indexOf(codePoint) - (extraShift + extraShift + extraShift + extraLength));
                extraLength++;
            }
            // Returns whatever parcelable sits under the computed key, or null when the Intent has
            // none there.
            return intent.getParcelableExtra(new String(extraCodes, 0, extraLength));
        }
        // The message receives the actual action first and the expected one second.
        Object[] formatArgs = {intent.getAction(), expectedAction};
        // error message format, decoded at runtime
        short formatShift = (short) (FormatKey.value() ^ -6290);
        int[] formatCodes = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            short[] table = KeyTable.SHIFTS;
            // The per-position shift also mixes in an entry of KeyTable.SHIFTS, chosen cyclically
            // by position modulo the table length.
            formatCodes[formatLength] = mapper.glyphAt(mapper.indexOf(codePoint) - (table[formatLength % table.length] ^ (formatShift + formatLength)));
            formatLength++;
        }
        String message = MessageFormatter.format(new String(formatCodes, 0, formatLength), formatArgs);
        throw new IllegalArgumentException(message);
    }

    public static void send(TransferTask tran) {
        // A null task is rejected before its status is read.
        if (tran == null) {
            throw new IllegalArgumentException();
        } else if (tran.getStatus() != -3) {
            throw new IllegalStateException();
        } else {
            // The action and extra key are computed here through StringDecoderB and ToggleState,
            // not taken from the static constants.
            Intent intent = new Intent(StringDecoderB.decodeString("", (short) (MaskKey.value() ^ -5715)));
            intent.putExtra(ToggleState.decodeString("", (short) (DispatchKey.value() ^ 0x6e9d)), tran);
            AppContextHolder3.appContext.sendBroadcast(intent);
        }
    }
}
