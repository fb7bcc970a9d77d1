package com.dortevik.revelocksdklib;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.core.RandomSeeds;

/**
 * Wraps Activity.Window.Callback for Touch Events SDK recording.
 */
public class TouchRecordingCallback implements Window.Callback {
    public final Window.Callback delegate;
    public final DortevikSession recorder;

    public TouchRecordingCallback(Window.Callback delegate, DortevikSession recorder) {
        this.delegate = delegate;
        this.recorder = recorder;
    }

    private Object dispatch(int msg, Object... dispatchParams) {
        switch (msg % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            /* OVERRIDE FROM Window.Callback */
            //<editor-fold defaultstate="collapsed" desc="Activity.Window.Callback methods">
            case 769:
                MotionEvent motionEvent = (MotionEvent) dispatchParams[0];
                return delegate.dispatchGenericMotionEvent(motionEvent);
            case 771:
                KeyEvent dispatchKeyEvent = (KeyEvent) dispatchParams[0];
                return delegate.dispatchKeyEvent(dispatchKeyEvent);
            case 772:
                KeyEvent dispatchKeyShortcutEvent = (KeyEvent) dispatchParams[0];
                return delegate.dispatchKeyShortcutEvent(dispatchKeyShortcutEvent);
            case 781:
                AccessibilityEvent populateAccessibilityEvent = (AccessibilityEvent) dispatchParams[0];
                return delegate.dispatchPopulateAccessibilityEvent(populateAccessibilityEvent);
            case 787:
                MotionEvent eventToRecord = (MotionEvent) dispatchParams[0];
                recorder.recordTouchEvent(eventToRecord);
                return delegate.dispatchTouchEvent(eventToRecord);
            case 789:
                MotionEvent motionEvent2 = (MotionEvent) dispatchParams[0];
                return delegate.dispatchTrackballEvent(motionEvent2);
            case 2:
                return recorder;
            case 1:
                return delegate;
            /* OVERRIDE FROM Window.Callback */
            case 3191:
                delegate.onAttachedToWindow();
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3129:
                ActionMode mode = (ActionMode) dispatchParams[0];
                delegate.onActionModeStarted(mode);
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3128:
                ActionMode mode2 = (ActionMode) dispatchParams[0];
                delegate.onActionModeFinished(mode2);
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3254:
                delegate.onContentChanged();
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3264:
                int featureId = (int) dispatchParams[0];
                Menu menu = (Menu) dispatchParams[1];

                return delegate.onCreatePanelMenu(featureId, menu);
            /* OVERRIDE FROM Window.Callback */
            case 3265:
                int featureId2 = (int) dispatchParams[0];

                return delegate.onCreatePanelView(featureId2);
            /* OVERRIDE FROM Window.Callback */
            case 3288:
                delegate.onDetachedFromWindow();
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3428:
                int featureId3 = (int) dispatchParams[0];
                MenuItem item = (MenuItem) dispatchParams[1];

                return delegate.onMenuItemSelected(featureId3, item);
            /* OVERRIDE FROM Window.Callback */
            case 3431:
                int featureId4 = (int) dispatchParams[0];
                Menu menu4 = (Menu) dispatchParams[1];

                return delegate.onMenuOpened(featureId4, menu4);
            /* OVERRIDE FROM Window.Callback */
            case 3459:
                int featureId5 = (int) dispatchParams[0];
                Menu menu5 = (Menu) dispatchParams[1];

                delegate.onPanelClosed(featureId5, menu5);
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3499:
                int featureId6 = (int) dispatchParams[0];
                View view = (View) dispatchParams[1];
                Menu menu6 = (Menu) dispatchParams[2];

                return delegate.onPreparePanel(featureId6, view, menu6);
            /* OVERRIDE FROM Window.Callback */
            case 3560:

                return delegate.onSearchRequested();
            /* OVERRIDE FROM Window.Callback */
            case 3695:
                WindowManager.LayoutParams attrs = (WindowManager.LayoutParams) dispatchParams[0];
                delegate.onWindowAttributesChanged(attrs);
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3696:
                boolean hasFocus = (boolean) dispatchParams[0];

                delegate.onWindowFocusChanged(hasFocus);
                return null;
            /* OVERRIDE FROM Window.Callback */
            case 3697:
                ActionMode.Callback callback = (ActionMode.Callback) dispatchParams[0];

                return delegate.onWindowStartingActionMode(callback);
            /* OVERRIDE FROM Window.Callback */
            case 3698:
                ActionMode.Callback callback2 = (ActionMode.Callback) dispatchParams[0];
                int type = (int) dispatchParams[1];

                return delegate.onWindowStartingActionMode(callback2, type);
            //</editor-fold>
            default:
                return null;
        }
    }

    public Window.Callback getDelegate() {
        return (Window.Callback) dispatch(600055);
    }

    public DortevikSession getRecorder() {
        return (DortevikSession) dispatch(580274);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return (boolean) dispatch(198589, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (boolean) dispatch(205185, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return (boolean) dispatch(640390, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return (boolean) dispatch(73315, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (boolean) dispatch(112885, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return (boolean) dispatch(370053, event);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        dispatch(622964, mode);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        dispatch(524055, mode);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onAttachedToWindow() {
        dispatch(247169);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onContentChanged() {
        dispatch(491210);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return (boolean) dispatch(62610, featureId, menu);
    }

    /* OVERRIDE FROM Window.Callback */
    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return (View) dispatch(590131, featureId);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onDetachedFromWindow() {
        dispatch(458274);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return (boolean) dispatch(405662, featureId, item);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return (boolean) dispatch(135311, featureId, menu);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        dispatch(491415, featureId, menu);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return (boolean) dispatch(366169, featureId, view, menu);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public boolean onSearchRequested() {
        return (boolean) dispatch(62906);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }


    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        dispatch(458681, attrs);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        dispatch(656502, hasFocus);
    }

    /* OVERRIDE FROM Window.Callback */
    @Override
    @Nullable
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return (ActionMode) dispatch(649909, callback);
    }

    /* OVERRIDE FROM Window.Callback */
    @Nullable
    @Override
    @RequiresApi(api = android.os.Build.VERSION_CODES.M)
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return (ActionMode) dispatch(300428, callback, type);
    }

    public Object invoke(int msg, Object... dispatchParams) {
        return dispatch(msg, dispatchParams);
    }
}
