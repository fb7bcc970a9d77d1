package app.core;

public class ConfirmWrapper {
   public Object statusView;
   public Object stateProvider;
   public Object smsView;

   public ConfirmWrapper() {
   }

   public void setVisibility(int value) {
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
