/*
 * Shows a list preference whose dialog binds each entry to a styled text preview. The constructor
 * loads the integer values and display names from resource arrays, then sets the dialog and item
 * layouts. For each row, bindItem builds a Spec by layering keyed values onto a base style: a
 * zero, then opaque black, then that row's color from items. It applies this Spec to the preview
 * and sets an optional summary line. Dependents are disabled whenever the stored value is zero.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A preference whose dialog shows a styled preview for each entry.
 */
public class ChoicePreference extends BasePreference {

  public ChoicePreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources res = context.getResources();
    // Values and display names come from two separate resource arrays, and a row index is used to
    // look up both its color and its summary.
    setValues(res.getIntArray(ArrayIds.idItemFourth));
    entries = res.getStringArray(ArrayIds.idItemThird);

    setDialogLayoutResource(LayoutIds.choiceLayout);

    layoutResource = LayoutIds.defaultIndexValue;
  }

  @Override
  public void bindItem(View view, int index) {
    StyledTextView previewView = (StyledTextView) view.findViewById(ViewIds.idPreview);

    // Decode the name of the base style.
    short firstKey = (short) (ShiftKeys.get() ^ 0xffffdd4f);
    int[] firstChars = new int["".length()];
    CharCursor firstCursor = new CharCursor("");
    int firstLength = 0;
    while (firstCursor.hasNext()) {
      int ch = firstCursor.next();
      CharMapper mapper = CharMapper.of(ch);
      firstChars[firstLength] = mapper.fromCode(mapper.toCode(ch) - (firstKey + firstLength));
      firstLength++;
    }
    // The base style is looked up by the decoded name with 0 as the second argument. Each
    // following putValue call adds one more keyed value to the spec returned by the call before
    // it.
    Spec baseSpec = SignatureResultHandler2.styleOf(new String(firstChars, 0, firstLength), 0);

    int maskSeed = MaskKeys.get();
    Spec zeroSpec = SpecValues.putValue(baseSpec,
        TextDecoder.decode("", (short) ((maskSeed | 0xffffb17e) & (~maskSeed | ~-20098))),
        Integer.valueOf(0));

    // Decode the key for the black value.
    int offsetSeed = OffsetKeys.get();
    short secondKey = (short) (~-20062 & offsetSeed | ~offsetSeed & ~0x4e5d);
    int[] secondChars = new int["".length()];
    CharCursor secondCursor = new CharCursor("");
    int secondLength = 0;
    while (secondCursor.hasNext()) {
      int ch = secondCursor.next();
      CharMapper mapper = CharMapper.of(ch);
      secondChars[secondLength] = mapper.fromCode(secondKey + secondLength + mapper.toCode(ch));
      secondLength++;
    }
    // -16777216 is 0xFF000000, which is opaque black in ARGB.
    Spec blackSpec = SpecValues.putValue(zeroSpec,
        new String(secondChars, 0, secondLength), Integer.valueOf(-16777216));

    // This is the boxed color for the row, so index must lie within items or the lookup throws
    // ArrayIndexOutOfBoundsException.
    Integer color = items[index];

    // Decode the key for the entry's color.
    int saltSeed = SaltKeys.get();
    short thirdKey = (short) ((saltSeed | 0xffffb16e) & (~saltSeed | ~-20114));
    int nextSaltSeed = SaltKeys.get();
    short thirdOffset = (short) (~-31052 & nextSaltSeed | ~nextSaltSeed & ~0x794b);
    int[] thirdChars = new int["".length()];
    CharCursor thirdCursor = new CharCursor("");
    int thirdLength = 0;
    while (thirdCursor.hasNext()) {
      int ch = thirdCursor.next();
      CharMapper mapper = CharMapper.of(ch);
      thirdChars[thirdLength] = mapper.fromCode(thirdKey + thirdLength + mapper.toCode(ch) - thirdOffset);
      thirdLength++;
    }

    previewView.applyStyle(SpecValues.putValue(blackSpec,
        new String(thirdChars, 0, thirdLength), color));

    // The size passed is 32 times the display density; for example, at density 2.0 the value is
    // 64.
    previewView.setTextSize(getContext().getResources().getDisplayMetrics().density * 32.0F);

    CharSequence summary = describeColor(index);
    // describeColor may return null, and in that case the summary view keeps whatever text it
    // already had.
    if (summary != null) {
      ((TextView) view.findViewById(ViewIds.idSummary)).setText(summary);
    }
  }

  @Override
  public boolean shouldDisableDependents() {
    // A stored value of 0 disables dependents even when the base class would not.
    return value == 0 || super.shouldDisableDependents();
  }
}
