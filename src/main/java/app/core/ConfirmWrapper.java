package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import es.velriria.caixabanksign.R;

// The confirm wrapper of the authorisation screens (component_confirm_wrapper): the view that holds
// the input view of the second factor being answered.
public class ConfirmWrapper extends FrameLayout {
   public StatusView statusView;
   public AuthValidatorBean stateProvider;
   public StatusView smsView;

   public ConfirmWrapper(Context context) {
      this(context, null);
   }

   public ConfirmWrapper(Context context, AttributeSet attrs) {
      super(context, attrs);
      inflate(context, R.layout.component_confirm_wrapper, this);
   }

   public void refreshMode() {
   }

   public void refreshDisplay() {
   }

   public java.util.List getDigitList() {
      return java.util.Collections.emptyList();
   }

   public void focusDigits(Object obj, boolean flag1, boolean flag2) {
   }

   public void afterViews() {
   }

   public void refresh() {
   }
}
