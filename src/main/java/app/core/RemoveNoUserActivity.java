/*
 * Screen shown when no user is present. After creation it sets the subtitle and an empty title,
 * disables the left menu, calls setNeedsRestart(true) and fills the empty-state view with the
 * no-user texts. Its confirm button starts the login screen. AndroidAnnotations binds the layout
 * and the view fields, and each lifecycle or click method routes through dispatch by id.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_remove_nouser)
public class RemoveNoUserActivity extends SignActivity implements Disposer {
   @ViewById
   public TitleWithSubtitleView emptyState;
   @ViewById
   public RippleButton confirmButton;

   private Object dispatch(int id, Object... args) {
      Toolbar toolbar = null;
      int branch = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (branch) {
         case 41:
            toolbar = super.getToolbar();
            break;
         case 61:
            LoginActivity2.forContext(this).start();
            break;
         case 63:
            // Android calls onPostCreate after onCreate, when the layout and @ViewById fields are
            // in place, so emptyState can be used below.
            super.onPostCreate((Bundle)args[0]);
            this.setSubtitle(this.getResources().getString(R.string.identifiers_authorized));
            this.showProgress(R.color.white);
            this.setBottomTabIndex(R.color.white);
            this.setNeedsRestart(true);
            this.setTitle("");
            this.setLeftMenuEnabled(false);
            this.emptyState.setTexts(this.getString(R.string.no_user_title), this.getString(R.string.no_user_explanation));
            break;
         default:
            return super.invoke(branch, args);
      }
      // Only the getToolbar case sets toolbar; the other handled cases return null.
      return toolbar;
   }

   @Override
   public void onPostCreate(@Nullable Bundle bundle) {
      this.dispatch(263823, new Object[]{bundle});
   }

   @Override
   public Toolbar getToolbar() {
      return (Toolbar)this.dispatch(59387, new Object[0]);
   }

   @Click
   public void onConfirmClicked() {
      // Starts LoginActivity2 with this activity as context; this activity is not finished here.
      this.dispatch(362731, new Object[0]);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
