/*
 * On a click, opens FaqQuestionDetailActivity for the adapter entry at the given position. The
 * entry's question and answer are passed as intent extras, and each extra key is built by a
 * code-point loop driven by seed values. The activity starts with a custom slide animation. log
 * writes through LogWriter at a fixed level.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.velriria.caixabanksign.R;

public class TransitionClickListener implements View.OnClickListener {

  public final PageListAdapter adapter;
  public final int position;

  public TransitionClickListener(PageListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static int log(String tag, String message, Object... args) {
    // Level 5 is Android's WARN priority value; a null is passed in the fourth argument.
    return LogWriter.println(5, tag, message, null, args);
  }

  @Override
  public void onClick(View v) {
    final Intent intent = new Intent(adapter.context, FaqQuestionDetailActivity.class);
    // The position is fixed at construction, but the entry is read at click time, so a changed
    // list gives whatever entry is at that index then.
    final String third = adapter.entries.get(position).question;
    // extra key decoded at runtime
    int thirdSeed = RuntimeSeed.value();
    short thirdBase = (short) (thirdSeed ^ 0x610b);
    short thirdOffset = (short) (RuntimeSeed.value() ^ 0x5196);
    int[] thirdKey = new int["".length()];
    CodePointCursor thirdCursor = new CodePointCursor("");
    int thirdLength = 0;
    while (thirdCursor.hasNext()) {
      int codePoint = thirdCursor.next();
      GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
      // Each key character's index is shifted by base + position - offset.
      thirdKey[thirdLength] = mapper.fromIndex(thirdBase + thirdLength + mapper.toIndex(codePoint) - thirdOffset);
      thirdLength++;
    }
    intent.putExtra(new String(thirdKey, 0, thirdLength), third);
    final String first = adapter.entries.get(position).answer;
    // extra key decoded at runtime
    int firstSeed = ExtraSeed.value();
    short firstBase = (short) (firstSeed ^ 0x54e3);
    short firstStep = (short) (ExtraSeed.value() ^ 0x5d1d);
    int[] firstKey = new int["".length()];
    CodePointCursor firstCursor = new CodePointCursor("");
    int firstLength = 0;
    while (firstCursor.hasNext()) {
      int codePoint = firstCursor.next();
      GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] masks = MaskTable.VALUES;
      // The mask cycles through MaskTable.VALUES by position, so with 4 masks position 5 uses mask
      // 1.
      short mask = masks[firstLength % masks.length];
      int shift = firstLength * firstStep + firstBase;
      // The index is reduced by the mask XOR (position * step + base).
      firstKey[firstLength] = mapper.fromIndex(index - (mask ^ shift));
      firstLength++;
    }
    intent.putExtra(new String(firstKey, 0, firstLength), first);
    // The first animation is for the activity that comes in and the second for the one that stays
    // behind.
    final Bundle bundle = ActivityOptions.makeCustomAnimation(adapter.context, R.anim.slide_left_in, R.anim.stay).toBundle();
    // Passing the bundle to startActivity is what applies the custom animation.
    adapter.context.startActivity(intent, bundle);
  }
}
