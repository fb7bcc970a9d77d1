/*
 * Android activity for the unlock PIN screen that binds the layout's error text and two buttons to
 * fields and click listeners. onCreate installs its own view-changed notifier while the base
 * onCreate runs, then restores the previous notifier and sets the layout. Each setContentView
 * overload then tells the notifier, which calls onViewChanged to look the views up. Static helpers
 * create a starter builder from a context or from either kind of fragment.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UnlockPinActivity extends UnlockPinActivity2 implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ActivityStarterBuilder4 helperForContext(Context context) {
        return new ActivityStarterBuilder4(context);
    }

    public static ActivityStarterBuilder4 helperForFragment(Fragment fragment) {
        return new ActivityStarterBuilder4(fragment);
    }

    public static ActivityStarterBuilder4 helperForSupportFragment(androidx.fragment.app.Fragment fragment) {
        return new ActivityStarterBuilder4(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier before super.onCreate makes the registration below attach to
        // it; restoring the previous one afterwards leaves the shared notifier as it was for other
        // components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the restore, and the override below then fires onViewChanged, so
        // views are bound only once the layout exists.
        setContentView(R.layout.activity_unlock_pin);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails where the caller assigns
        // the result, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id; the casts throw if the layout gives these ids another view
        // type, while a missing view just leaves the field null.
        HtmlFontTextView value_block_errorText = ((HtmlFontTextView)hasViews.internalFindViewById(R.id.block_errorText));
        this.blockErrorText = value_block_errorText;
        CustomFontButton value_buttonVolver = ((CustomFontButton)hasViews.internalFindViewById(R.id.buttonVolver));
        this.buttonVolver = value_buttonVolver;
        View value_buttonReactivar = hasViews.internalFindViewById(R.id.buttonReactivar);
        // The null checks let a layout that lacks either button still bind, and each click
        // listener receives this activity.
        if(value_buttonReactivar != null) {
            value_buttonReactivar.setOnClickListener(new PlayerClickListener(this));
        }
        if(value_buttonVolver != null) {
            value_buttonVolver.setOnClickListener(new ItemClickListener(this));
        }
    }
}
