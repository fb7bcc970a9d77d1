/*
 * Reads a string from Android's secure settings for the held context, and offers a helper that
 * returns a mixed copy of a char array. Both methods build the strings they need at run time,
 * turning embedded text into new code points with keys derived from seed values. getDeviceId
 * passes its built name to Settings.Secure.getString. decodeChars uses its built text only as the
 * message for a check on chars before it copies and mixes them.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.Arrays;

@Deprecated
public final class DeviceIdReader {
	
	public Context context;
	
	public DeviceIdReader(Context context) {
		this.context = context;
	}
	
	@SuppressLint("HardwareIds")
	public String getDeviceId() {
        ContentResolver contentResolver = context.getContentResolver();
        // decode the embedded setting name
        short key = (short) (SettingSeed.value() ^ 0xffff9d12);
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // it cannot overflow; new String then uses only the first index slots.
        int[] codes = new int["bncple_Yb\\".length()];
        CodePointIterator iterator = new CodePointIterator("bncple_Yb\\");
        int index = 0;
        while (iterator.hasNext()) {
        	int codePoint = iterator.nextCodePoint();
        	CharMapper mapper = CharMapper.of(codePoint);
        	// Each code point's mapped value is shifted by twice the key plus its position, then
        	// mapped back to a code point.
        	codes[index] = mapper.toCodePoint(key + key + index + mapper.toValue(codePoint));
        	index++;
        }
        return Settings.Secure.getString(contentResolver, new String(codes, 0, index));
	}

	public static final char[] decodeChars(char[] chars) {
      short key = (short) (CipherSeed.value() ^ 0x2dfd);
      short step = (short) (CipherSeed.value() ^ 0x4924);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
         int codePoint = iterator.nextCodePoint();
         CharMapper mapper = CharMapper.of(codePoint);
         int value = mapper.toValue(codePoint);
         // The key table is indexed modulo its length, so text longer than the table cycles
         // through it again.
         short tableKey = KeyTable.keys[index % KeyTable.keys.length];
         codes[index] = mapper.toCodePoint((tableKey ^ (key + key + index * step)) + value);
         index++;
      }
      MessageTask.checkNotNull(chars, new String(codes, 0, index));
      // The caller's array is left untouched; mixing is done on this copy, which is what gets
      // returned.
      char[] copy = Arrays.copyOf(chars, chars.length);
      short mixKey = (short) (MaskSeed.value() ^ 0xffff8f0b);
      short mixOffset = (short) ~(MaskSeed.value() ^ 0x5ac);
      CharMixer.mix(copy, TwoKeyDecoder.decode("", mixKey, mixOffset));
      return copy;
    }

	
}
