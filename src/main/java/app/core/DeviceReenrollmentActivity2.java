/*
 * Extends DeviceReenrollmentActivity and wires its helpers and views through the
 * AndroidAnnotations HasViews and OnViewChangedListener contract. The creation case briefly
 * installs this activity's own notifier and registers itself as a listener. It then builds its
 * helper objects, runs the superclass onCreate, restores the previous notifier and sets the
 * layout. Each setContentView case calls the superclass and then notifies listeners, so view
 * lookup, click wiring and setupViews run in the view-changed case after the content is set. The
 * static bind overloads wrap a Context, a support Fragment or a platform Fragment in a
 * TokenIntentBuilder. Every method goes through a keyed dispatcher, and unmatched remainders go to
 * the superclass invoke.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeviceReenrollmentActivity2
extends DeviceReenrollmentActivity
implements HasViews,
OnViewChangedListener {
    /**
     * This notifier belongs to this activity and is notified after every content change.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static TokenIntentBuilder bind(Context context) {
        return (TokenIntentBuilder)DeviceReenrollmentActivity2.dispatchFactory(349550, context);
    }

    // The key is reduced against a runtime seed to pick the case.
    private Object dispatchActivity(int n, Object ... objectArray) {
        View view = null;
        int n2 = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 70: {
                Bundle bundle = (Bundle)objectArray[0];
                // The previous notifier is saved so that registration below targets this
                // activity's notifier. It is restored afterwards so that later registrations are
                // not captured here.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.presenter3 = MessageManager.getInstance(this);
                // The helper fields are assigned before the superclass onCreate runs, so
                // superclass code can already use them.
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This runs after the notifier is restored. It goes through this class's
                // setContentView override, which triggers the view lookup.
                this.setContentView(R.layout.activity_device_reenrollment);
                break;
            }
            case 71:
                super.setContentView(((Integer)objectArray[0]).intValue());
                this.onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 72:
                super.setContentView((View)objectArray[0]);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 73:
                super.setContentView((View)objectArray[0], (ViewGroup.LayoutParams)objectArray[1]);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 2812:
                // Only this case returns a view. Every other handled case returns the initial
                // null.
                view = this.findViewById((Integer)objectArray[0]);
                break;
            case 3690: {
                HasViews hasViews = (HasViews)objectArray[0];
                this.titleSubtitle = (TitleWithSubtitleView)hasViews.internalFindViewById(R.id.custom_title_subtitle);
                this.deviceImage = (ImageView)hasViews.internalFindViewById(R.id.deviceReenrollmentImage);
                this.generateLayout = (RelativeLayout)hasViews.internalFindViewById(R.id.device_reenrollment_generate_layout);
                this.backText = (HtmlFontTextView)hasViews.internalFindViewById(R.id.device_reenrollment_back_text);
                this.waitingView = (HtmlFontTextView)hasViews.internalFindViewById(R.id.device_reenrollment_waiting);
                this.generateButton = (RippleButton)hasViews.internalFindViewById(R.id.generateCustomButtonRipple);
                this.cancelButton = (RippleButton)hasViews.internalFindViewById(R.id.cancelCustomButtonRipple);
                this.progressSpinner = (ProgressBar)hasViews.internalFindViewById(R.id.progressSpinner);
                // Click listeners are attached only after all view fields are looked up.
                // setupViews runs last, so it sees every field filled.
                this.backText.setOnClickListener(new BackClickListener(this));
                this.generateButton.setOnClickListener(new GenerateClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                setupViews();
                break;
            }
            default:
                // Remainders not handled here are passed to the superclass invoke, which shares
                // this key space.
                return super.invoke(n2, objectArray);
        }
        return view;
    }

    public static TokenIntentBuilder bind(Fragment fragment) {
        return (TokenIntentBuilder)DeviceReenrollmentActivity2.dispatchFactory(474837, fragment);
    }

    public static Object dispatchFactory(int n, Object ... objectArray) {
        TokenIntentBuilder tokenIntentBuilder;
        // A remainder with no matching case returns null, which the bind methods cast without a
        // check.
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 69: {
                Fragment fragment = (Fragment)objectArray[0];
                tokenIntentBuilder = new TokenIntentBuilder(fragment);
                break;
            }
            case 68: {
                Context context = (Context)objectArray[0];
                tokenIntentBuilder = new TokenIntentBuilder(context);
                break;
            }
            case 67: {
                android.app.Fragment fragment2 = (android.app.Fragment)objectArray[0];
                tokenIntentBuilder = new TokenIntentBuilder(fragment2);
                break;
            }
            default:
                return null;
        }
        return tokenIntentBuilder;
    }

    public static TokenIntentBuilder bind(android.app.Fragment fragment) {
        return (TokenIntentBuilder)DeviceReenrollmentActivity2.dispatchFactory(520993, fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return (T)this.dispatchActivity(299542, n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.dispatchActivity(59416, bundle);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.dispatchActivity(570774, hasViews);
    }

    @Override
    public void setContentView(int n) {
        this.dispatchActivity(560561, n);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.dispatchActivity(646285, view, layoutParams);
    }

    @Override
    public void setContentView(View view) {
        this.dispatchActivity(158328, view);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchActivity(n, objectArray);
    }
}
