/*
 * Activity that wraps its parent with a view-change notifier. On creation it injects helper
 * fields, sets the activity_remove_user_folder layout and, once the views exist, binds the folder
 * field and the enter button. Every override passes an opcode to one dispatcher, which reduces it
 * modulo a runtime key and falls back to the parent's invoke. The notifier field is the shared
 * state: each setContentView branch tells it the views changed, and it then calls onViewChanged on
 * the listeners registered with it. Static helpers create intent builders from a context or from
 * either fragment type.
 */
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

public final class RemoveUserFolderActivity2 extends RemoveUserFolderActivity implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    // Routes each call to its branch by an opcode reduced modulo a runtime key; unknown ones go to the parent.
    private Object dispatchView(int i, Object... objArr) {
        View view = null;
        // The key is read fresh on every call, and the reduced value is what an unmatched case
        // forwards to the parent.
        int key = i % (SecureRandomAdapter.nextInt3() ^ 0x7c9f1820);
        switch (key) {
            case 69:
                Bundle bundle = (Bundle) objArr[0];
                // This activity's notifier is swapped in so that the listener registration on the
                // next line attaches to it; the previous notifier is saved for restoring.
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // These fields are assigned before super.onCreate, so they are already present
                // when the parent's onCreate runs.
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.of(this);
                this.presenter = AppComponent6.create(this);
                super.onCreate(bundle);
                // The previous notifier is put back before the layout is set; this.notifier is
                // still reached directly through the field in the setContentView branches.
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                // This call goes through the overridden setContentView, whose branch fires
                // notifyViewChanged and so leads to the view binding below.
                setContentView(R.layout.activity_remove_user_folder);
                break;
            case 70:
                super.setContentView(((Integer) objArr[0]).intValue());
                // The notification comes after the parent has installed the layout, so lookups in
                // onViewChanged can find the new views.
                this.notifier.notifyViewChanged(this);
                break;
            case 71:
                super.setContentView((View) objArr[0]);
                this.notifier.notifyViewChanged(this);
                break;
            case 72:
                super.setContentView((View) objArr[0], (ViewGroup.LayoutParams) objArr[1]);
                this.notifier.notifyViewChanged(this);
                break;
            case 2812:
                view = findViewById(((Integer) objArr[0]).intValue());
                break;
            case 3690:
                HasViews hasViews = (HasViews) objArr[0];
                // Either lookup can return null when the layout lacks that id, and only the button
                // is guarded.
                this.folderField = (FontEditText) hasViews.internalFindViewById(R.id.folderCustomEditText);
                this.enterButton = (RippleButton) hasViews.internalFindViewById(R.id.enterCustomButton);
                // The click listener is attached only when the button was found.
                if (this.enterButton != null) {
                    this.enterButton.setOnClickListener(new ClearOnClickListener(this));
                    break;
                }
                break;
            default:
                return super.invoke(key, objArr);
        }
        return view;
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatchView(332512, new Object[]{Integer.valueOf(i)});
    }

    @Override
    public void setContentView(int i) {
        dispatchView(191296, Integer.valueOf(i));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // This passes 72 directly, so it lands on case 72 only when the key's magnitude exceeds
        // 72.
        dispatchView(72, view, layoutParams);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(399330, hasViews);
    }

    @Override
    public void setContentView(View view) {
        dispatchView(323177, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchView(342957, bundle);
    }

    public static Object dispatchFactory(int i, Object... objArr) {
        switch (i % (SecureRandomAdapter.nextInt3() ^ 0x7c9f1820)) {
            case 66:
                // The three branches build the same builder type from a platform fragment, a
                // Context or an androidx Fragment.
                return new ActivityFragmentIntentBuilder2((android.app.Fragment) objArr[0]);
            case 67:
                return new ActivityFragmentIntentBuilder2((Context) objArr[0]);
            case 68:
                return new ActivityFragmentIntentBuilder2((Fragment) objArr[0]);
            default:
                return null;
        }
    }

    public static ActivityFragmentIntentBuilder2 forContext(Context context) {
        return (ActivityFragmentIntentBuilder2) dispatchFactory(237451, new Object[]{context});
    }

    public static ActivityFragmentIntentBuilder2 forFragment(Fragment fragment) {
        return (ActivityFragmentIntentBuilder2) dispatchFactory(191294, new Object[]{fragment});
    }

    public static ActivityFragmentIntentBuilder2 forNativeFragment(android.app.Fragment fragment) {
        return (ActivityFragmentIntentBuilder2) dispatchFactory(408894, new Object[]{fragment});
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
