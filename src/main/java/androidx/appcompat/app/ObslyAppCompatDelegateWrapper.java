package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import app.core.LocalizedContext;
import app.core.RandomSeeds;

/**
 * Forwards every AppCompatDelegate call through one dispatch method to the wrapped delegate, so
 * each override only supplies a call id and its arguments.
 */
public class ObslyAppCompatDelegateWrapper extends AppCompatDelegate {
    /**
     * Every forwarded call lands on this instance; the wrapper keeps no other state.
     */
    public final AppCompatDelegate delegate;

    public ObslyAppCompatDelegateWrapper(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public ActionBar getSupportActionBar() { return (ActionBar) dispatch(105541); }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) { dispatch(303380, toolbar); }

    @Override
    public MenuInflater getMenuInflater() { return (MenuInflater) dispatch(329736); }

    @Override
    public void onCreate(Bundle savedInstanceState) { dispatch(336337, savedInstanceState); }

    @Override
    public void onPostCreate(Bundle savedInstanceState) { dispatch(494595, savedInstanceState); }

    @Override
    public void installViewFactory() { dispatch(204453); }

    @Override
    public void onStart() { dispatch(488004); }

    @Override
    public void onStop() { dispatch(19831); }

    @Override
    public void onPostResume() { dispatch(204460); }

    @Override
    public void onSaveInstanceState(Bundle outState) { dispatch(145115, outState); }

    @Override
    public void setTheme(int themeResId) { dispatch(145125, themeResId); }

    @Override
    public void setContentView(View v) { dispatch(395692, v); }

    @Override
    public void setContentView(int resId) { dispatch(191277, resId); }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) { dispatch(224249, v, lp); }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) { dispatch(362698, v, lp); }

    @Override
    public void setTitle(@Nullable CharSequence title) { dispatch(309976, title); }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        // Unboxing a null result throws NullPointerException, so this id must land on a case that
        // assigns result. The same holds for every primitive return in this class.
        return (Boolean) dispatch(580313);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) { dispatch(283596, enabled); }

    @Override
    @Nullable
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return (ActionBarDrawerToggle.Delegate) dispatch(435238);
    }

    @Override
    @Nullable
    public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) {
        return (ActionMode) dispatch(250631, callback);
    }

    @Override
    public void invalidateOptionsMenu() { dispatch(540748); }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { dispatch(98952, newConfig); }

    @Override
    public void onDestroy() { dispatch(553940); }

    @Override
    public void attachBaseContext(Context context) { dispatch(79158, context); }

    @Override
    @Nullable
    public <T extends View> T findViewById(int id) {
        // Unchecked cast: the caller's T is not checked here, only when the returned view is used
        // as that type.
        return (T) dispatch(586899, id);
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return (Boolean) dispatch(6644, featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return (Boolean) dispatch(580310, featureId);
    }

    @Override
    public boolean applyDayNight() {
        return (Boolean) dispatch(158285);
    }

    @Override
    public void setLocalNightMode(int mode) { dispatch(303379, mode); }

    @Override
    public int getLocalNightMode() {
        return (Integer) dispatch(369299);
    }

    @Override
    @NonNull
    public Context attachBaseContext2(@NonNull Context context) {
        return (Context) dispatch(408859, context);
    }

    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return (View) dispatch(138506, parent, name, context, attrs);
    }

    // Each call id is reduced by a runtime key to a case; unknown cases go to the base class.
    private Object dispatch(int op, Object... args) {
        Object result = null;
        // A key of zero throws ArithmeticException. Java's remainder takes the sign of op, so with
        // the positive ids used here the index is never negative whatever the key's sign; for
        // example, op 100 with key -30 gives 10. Changing an id or the key changes which case
        // runs, so ids and case labels must stay in step.
        int index = op % (0x7c9f1820 ^ RandomSeeds.seed());
        switch (index) {
            case 37: result = delegate.getSupportActionBar(); break;
            case 56: delegate.setSupportActionBar((Toolbar) args[0]); break;
            case 36: result = delegate.getMenuInflater(); break;
            case 43: delegate.onCreate((Bundle) args[0]); break;
            case 45: delegate.onPostCreate((Bundle) args[0]); break;
            case 39: delegate.installViewFactory(); break;
            case 48: delegate.onStart(); break;
            case 49: delegate.onStop(); break;
            case 46: delegate.onPostResume(); break;
            case 47: delegate.onSaveInstanceState((Bundle) args[0]); break;
            // The cast unboxes the Integer that varargs boxed; any other box type throws
            // ClassCastException.
            case 57: delegate.setTheme((int) args[0]); break;
            case 52: delegate.setContentView((View) args[0]); break;
            case 51: delegate.setContentView((int) args[0]); break;
            case 53: delegate.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]); break;
            case 28: delegate.addContentView((View) args[0], (ViewGroup.LayoutParams) args[1]); break;
            case 58: delegate.setTitle((CharSequence) args[0]); break;
            case 41: result = delegate.isHandleNativeActionModesEnabled(); break;
            case 54: delegate.setHandleNativeActionModesEnabled((boolean) args[0]); break;
            case 34: result = delegate.getDrawerToggleDelegate(); break;
            case 59: result = delegate.startSupportActionMode((ActionMode.Callback) args[0]); break;
            case 40: delegate.invalidateOptionsMenu(); break;
            case 42: delegate.onConfigurationChanged((Configuration) args[0]); break;
            case 44: delegate.onDestroy(); break;
            case 30: delegate.attachBaseContext((Context) args[0]); break;
            case 33: result = delegate.findViewById((int) args[0]); break;
            case 50: result = delegate.requestWindowFeature((int) args[0]); break;
            case 38: result = delegate.hasWindowFeature((int) args[0]); break;
            case 29: result = delegate.applyDayNight(); break;
            case 55: delegate.setLocalNightMode((int) args[0]); break;
            case 35: result = delegate.getLocalNightMode(); break;
            case 31: {
                // The base class wraps the context first and the delegate wraps that result, then
                // LocalizedContext goes outermost, so it is the context the caller receives.
                Context contextWrapper = delegate.attachBaseContext2(super.attachBaseContext2((Context) args[0]));
                result = new LocalizedContext(contextWrapper);
                break;
            }
            case 32: result = delegate.createView((View) args[0], (String) args[1], (Context) args[2], (AttributeSet) args[3]); break;
            // Returns the base result directly and skips the shared return below.
            default: return super.乎π亭(index, args);
        }
        return result;
    }

    public Object 乎π亭(int op, Object... args) {
        // Calls arriving here are reduced again by the same key; an id that is already below the
        // key's magnitude keeps its value, so it reaches the same case.
        return dispatch(op, args);
    }
}
