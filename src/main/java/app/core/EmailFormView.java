package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmailFormView extends EmailView implements HasViews, OnViewChangedListener {
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static Object dispatchStatic(int secretKey, Object... args) {
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15:
                {
                    EmailFormView result = new EmailFormView((Context) args[0]);
                    result.onFinishInflate();
                    return result;
                }
            default:
                return null;
        }
    }

    private Object dispatchView(int secretKey, Object... args) {
        View view = null;
        int selector = secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 16:
                if (!this.alreadyInflated_) {
                    this.alreadyInflated_ = true;
                    inflate(getContext(), R.layout.tlo_email, this);
                    this.onViewChangedNotifier_.notifyViewChanged(this);
                }
                super.onFinishInflate();
                break;
            case 2812:
                view = findViewById((Integer) args[0]);
                break;
            case 3690:
                {
                    HasViews hasViews = (HasViews) args[0];
                    this.emailField = (PasswordEditText) hasViews.internalFindViewById(R.id.actEditText);
                    this.headerIcon = (ImageView) hasViews.internalFindViewById(R.id.header_icon);
                    View view_buttonBorrar = hasViews.internalFindViewById(R.id.buttonBorrar);
                    if (view_buttonBorrar != null) {
                        view_buttonBorrar.setOnClickListener(new RefreshClickHandler(this));
                    }
                    onDetach();
                    break;
                }
            default:
                return super.invoke(selector, args);
        }
        return view;
    }

    public static EmailView build(Context context) {
        return (EmailView) dispatchStatic(59361, context);
    }

    public EmailFormView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.authValidator = AppComponent7.getInstance(getContext());
        this.helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchView(161068, id);
    }

    @Override
    public void onFinishInflate() {
        dispatchView(520942);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(537804, hasViews);
    }

    @Override
    public Object invoke(int secretKey, Object... args) {
        return dispatchView(secretKey, args);
    }
}
