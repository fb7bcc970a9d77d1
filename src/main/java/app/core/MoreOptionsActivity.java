/*
 * Adds view wiring and start helpers to MoreOptionsSelectorActivity through the AndroidAnnotations
 * notifier API. onCreate creates the helper fields and runs the parent's onCreate while this
 * activity's notifier is current, then sets the options layout. Each setContentView variant
 * notifies listeners, which leads to onViewChanged, where the recycler, the footer text and the
 * bottom tab bar are looked up. The static starter overloads return a builder for a Context, a
 * support Fragment or a framework Fragment.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoreOptionsActivity extends MoreOptionsSelectorActivity implements HasViews, OnViewChangedListener {
   /**
    * Collects the listeners registered during onCreate and is notified on every content change.
    */
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public static ActivityStarterBuilder7 starter(Context context) {
      return (ActivityStarterBuilder7)dispatchStatic(488024, context);
   }

   public static ActivityStarterBuilder7 starter(Fragment fragment) {
      return (ActivityStarterBuilder7)dispatchStatic(375927, fragment);
   }

   // Picks the static operation from the remainder of the code.
   public static Object dispatchStatic(int code, Object... args) {
      // Only the Context case returns directly; the two fragment cases leave through builder, and
      // unknown codes give null.
      ActivityStarterBuilder7 builder = null;
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 67: {
         android.app.Fragment fragment = (android.app.Fragment)args[0];
         builder = new ActivityStarterBuilder7(fragment);
         break;
      }
      case 68: {
         Context context = (Context)args[0];
         return new ActivityStarterBuilder7(context);
      }
      case 69: {
         Fragment fragment = (Fragment)args[0];
         builder = new ActivityStarterBuilder7(fragment);
         break;
      }
      default:
         return null;
      }

      return builder;
   }

   public static ActivityStarterBuilder7 starter(android.app.Fragment fragment) {
      return (ActivityStarterBuilder7)dispatchStatic(296797, fragment);
   }

   // Picks the instance operation from the remainder of the code.
   private Object dispatchInstance(int code, Object... args) {
      View view = null;
      int operation = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(operation) {
      case 70: {
         Bundle savedInstanceState = (Bundle)args[0];
         // replaceNotifier makes this activity's notifier current and returns the one it replaced,
         // so the registration below and anything registered during super.onCreate attach here;
         // the previous notifier is put back right afterwards.
         OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
         OnViewChangedNotifier.registerOnViewChangedListener(this);
         // The helper fields are set before super.onCreate so they already exist while it runs.
         this.contextHolder = new ContextHolder2(this);
         this.injectedHelper = ActivityBinder.bind(this);
         this.navigationBean = BackgroundWorker.create(this);
         this.presenter10 = ServiceRegistry3.create(this);
         super.onCreate(savedInstanceState);
         OnViewChangedNotifier.replaceNotifier(previousNotifier);
         // Setting the layout after the notifier is restored still reaches this activity, because
         // setContentView notifies onViewChangedNotifier_ directly.
         this.setContentView(R.layout.activity_more_options_selector);
         break;
      }
      case 71:
         super.setContentView(((Integer)args[0]).intValue());
         this.onViewChangedNotifier_.notifyViewChanged(this);
         break;
      case 72:
         super.setContentView((View)args[0]);
         this.onViewChangedNotifier_.notifyViewChanged(this);
         break;
      case 73:
         super.setContentView((View)args[0], (ViewGroup.LayoutParams)args[1]);
         this.onViewChangedNotifier_.notifyViewChanged(this);
         break;
      // This is the only case that yields a view; every other handled case returns the null view.
      case 2812:
         view = this.findViewById((Integer)args[0]);
         break;
      case 3690: {
         HasViews views = (HasViews)args[0];
         // Each lookup gives null if the layout lacks that id, and the casts expect the matching
         // widget types.
         this.recyclerView = (RecyclerView)views.internalFindViewById(R.id.recyclerOptions);
         this.titleView3 = (TextView)views.internalFindViewById(R.id.appVersionFooter);
         this.tabs = (BottomTabBar)views.internalFindViewById(R.id.bottomTabBar);
         break;
      }
      default:
         return super.invoke(operation, args);
      }

      return view;
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return (T)dispatchInstance(22594, id);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.dispatchInstance(211078, savedInstanceState);
   }

   @Override
   public void onViewChanged(HasViews views) {
      this.dispatchInstance(280638, views);
   }

   @Override
   public void setContentView(int layoutResId) {
      this.dispatchInstance(217673, layoutResId);
   }

   @Override
   public void setContentView(View view) {
      this.dispatchInstance(494622, view);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      this.dispatchInstance(356149, view, params);
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }
}
