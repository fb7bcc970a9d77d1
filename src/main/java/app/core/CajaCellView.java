/*
 * A RelativeLayout cell, inflated by AndroidAnnotations from the tlo_caja_cell layout, binds an
 * amount field, a title view and a value field and carries a label and an enabled flag given at
 * construction. Both isEnabled and dispatch go through readEnabled. appendChar goes through
 * appendCharLine to add a character and decoded lines to a caller's builder.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_caja_cell)
public class CajaCellView extends RelativeLayout {

  /**
   * AndroidAnnotations binds these views from the layout ids with the same names after inflation,
   * not in the constructors, so they are null until then.
   */
  @ViewById
  public FontEditText amountView;
  @ViewById
  public HtmlFontTextView titleView;
  @ViewById
  public FontEditText valueView;
  /**
   * The one-argument constructor keeps these defaults: an empty label, and enabled.
   */
  public String label = "";
  public boolean enabled = true;

  public CajaCellView(Context context) {
    super(context);
  }

  public CajaCellView(Context context, String str, boolean z) {
    super(context);
    label = str;
    enabled = z;
  }

  /**
   * The selector is reduced modulo a value from RandomSeeds. Remainder 4 returns the enabled flag
   * and every other remainder returns null, so a caller that unboxes the result needs a selector
   * that lands on 4.
   */
  private Object readEnabled(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
        return enabled;
      default:
        return null;
    }
  }

  /**
   * Remainder 3 null-checks the builder with a message built from seeded keys. It then appends c,
   * a decoded line, a newline and a second decoded line, and returns the same builder. Other
   * remainders return null.
   */
  public static Object appendCharLine(int flag, Object... objArr) {
    switch (flag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        {
          StringBuilder stringBuilder = (StringBuilder) objArr[0];
          char c = (Character) objArr[1];
          int seed = LabelSeeds.nextInt();
          short key = (short) ((seed | 0x67b0) & (~seed | ~26544));
          int stepSeed = LabelSeeds.nextInt();
          short step = (short) (~1959 & stepSeed | ~stepSeed & 0x7a7);
          // Builds the null-check message one code point at a time, shifting each value down by
          // index times step mixed with key.
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = index * step;
            codes[index] = mapper.fromValue(value - ((offset | key) & (~offset | ~key)));
            index++;
          }
          ArgChecks.requireNotNull(stringBuilder, new String(codes, 0, index));
          stringBuilder.append(c);
          int firstSeed = LineSeeds.nextInt();
          int secondSeed = LineSeeds.nextInt();
          Indent.appendLine(stringBuilder,
              StringCodec.decode("", (short) (~-13772 & firstSeed | ~firstSeed & ~0x35cb),
              (short) (~-6467 & secondSeed | ~secondSeed & ~0x1942)));
          stringBuilder.append('\n');
          int lineSeed = TextSeeds.nextInt();
          Indent.appendLine(stringBuilder, LineCodec.decode("", (short) ((lineSeed | 0xffffe562) & (~lineSeed | ~-6814))));
          return stringBuilder;
        }
      default:
        return null;
    }
  }

  public static final StringBuilder appendChar(StringBuilder stringBuilder, char c) {
    return (StringBuilder) appendCharLine(422019, stringBuilder, c);
  }

  @Override
  public boolean isEnabled() {
    // Unboxes the result, so a selector that falls to the default case throws NullPointerException
    // instead of returning false.
    return (Boolean) readEnabled(270358);
  }

  public Object dispatch(int i, Object... objArr) {
    return readEnabled(i, objArr);
  }
}
