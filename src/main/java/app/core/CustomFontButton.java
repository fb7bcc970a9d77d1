/*
 * A Button that sets the typeface named by attribute 0 of the FontTextView styleable and rejects
 * touches while its window is obscured. Both the constructors and the touch filter go through
 * handleDispatch, which reduces each caller's fixed id modulo a runtime value to choose a case. An
 * id that matches no case returns null.
 */
package app.core;

import es.velriria.caixabanksign.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import org.greenrobot.eventbus.EventBus;

public class CustomFontButton extends Button {

  public CustomFontButton(Context context) {
    super(context);
    applyAttributes(null);
  }

  public CustomFontButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs);
  }

  private void applyAttributes(AttributeSet attrs) {
    handleDispatch(6598, attrs);
  }

  private Object handleDispatch(int id, Object... args) {
    switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
        AttributeSet attrs = (AttributeSet) args[0];
        // The system's own filtering of obscured touches stays off; case 5 checks the obscured
        // flag by hand instead.
        setFilterTouchesWhenObscured(false);
        if (attrs != null) {
          TypedArray styledAttrs = getContext()
              .obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0);
          String fontName = styledAttrs.getString(0);
          // With no font attribute the default typeface is kept.
          if (fontName != null) {
            setTypeface(ParamsBuilder.loadTypeface(fontName));
          }
          // The TypedArray must be recycled once read.
          styledAttrs.recycle();
        }
        break;
      case 5:
        MotionEvent event = (MotionEvent) args[0];
        boolean __result = true;
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED)
            == MotionEvent.FLAG_WINDOW_IS_OBSCURED) {
          // Posts a SafeRunner built with true on the default EventBus, and returning false drops
          // the touch.
          EventBus.getDefault().post(new SafeRunner(true));
          __result = false;
        } else {
          __result = super.onFilterTouchEventForSecurity(event);
        }
        return __result;
    }
    return null;
  }

  @Override
  public boolean onFilterTouchEventForSecurity(MotionEvent event) {
    return (Boolean) handleDispatch(323111, event);
  }

  public Object dispatch2(int id, Object... args) {
    return handleDispatch(id, args);
  }
}
