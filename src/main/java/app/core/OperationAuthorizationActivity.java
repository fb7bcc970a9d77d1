/*
 * An activity screen built on the view-notifier pattern: onCreate installs this activity's
 * OnViewChangedNotifier, registers the activity with it, creates its helpers, reads intent extras,
 * runs the parent onCreate, restores the previous notifier and sets the layout. Each
 * setContentView override then notifies listeners, which leads to onViewChanged binding three text
 * views, an icon and two buttons and attaching their click handlers. The static forContext,
 * forFragment and forNativeFragment return a ResultActivityBuilder for starting the screen. Every
 * method runs through an integer-coded switch, and codes it does not match go to the superclass
 * dispatch.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OperationAuthorizationActivity extends OperationSignActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-activity notifier; it is the global one only during onCreate, so listeners registered
     * then, this activity among them, are the ones it calls.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static ResultActivityBuilder forContext(Context context) {
        return (ResultActivityBuilder) createHelper(389118, context);
    }

    public static ResultActivityBuilder forFragment(Fragment fragment) {
        return (ResultActivityBuilder) createHelper(191299, fragment);
    }

    public static Object createHelper(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        ResultActivityBuilder __result;
        switch (__dispatchKey) {
            case 72: {
                Context context = (Context) args[0];
                __result = new ResultActivityBuilder(context);
                break;
            }
            case 73: {
                Fragment fragment = (Fragment) args[0];
                __result = new ResultActivityBuilder(fragment);
                break;
            }
            case 71: {
                android.app.Fragment nativeFragment = (android.app.Fragment) args[0];
                __result = new ResultActivityBuilder(nativeFragment);
                break;
            }
            default:
                return null;
        }

        return __result;
    }

    public static ResultActivityBuilder forNativeFragment(android.app.Fragment fragment) {
        return (ResultActivityBuilder) createHelper(619907, fragment);
    }

    // Dispatches on the key reduced modulo the runtime seed; unknown keys go to the superclass.
    private Object dispatchActivity(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        View __result = null;
        switch (__dispatchKey) {
            case 2812:
                // internalFindViewById forwards to findViewById; onViewChanged looks up its views
                // through it.
                __result = findViewById((Integer) args[0]);
                break;
            case 75:
                super.setContentView(((Integer) args[0]).intValue());
                // Notifying after super.setContentView means the views exist when onViewChanged
                // looks them up.
                viewNotifier.notifyViewChanged(this); break;
            case 74:
                Bundle savedInstanceState = (Bundle) args[0];
                // replaceNotifier returns the notifier it replaced so that it can be put back once
                // onCreate has run; meanwhile registration targets viewNotifier.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // The helper fields are all set before super.onCreate runs.
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.create(this);
                presenter11 = AppComponent3.create(this);
                networkHelper = AppContextHolder2.getInstance(this);
                screenManager = AppSingleton2.getInstance(this
                );
                Bundle extras = getIntent().getExtras();
                // the extras' keys are literals, stripped like its siblings' keys: the three read one value
                if (extras != null && extras.containsKey("")) {
                    operationId = extras.getString("");
                    tokenOut = extras.getString("");
                    information = extras.getString("");
                }
                // The parent onCreate runs while viewNotifier is still installed, so any listener
                // it registers joins this activity's notifier too.
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This call reaches this class's own setContentView, so the layout is set and
                // onViewChanged binds the views right after.
                setContentView(R.layout.activity_operation_authoritation);
                break;
            case 3690:
                HasViews hasViews = (HasViews) args[0];

                userView = ((HtmlFontTextView) hasViews.internalFindViewById(R.id.transactionTypeCustomTextView));
                operationView = ((HtmlFontTextView) hasViews.internalFindViewById(R.id.detailCustomTextView));
                acceptButton = ((RippleButton) hasViews.internalFindViewById(R.id.signCustomButton));

                detailView = ((HtmlFontTextView) hasViews.internalFindViewById(R.id.dateCustomTextView));
                logoImage = ((ImageView) hasViews.internalFindViewById(R.id.operationConfirmationIcon));
                View rejectOperationCustomButton = hasViews.internalFindViewById(R.id.rejectCustomButton);

                // internalFindViewById can return null when the layout lacks an id, so click
                // handlers are attached only to buttons that were found.
                if (acceptButton != null) {
                    acceptButton.setOnClickListener(new ClickHandler24(this));
                }
                if (rejectOperationCustomButton != null) {
                    rejectOperationCustomButton.setOnClickListener(new ViewClickListener9(this));
                }


                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Screens at or below DENSITY_HIGH (240 dpi) get a 30 dp top padding on the first
                // text view, converted to pixels, and the icon is hidden. Example: density 1.5
                // gives 45 px.
                boolean ldpi = displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH;

                if (ldpi) {
                    float ldpi_paddingTop = 30 * displayMetrics.density;
                    userView.setPadding(userView.getPaddingLeft(), (int) ldpi_paddingTop, userView.getPaddingRight(), userView.getPaddingBottom());
                    logoImage.setVisibility(View.GONE);
                }
                break;
            case 76:
                super.setContentView((View) args[0]);
                viewNotifier.notifyViewChanged(this);
                break;
            case 77:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                viewNotifier.notifyViewChanged(this);
                break;
            default:
                return super.dispatch(__dispatchKey, args);
        }

        return __result;
    }

    @Override
    public <T extends View>T internalFindViewById(int id) {
        return (T) dispatchActivity(233602, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchActivity(138548, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchActivity(175134, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The int is boxed and packed explicitly so that it arrives as args[0].
        dispatchActivity(573753, new Object[] { Integer.valueOf(layoutResID) });
    }

    @Override
    public void setContentView(View view) {
        dispatchActivity(72610, new Object[] { view });
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchActivity(19859, new Object[] { view, layoutParams });
    }

    public Object dispatch(int what, Object... args) {
        return dispatchActivity(what, args);
    }
}
