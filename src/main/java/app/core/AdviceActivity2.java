/*
 * An activity that sends its setup, content-view changes, view lookup and view binding through one
 * dispatch method, and offers static factories for ActivityForResultBuilder. Each public override
 * passes a fixed code and its arguments to dispatch. Dispatch reduces the code by a divisor built
 * from RandomSeeds.nextInt3() and runs the matching case. The Bundle case installs this activity's
 * notifier, fills the helper fields, runs the base onCreate, restores the previous notifier and
 * then sets the layout. Each content-view case fires notifyViewChanged, and the HasViews case
 * binds the views and attaches click listeners. Reduced codes with no case here go to
 * AdviceActivity's dispatch.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdviceActivity2 extends AdviceActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Listeners registered during the Bundle case attach here, because that case makes it the
     * current notifier; it is fired after every content-view change.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Goes through createHelper, which returns null when the reduced code matches none of its
     * cases, so callers may get null.
     */
    public static ActivityForResultBuilder helperOf(Context context) {
        return ((ActivityForResultBuilder) (createHelper(263830, context)));
    }

    public static ActivityForResultBuilder helperOf2(Fragment fragment) {
        return ((ActivityForResultBuilder) (createHelper(138545, fragment)));
    }

    // Routes each call to its handler by the reduced call code.
    public Object dispatch(int i, Object... aobj) {
        Object obj;
        // The reduced value j, not the raw code, is what the default branch passes on to the base
        // dispatch.
        int j = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (j) {
        case 72:
            Bundle bundle = (Bundle)aobj[0];
            // replaceNotifier returns the notifier it displaces, so this one is current while the
            // listener registers and the base onCreate runs; the old one is put back right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
            Resources resources = getResources();
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            resultImageMaxSize = resources.getDimensionPixelSize(R.dimen.result_image_max_size);
            contextHolder = new ContextHolder2(this);
            injectedHelper = ActivityBinder.bind(this);
            navigationBean = BackgroundWorker.create(this);
            presenter = AppComponent5.create(this);
            startupBean = AppSingleton.create(this);
            super.onCreate(bundle);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            // This setContentView is the overridden one, so it goes back through dispatch.
            setContentView(R.layout.activity_advice);
            return null;

        case 73:
            // Calling the base method directly keeps this case from re-entering dispatch through
            // the override.
            super.setContentView(((Integer)aobj[0]).intValue());
            // Fires only after the content is set, so listeners looking up views find the new
            // layout.
            notifier.notifyViewChanged(this);
            return null;

        case 74:
            super.setContentView((View)aobj[0]);
            notifier.notifyViewChanged(this);
            return null;

        case 75:
            super.setContentView((View)aobj[0], (ViewGroup.LayoutParams)aobj[1]);
            notifier.notifyViewChanged(this);
            return null;

        case 3690:
            // Any lookup returns null if the layout lacks that id, so each listener is attached
            // only after a null check.
            HasViews hasviews = (HasViews)aobj[0];
            adviceImage = (ImageView)hasviews.internalFindViewById(R.id.adviceImageView);
            customTitleView = (TitleWithSubtitleView)hasviews.internalFindViewById(R.id.custom_title_subtitle);
            trackerUuidText = (TextView)hasviews.internalFindViewById(R.id.tracker_uuid);
            backButton = (HtmlFontTextView)hasviews.internalFindViewById(R.id.backText);
            actionButton = (HtmlFontTextView)hasviews.internalFindViewById(R.id.acceptButtonText);
            continueButton = (RippleButton)hasviews.internalFindViewById(R.id.acceptCustomButton);
            firstButton = (RippleButton)hasviews.internalFindViewById(R.id.updateCustomButton);
            loadingLayout = (RelativeLayout)hasviews.internalFindViewById(R.id.loadingLayout);
            animationView = (LottieAnimationView)hasviews.internalFindViewById(R.id.animation);
            if (continueButton != null)
                continueButton.setOnClickListener(new ClickDispatcher3(this));
            if (actionButton != null)
                actionButton.setOnClickListener(new ResultClickListener(this));
            if (firstButton != null)
                firstButton.setOnClickListener(new ListenerOpenOnClick(this));
            if (backButton != null)
                backButton.setOnClickListener(new ActionClickListener(this));
            return null;

        case 2812:
            // The found view, or null, is boxed in obj and returned through the common exit.
            obj = findViewById(((Integer)aobj[0]).intValue());
            break;

        default:
            return super.dispatch(j, aobj); // this dispatch overrides AdviceActivity's: hand on to it, not to invoke (which calls back here)
        }
        return obj;
    }

    public static ActivityForResultBuilder helperOf(android.app.Fragment fragment) {
        return ((ActivityForResultBuilder) (createHelper(514401, fragment)));
    }

    /**
     * Three cases build a builder from an android.app.Fragment, a Context or a support Fragment;
     * any other reduced code gives null.
     */
    public static Object createHelper(int i, Object... aobj) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 69:
            android.app.Fragment fragment = (android.app.Fragment)aobj[0];
            obj = new ActivityForResultBuilder(fragment);
            break;

        case 70:
            Context context = (Context)aobj[0];
            obj = new ActivityForResultBuilder(context);
            break;

        case 71:
            Fragment fragment1 = (Fragment)aobj[0];
            obj = new ActivityForResultBuilder(fragment1);
            break;

        default:
            return null;
        }
        return obj;
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        T view = ((T) (dispatch(180850, new Object[] {
            Integer.valueOf(i)
        })));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(507810, new Object[] {
            bundle
        });
    }

    @Override
    public void onViewChanged(HasViews hasviews) {
        dispatch(399330, new Object[] {
            hasviews
        });
    }

    @Override
    public void setContentView(int i) {
        dispatch(402307, new Object[] {
            Integer.valueOf(i)
        });
    }

    @Override
    public void setContentView(View view) {
        dispatch(652880, new Object[] {
            view
        });
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        dispatch(52827, new Object[] {
            view, layoutparams
        });
    }

    @Override
    public Object invoke(int i, Object... aobj) {
        return dispatch(i, aobj);
    }
}
