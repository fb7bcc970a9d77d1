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
      stateProvider = AppComponent7.getInstance(context);
   }

   // as the generated view groups do: the input view is built once the layout is inflated, the screen listens to it
   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      afterViews();
      if (getContext() instanceof StepListener) {
         statusView.listener = (StepListener) getContext();
      }
   }

   // the input view goes back to its first state (an emptied code, the first digit focused)
   public void refreshMode() {
      focusDigits(null, false, false);
   }

   // after a dialog the input takes the focus again, keeping what was typed
   public void refreshDisplay() {
      focusDigits(null, false, true);
   }

   // the codes that answer the second factor, as the input view makes them
   public java.util.List getDigitList() {
      return statusView == null ? java.util.Collections.emptyList() : statusView.getMessages();
   }

   // focuses the first empty field of the input (emptied first unless restore); the screen shows its keyboard for it
   // (the screens hand themselves in, with false, at the code phase's start: a reading, the flag is not read)
   public void focusDigits(Object listener, boolean flag, boolean restore) {
      if (statusView == null) {
         return;
      }
      FontEditText[] items = statusView.getItems();
      if (items != null) {
         for (FontEditText item : items) {
            if (!restore && item != null) {
               item.getText().clear();
            }
         }
         for (FontEditText item : items) {
            if (item != null && (item.length() == 0 || item == items[items.length - 1])) {
               item.requestFocus();
               if (listener instanceof StepListener) {
                  ((StepListener) listener).onKeyboardToggle();
               }
               break;
            }
         }
      }
   }

   // builds the input view of the validator type that the state provider holds and puts it in the wrapper
   public void afterViews() {
      Context context = getContext();
      StatusView view;
      switch (stateProvider.currentState()) {
         case PIN2:
            view = PinPadView.create(context);
            break;
         case TCO:
            view = PinEntryView.create(context);
            break;
         case TCO_BDV:
         case TCO_CG:
         case TCO_CSOL:
         case TCO_BR:
            view = KeypadView.create(context);
            break;
         case TELEID:
            view = TeleIdView.create(context);
            break;
         case TKN:
            view = PinKeypadView.build(context);
            break;
         case VISACODESURE:
            view = VisaCodeView.create(context);
            break;
         case OTPSMS:
            view = OtpSmsView2.build(context);
            break;
         case CLV:
         case CLM:
            view = ClearableInputView.build(context);
            break;
         case CAJABURGOS:
         case CAJACANARIAS:
         case CAN:
            view = CajaConfirmationView.create(context);
            break;
         case PIN2_BANKIA:
            view = BankInputView.build(context);
            break;
         default:
            view = EmailFormView.build(context);
            break;
      }
      removeAllViews();
      addView(view);
      statusView = view;
      smsView = view;
   }

   // the code typed so far is emptied
   public void refresh() {
      refreshMode();
   }
}
