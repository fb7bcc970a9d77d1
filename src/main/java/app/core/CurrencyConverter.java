/*
 * Maps Currency values to their code strings for storage and back again, declaring String as the
 * persisted type, Currency as the mapped type and a maximum length of 3. Every interface method
 * forwards a code to an instance dispatcher. A separate static dispatcher backs two helpers: one
 * null-checks a short array and then clears it, and one strips leading characters found in a given
 * set. A null input converts to null in either direction.
 */
package app.core;

import java.util.Currency;

import javax.annotation.Nullable;

public class CurrencyConverter implements TypeConverter {
  private Object dispatchInternal(int i, Object... objArr) {
    Object obj = null;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 651:
        Class cls = (Class) objArr[0];
        String str = (String) objArr[1];
        // Currency.getInstance throws IllegalArgumentException for a string that is not a known
        // currency code.
        obj = str == null ? null : Currency.getInstance(str);
        break;
      case 652:
        Currency currency = (Currency) objArr[0];
        // For example, the US dollar gives "USD".
        obj = currency == null ? null : currency.getCurrencyCode();
        break;
      case 1701:
        obj = Currency.class;
        break;
      case 5681:
        // Three characters fits the three-letter ISO 4217 codes that getCurrencyCode returns.
        obj = 3;
        break;
      case 6328:
        obj = String.class;
        break;
    }
    return obj;
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    StringCharReader stringCharReader;
    CodecBase codecBase;
    String str = null;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        short[] sArr = (short[]) objArr[0];
        int nextInt2 = RandomSource.nextInt2();
        short s = (short) (~-8339 & nextInt2 | ~nextInt2 & ~0x2092);
        int i2 = "".length();
        int[] iArr = new int[i2];
        stringCharReader = new StringCharReader("");
        int i3 = 0;
        while (stringCharReader.hasNext()) {
          int nextChar = stringCharReader.nextChar();
          codecBase = CodecBase.forCode(nextChar);
          int encodeStep = codecBase.encodeStep(nextChar);
          // The key is doubled and then added to the character index when each message character
          // is rebuilt.
          int twice = s + s;
          int decodeStep = codecBase.decodeStep(encodeStep - ((twice & i3) + (twice | i3)));
          iArr[i3] = decodeStep;
          int i4 = 1;
          while (i4 != 0) {
            int i5 = i3 ^ i4;
            i4 = (i3 & i4) << 1;
            i3 = i5;
          }
        }
        // The null check runs before the array is cleared, with the rebuilt text as its message.
        MessageTask.checkNotNull(sArr, new String(iArr, 0, i3));
        ArrayCleaner2.clear(sArr);
        break;
      case 3:
        String str2 = (String) objArr[0];
        char[] cArr = (char[]) objArr[1];
        short seedIndex = (short) (SeedState.getSeedIndex() ^ 27924);
        int i6 = "".length();
        int[] iArr2 = new int[i6];
        stringCharReader = new StringCharReader("");
        int i7 = 0;
        while (stringCharReader.hasNext()) {
          int nextChar2 = stringCharReader.nextChar();
          codecBase = CodecBase.forCode(nextChar2);
          int encodeStep2 = codecBase.encodeStep(nextChar2);
          int i8 = seedIndex;
          int i9 = i7;
          while (i9 != 0) {
            int i10 = i8 ^ i9;
            i9 = (i8 & i9) << 1;
            i8 = i10;
          }
          int decodeStep2 = codecBase.decodeStep((i8 & encodeStep2) + (i8 | encodeStep2));
          iArr2[i7] = decodeStep2;
          int i11 = 1;
          while (i11 != 0) {
            int i12 = i7 ^ i11;
            i11 = (i7 & i11) << 1;
            i7 = i12;
          }
        }
        // Both arguments are null-checked, each with its own rebuilt message, before any trimming.
        MessageTask.checkNotNull(str2, new String(iArr2, 0, i7));
        short nextInt3 = (short) (MersenneTwisterRandom.randomInt() ^ -1714);
        int randomInt = MersenneTwisterRandom.randomInt();
        short s2 = (short) (~-13703 & randomInt | ~randomInt & ~0x3586);
        int i13 = "".length();
        int[] iArr3 = new int[i13];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i14 = 0;
        while (stringCharReader2.hasNext()) {
          int nextChar3 = stringCharReader2.nextChar();
          CodecBase forCode = CodecBase.forCode(nextChar3);
          int decodeStep3 = forCode.decodeStep(((nextInt3 & i14) + (nextInt3 | i14)) + forCode.encodeStep(nextChar3) - s2);
          iArr3[i14] = decodeStep3;
          int i15 = 1;
          while (i15 != 0) {
            int i16 = i14 ^ i15;
            i15 = (i14 & i15) << 1;
            i14 = i16;
          }
        }
        MessageTask.checkNotNull(cArr, new String(iArr3, 0, i14));
        CharSequence charSequence = (CharSequence) str2;
        int length = charSequence.length();
        int i17 = 0;
        // Scans forward past every character found in cArr. For "--ab" with {'-'}, the scan stops
        // at 2 and returns "ab".
        while (true) {
          if (i17 >= length) {
            // If every character is in the set, the result is the empty string.
            charSequence = (CharSequence) "";
            break;
          } else if (!TextSink2.containsChar(cArr, charSequence.charAt(i17))) {
            charSequence = charSequence.subSequence(i17, charSequence.length());
            break;
          } else {
            i17++;
          }
        }
        str = charSequence.toString();
        break;
    }
    return str;
  }

  public static final String trimStart(String str, char... cArr) {
    // Casts the dispatcher result, which is the trimmed string.
    return (String) dispatchStatic(487959, str, cArr);
  }

  public static final void clearArray(short[] sArr) {
    dispatchStatic(211010, sArr);
  }

  @Override
  public Object convertToPersisted(Object obj) {
    return (Object) dispatchInternal(20434, obj);
  }

  @Override
  public Object convertToMapped(Class cls, @Nullable Object obj) {
    return (Object) dispatchInternal(653457, cls, obj);
  }

  @Override
  public Class<String> getPersistedType() {
    return (Class) dispatchInternal(92050, new Object[0]);
  }

  @Override
  public Class<Currency> getMappedType() {
    return (Class) dispatchInternal(384153, new Object[0]);
  }

  @Override
  @Nullable
  public Integer getMaxLength() {
    return (Integer) dispatchInternal(526607, new Object[0]);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
