/*
 * A PIN-entry view built on PinLayout that inflates its own layout and then binds a message text
 * view, a container and ten box rows into inherited fields. create() builds an instance and
 * finishes its inflation at once. The constructor registers the view as a listener on its own
 * notifier, so inflation leads to onViewChanged, which binds the rows and then calls onDetach.
 * Every public method forwards an integer id to dispatch, which picks a case from the remainder of
 * that id modulo a value mixed from RandomSeeds.nextInt3(); unmatched remainders go to the
 * superclass's invoke.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CajaConfirmationView extends PinLayout implements HasViews, OnViewChangedListener {
    /**
     * Guards inflation so that repeated onFinishInflate calls inflate the layout only once.
     */
    public boolean inflated = false;
    /**
     * Collects the listeners registered during construction; notifyViewChanged on it leads to
     * onViewChanged.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Case 15 calls onFinishInflate itself because the view is built in code, not from XML; any
     * other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15:
                Context context = (Context) args[0];
                CajaConfirmationView cajaConfirmationView = new CajaConfirmationView(context);
                cajaConfirmationView.onFinishInflate();
                return cajaConfirmationView;
            default:
                return null;
        }
    }

    /**
     * Returns null if the id does not reach the construction case.
     */
    public static PinLayout create(Context context) {
        return (PinLayout) dispatchStatic(389061, context);
    }

    // Routes call ids to their implementations; unknown ids go to the superclass.
    public Object dispatch(int i, Object... args) {
        // Stays null for every case except the lookup, so the inflate and bind cases return null.
        View findViewById = null;
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (key) {
            case 16:
                if (!this.inflated) {
                    this.inflated = true;
                    // Runs before the notification so that the listener finds the inflated
                    // children.
                    inflate(getContext(), R.layout.tlo_caja, this);
                    this.notifier.notifyViewChanged(this);
                }
                // Runs on every call, even when inflation was skipped.
                super.onFinishInflate();
                break;
            case 2812:
                findViewById = findViewById(((Integer) args[0]).intValue());
                break;
            case 3690:
                HasViews hasViews = (HasViews) args[0];
                // The fields come from PinLayout; a missing id leaves its field null.
                this.messageView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.textViewIdentificacion);
                this.container = (LinearLayout) hasViews.internalFindViewById(R.id.signatures_container);
                this.firstPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow1);
                this.secondPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow2);
                this.thirdPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow3);
                this.fourthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow4);
                this.fifthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow5);
                this.sixthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow6);
                this.seventhPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow7);
                this.eighthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow8);
                this.ninthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow9);
                this.tenthPin = (BoxRowView) hasViews.internalFindViewById(R.id.confirmCAJARow10);
                // Runs only after all ten rows are bound.
                onDetach();
                break;
            default:
                // Passes the already reduced key, not the raw id.
                return super.invoke(key, args);
        }
        return findViewById;
    }

    public CajaConfirmationView(Context context) {
        super(context);
        // Swaps in this view's notifier and keeps the previous one, so the registration below goes
        // to this.notifier; restoring it at the end keeps outer builds unaffected.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        Resources resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.messageFormat = resources.getString(R.string.tlo_instructions_caja);
        this.authValidator = AppComponent7.getInstance(getContext());
        this.helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // The unchecked cast to T only fails when the caller uses the result as the wrong view
        // type.
        return (T) ((View) dispatch(398452, Integer.valueOf(i)));
    }

    @Override
    public void onFinishInflate() {
        dispatch(191242, new Object[0]);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(504834, hasViews);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
