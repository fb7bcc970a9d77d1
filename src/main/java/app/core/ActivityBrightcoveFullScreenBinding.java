/*
 * A data-binding class for the activity_brightcove_full_screen layout that exposes one PlayerView2
 * field named container. The static inflate and bind entry points each pass a fixed numeric code
 * and their own arguments to dispatchStatic. dispatchStatic reduces the code modulo a divisor
 * built from RandomSeeds.nextInt3() and a constant, so the call that runs depends on that runtime
 * value. The remainder selects a bind call or one of two inflateInternal calls, each using
 * DataBindingUtil's default component. Any other remainder returns null, and the caller's cast
 * then yields null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.velriria.caixabanksign.R;

public abstract class ActivityBrightcoveFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView2 container;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the player view the layout provides.
   */
  public ActivityBrightcoveFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView2 container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBrightcoveFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityBrightcoveFullScreenBinding) dispatchStatic(633137, inflater);
  }

  @NonNull
  public static ActivityBrightcoveFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBrightcoveFullScreenBinding) dispatchStatic(230904, inflater, root, attachToRoot);
  }

  public static Object dispatchStatic(int state, Object... params) {
    // The divisor is nextInt3() XOR 0x7c9f1820, computed again on every call, so the case reached
    // by a given code depends on what RandomSeeds returns at that moment.
    switch (state % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
      case 112:
        // Binds an existing view, taken from params[0], to this layout.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) params[0], R.layout.activity_brightcove_full_screen);
      case 113:
        // Inflates with no parent and without attaching, for the single-argument inflate.
        return ViewDataBinding.inflateInternal(
            (LayoutInflater) params[0],
            R.layout.activity_brightcove_full_screen,
            null,
            false,
            DataBindingUtil.getDefaultComponent());
      case 114:
        // Parent and attach flag come from params[1] and params[2]; the (Boolean) cast throws
        // ClassCastException if params[2] holds any other type.
        return ViewDataBinding.inflateInternal(
            (LayoutInflater) params[0],
            R.layout.activity_brightcove_full_screen,
            (ViewGroup) params[1],
            (Boolean) params[2],
            DataBindingUtil.getDefaultComponent());
      default:
        break;
    }

    // Reached for every unmatched remainder, so the public entry points can return null despite
    // their @NonNull annotation.
    return null;
  }

  public static ActivityBrightcoveFullScreenBinding bind(@NonNull View view) {
    return (ActivityBrightcoveFullScreenBinding) dispatchStatic(389158, view);
  }

  /**
   * Ignores both arguments and always returns null.
   */
  public Object 乎π亭(int state, Object... params) {
    return null;
  }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
