/*
 * Generated subclass that injects helpers and inflates activity_sweet_moments. Once its views
 * exist, it binds the close image, the animation view and the accept button, then saves a computed
 * string through TrialManager using the injected presenter's context. Lifecycle and view callbacks
 * forward constants to a private dispatcher reduced by a runtime-seeded divisor, and unmatched
 * codes pass to the parent. The onCreate case prepares the view-change notifier and the beans
 * before calling the parent, so the onViewChanged case can use sharedPrefs. Static factories build
 * an IntentStarterBuilder from a Context or either Fragment type.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SweetMomentsActivity extends MomentsActivity implements HasViews, OnViewChangedListener {
    /**
     * Holds this instance's view-change listeners; the activity registers itself here during
     * onCreate.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static IntentStarterBuilder forContext(Context context) {
        return (IntentStarterBuilder) dispatchStatic4(606715, context);
    }
    public static IntentStarterBuilder forSupportFragment(Fragment fragment) {
        return (IntentStarterBuilder) dispatchStatic4(6662, fragment);
    }

    /**
     * A remainder matching none of the three cases returns null to forContext, forSupportFragment
     * and forFragment.
     */
    public static Object dispatchStatic4(int n, Object... parameters) {
        IntentStarterBuilder intentStarterBuilder;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 68: {
                Fragment fragment = (Fragment) parameters[0];
                intentStarterBuilder = new IntentStarterBuilder(fragment);
                break;
            }
            case 67: {
                Context context = (Context) parameters[0];
                intentStarterBuilder = new IntentStarterBuilder(context);
                break;
            }
            case 66: {
                android.app.Fragment fragment = (android.app.Fragment) parameters[0];
                intentStarterBuilder = new IntentStarterBuilder(fragment);
            }
        }
        return intentStarterBuilder;
    }

    public static IntentStarterBuilder forFragment(android.app.Fragment fragment) {
        return (IntentStarterBuilder) SweetMomentsActivity.dispatchStatic4(422082, fragment);
    }

    private Object handleEvent(int n, Object... parameters) {
        int code = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            default: {
                return super.invoke(code, parameters);
            }
            case 3690: {
                HasViews hasViews = (HasViews) parameters[0];
                // The close image and the animation go into inherited fields, while the accept
                // button stays local. Either field is null when the layout lacks that view.
                this.imageView = (ImageView) hasViews.internalFindViewById(R.id.buttonClose);
                this.animationView = (LottieAnimationView) hasViews.internalFindViewById(R.id.animation);
                View view = hasViews.internalFindViewById(R.id.acceptCustomButton);
                // A missing close image or accept button is skipped instead of failing the rest of
                // the binding.
                if (this.imageView != null) {
                    this.imageView.setOnClickListener(new ViewClickListener4(this));
                }
                if (view != null) {
                    view.setOnClickListener(new ClickHandler43(this));
                }
                // sharedPrefs is assigned in the onCreate case before the content view is set, and
                // setting the content view is what triggers this case.
                SecurityAlertPresenter securityAlertPresenter = this.sharedPrefs;
                int baseSeed = LoopSeed.nextInt();
                short base = (short) ((baseSeed | 0xfffff54f) & (~baseSeed | ~-2737));
                int stepSeed = LoopSeed.nextInt();
                short step = (short) ((stepSeed | 0xffffd5db) & (~stepSeed | ~-10789));
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int character = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(character);
                    int encoded = codecBase.encodeStep(character);
                    int offset = index * step;
                    // (a | b) & (~a | ~b) equals a XOR b, so each encoded value is reduced by
                    // (index*step) XOR base before decodeStep.
                    codePoints[index] = codecBase.decodeStep(encoded - ((offset | base) & (~offset | ~base)));
                    index++;
                }
                new String(codePoints, 0, index);
                short first = (short) (ArgumentSeed.nextInt() ^ 0x575a);
                int argumentSeed = ArgumentSeed.nextInt();
                ObservableWrapper6.decodeString("",
                        first, (short) ((argumentSeed | 0x2aac) & (~argumentSeed | ~10924)));
                Context context = securityAlertPresenter.context;
                int offsetSeed = OffsetSeed.nextInt();
                // One shift, taken from the seed, is used at every position of the string saved
                // below.
                short shift = (short) (~-20868 & offsetSeed | ~offsetSeed & ~0x5183);
                int[] valueCodePoints = new int["".length()];
                StringCharReader valueReader = new StringCharReader("");
                int valueIndex = 0;
                while (valueReader.hasNext()) {
                    int character = valueReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(character);
                    int encoded = codecBase.encodeStep(character);
                    int doubled = shift + shift;
                    // (a & b) + (a | b) equals a + b, so offset is 2*shift + valueIndex; for
                    // example, shift 3 at position 2 gives 8.
                    int offset = (doubled & valueIndex) + (doubled | valueIndex);
                    // The same identity applies here: the encoded value is increased by offset
                    // before decodeStep maps it back.
                    valueCodePoints[valueIndex] = codecBase.decodeStep((offset & encoded) + (offset | encoded));
                    valueIndex++;
                }
                // Only the first valueIndex slots, the count actually filled, form the saved
                // string, stored with the presenter's context.
                TrialManager.saveString(context, new String(valueCodePoints, 0, valueIndex));
                return null;
            }
            case 2812: {
                // Reached through internalFindViewById, so a view missing from the layout comes
                // back as null to the binding case.
                View view = this.findViewById((Integer) parameters[0]);
                return view;
            }
            case 72: {
                // The parent sets the content before the notifier fires, so onViewChanged sees the
                // new views; the two other overloads follow the same order.
                super.setContentView((View) parameters[0], (ViewGroup.LayoutParams) parameters[1]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 71: {
                super.setContentView((View) parameters[0]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 70: {
                super.setContentView((Integer) parameters[0]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 69: {
                Bundle bundle = (Bundle) parameters[0];
                // The previous global notifier is kept so it can be restored after super.onCreate.
                // Registering while this.notifier is current adds the activity to its own
                // notifier.
                OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.config = ActivityBinder.getInstance(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.tracker = AppComponents6.getInstance(this);
                this.contextHolder = new ContextHolder2(this);
                this.sharedPrefs = ServiceRegistry4.getInstance(this);
                // Every helper, including sharedPrefs, is assigned before the parent's onCreate
                // runs.
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
                // The overridden setContentView(int) fires the notifier, which leads to the
                // binding case with all beans set.
                this.setContentView(R.layout.activity_sweet_moments);
                return null;
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int n) {
        // Routed through the dispatcher to findViewById, with an unchecked cast to the caller's
        // View type.
        return (T) this.handleEvent(385264, n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.handleEvent(323175, bundle);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.handleEvent(597150, hasViews);
    }

    @Override
    public void setContentView(int n) {
        this.handleEvent(33040, n);
    }

    @Override
    public void setContentView(View view) {
        this.handleEvent(435275, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.handleEvent(567156, view, layoutParams);
    }

    @Override
    public Object invoke(int n, Object... parameters) {
        return this.handleEvent(n, parameters);
    }

}
