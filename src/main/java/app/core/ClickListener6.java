/*
 * Forwards clicks to the owning LanguageActivity's onLanguageOneClick. A static helper null-checks
 * a map and a named item through ParamChecks, then stores a value in the map under the item's
 * name. Both paths go through id-based dispatchers that return null.
 */
package app.core;

import android.view.View;

import java.util.Map;

public class ClickListener6 implements View.OnClickListener {
  public final LanguageActivity presenter;

  public static final void putEntry(Map map, Object key, NamedBase2 namedBase2, Object value) {
    dispatch(494552, map, key, namedBase2, value);
  }

  public static Object dispatch(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        Map map = (Map) objArr[0];
        Object key = (Object) objArr[1];
        NamedBase2 named = (NamedBase2) objArr[2];
        Object obj = (Object) objArr[3];
        int nextInt = SeedSequence.nextInt();
        // (n | c) & (~n | ~c) is n ^ c, so offset is the seed XORed with a fixed constant.
        short offset = (short) ((nextInt | 0xfffffa3b) & (~nextInt | ~-1477));
        // builds a string from encoded characters
        int[] chars = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int count = 0;
        while (codePoints.hasMore()) {
          int codePoint = codePoints.nextCodePoint();
          GlyphMapper glyph = GlyphMapper.of(codePoint);
          int glyphIndex = glyph.toIndex(codePoint);
          int sum = offset;
          int carry = offset;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // The carry loop doubles offset into sum, so total starts at 3 * offset and the next
          // loop adds the position. With offset 1 at position 2, the glyph index drops by 5.
          int total = (sum & offset) + (sum | offset);
          int addend = count;
          while (addend != 0) {
            int partial = total ^ addend;
            addend = (total & addend) << 1;
            total = partial;
          }
          chars[count] = glyph.fromIndex(glyphIndex - total);
          count++;
        }
        ParamChecks.checkParam(map, new String(chars, 0, count));
        int nextInt2 = SeedSequence.nextInt();
        ParamChecks.checkParam(named, BooleanSingleWrapper.decryptString("", (short) ((nextInt2 | 0xffffa574) & (~nextInt2 | ~-23180))));
        // The entry is keyed by named.getName(), and an existing entry under that name is
        // replaced, as Map.put does.
        map.put(named.getName(), obj);
        return null;
      }
    }
    return null;
  }

  public ClickListener6(LanguageActivity languageActivity) {
    this.presenter = languageActivity;
  }

  private Object dispatchClick(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236:
        View view = (View) objArr[0];
        // The clicked view is not consulted, so every click reaching this case triggers the same
        // presenter action.
        this.presenter.onLanguageOneClick();
        break;
    }
    return null;
  }

  @Override
  public void onClick(View view) {
    dispatchClick(201056, view);
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchClick(i, objArr);
  }
}
