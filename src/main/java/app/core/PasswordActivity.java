package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PasswordActivity extends SingleUsePinActivity implements HasViews, OnViewChangedListener {
   public static ActivityLauncher4 forContext(Context context) {
      return (ActivityLauncher4)dispatchFactory(224264, new Object[]{context});
   }

   public static ActivityLauncher4 forFragment(Fragment fragment) {
      return (ActivityLauncher4)dispatchFactory(422085, new Object[]{fragment});
   }

   public static ActivityLauncher4 forNativeFragment(android.app.Fragment fragment) {
      return (ActivityLauncher4)dispatchFactory(520993, new Object[]{fragment});
   }

   public static Object dispatchFactory(int selector, Object... args) {
      ActivityLauncher4 launcher;
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 67: {
            android.app.Fragment fragment = (android.app.Fragment) args[0];
            launcher = new ActivityLauncher4(fragment);
            break;
         }
         case 68: {
            Context context = (Context) args[0];
            launcher = new ActivityLauncher4(context);
            break;
         }
         case 69: {
            Fragment fragment = (Fragment) args[0];
            launcher = new ActivityLauncher4(fragment);
            break;
         }
         default:
            return null;
      }
      return launcher;
   }

   private Object dispatchView(int selector, Object... args) {
      View view = null;
      int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (key) {
         case 70: {
            Bundle bundle = (Bundle) args[0];
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            contextHolder = new ContextHolder2(this);
            injectedHelper = ActivityBinder.bind(this);
            navigationBean = BackgroundWorker.create(this);
            presenter = DialogHelper.getInstance(this);
            super.onCreate(bundle);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            setContentView(R.layout.activity_single_use_pin);
            break;
         }
         case 71:
            super.setContentView(((Integer) args[0]).intValue());
            viewChangedNotifier.notifyViewChanged(this);
            break;
         case 72:
            super.setContentView((View) args[0]);
            viewChangedNotifier.notifyViewChanged(this);
            break;
         case 73:
            super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
            viewChangedNotifier.notifyViewChanged(this);
            break;
         case 2812:
            view = findViewById((Integer) args[0]);
            break;
         case 3690: {
            HasViews views = (HasViews) args[0];
            currentPasswordField = (PasswordEditText) views.internalFindViewById(R.id.passwordCustomEditTextCurrentPassword);
            newPasswordField = (PasswordEditText) views.internalFindViewById(R.id.passwordCustomEditTextNewPassword);
            repeatPasswordField = (PasswordEditText) views.internalFindViewById(R.id.passwordCustomEditTextRepeatPassword);
            updatePasswordButton = (RippleButton) views.internalFindViewById(R.id.updatePasswordCustomButton);
            repeatPasswordErrorView = (HtmlFontTextView) views.internalFindViewById(R.id.repeatPasswordCustomTextViewError);
            if (updatePasswordButton != null) {
               updatePasswordButton.setOnClickListener(new UpdatePasswordClickListener(this));
            }
            break;
         }
         default:
            return super.invoke(key, args);
      }
      return view;
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return (T)dispatchView(220414, new Object[]{id});
   }

   @Override
   public void onCreate(Bundle bundle) {
      this.dispatchView(131950, new Object[]{bundle});
   }

   @Override
   public void onViewChanged(HasViews views) {
      this.dispatchView(649902, new Object[]{views});
   }

   @Override
   public void setContentView(int layoutResId) {
      this.dispatchView(626501, new Object[]{layoutResId});
   }

   @Override
   public void setContentView(View view) {
      this.dispatchView(118764, new Object[]{view});
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      this.dispatchView(98983, new Object[]{view, params});
   }

   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatchView(selector, args);
   }
}
