package es.velriria.caixabanksign;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

// Test helper (robolectric.properties): Robolectric's ShadowActivity answers Activity.getCurrentFocus() from a
// field that only its setCurrentFocus sets, so it is null while a view of the window has the focus; a device
// answers with the window's focused view (the code screens show their keyboard for it). This answers so.
@Implements(Activity.class)
public class WindowFocusShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    protected View getCurrentFocus() {
        return activity.getWindow().getCurrentFocus();
    }
}
