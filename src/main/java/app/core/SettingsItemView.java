/*
 * A clickable RelativeLayout for one settings row, whose icon, text view and trailing icon are
 * bound by AndroidAnnotations from the component_item_settings layout. Every constructor sets the
 * same touch filtering and clickability. Two static helpers, an ISO control-character test and an
 * integer sum, both go through dispatch, which picks a branch from the id reduced modulo a
 * seed-derived value.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.component_item_settings)
public class SettingsItemView extends RelativeLayout
{

   @ViewById(R.id.itemImageView)
  public ImageView itemImage;

   @ViewById(R.id.itemCustomTextView)
  public HtmlFontTextView itemText;

   @ViewById(R.id.goToIconImageView)
  public ImageView goToIcon;

  public SettingsItemView(Context context)
  {
    super(context);

    // Touches delivered while another window covers this view are discarded.
    setFilterTouchesWhenObscured(true);
    setClickable(true);
  }

  public SettingsItemView(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);

    setFilterTouchesWhenObscured(true);
    setClickable(true);
  }

  public SettingsItemView(Context context, AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);

    setFilterTouchesWhenObscured(true);
    setClickable(true);
  }

  public static final boolean isControlChar(char c) {
    return ((Boolean)dispatch(243982, new Object[] { Character.valueOf(c) })).booleanValue();
  }

  public static Object dispatch(int id, Object... args)
  {
    Object result;
    // The matching case depends on RandomSeeds.nextInt3() at call time; unmatched ids return null.
    switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 4:
      result = Boolean.valueOf(Character.isISOControl(((Character)args[0]).charValue()));
      break;
    case 5:
    {
      Integer[] values = (Integer[])args[0];
      // The array is checked before the loop, with a message built at run time.
      MessageTask.checkNotNull(values, StringDecoderB.decode("", (short)(SeedStore.classSeed() ^ 0xffffc307)));

      // Adds the values using carry propagation
      int total = 0;
      for (Integer value : values) {
        // A null element would throw NullPointerException when unboxed here.
        int remaining = value;
        // For total 5 and value 3, the steps are (6, carry 2), then (4, carry 4), then (0, carry
        // 8), then (8, carry 0), giving 8. Overflow wraps the same way int + does.
        while (remaining != 0) {
          int partial = total ^ remaining;
          remaining = (total & remaining) << 1;
          total = partial;
        }
      }
      result = total;
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public static final int sum(Integer[] values)
  {
    // Unboxing throws NullPointerException if dispatch returned null.
    return ((Integer)dispatch(375863, new Object[] { values })).intValue();
  }
}
