package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VisaCodeView extends VisaCodeView2 implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public boolean initialized = false;

    public VisaCodeView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        Resources resources = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.messageFormat = resources.getString(R.string.tlo_visacodeusre_instructions_3);
        this.authValidator = AppComponent7.getInstance(getContext());
        this.helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        invokeOp(448407);
    }

    public static VisaCodeView2 create(Context context) {
        return (VisaCodeView2) dispatchCreate(435218, context);
	}

    @Override
    public void onViewChanged(HasViews hasViews) {
        invokeOp(359766, hasViews);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) invokeOp(101722, id);
    }

    public Object invokeOp(int a, Object... p) {
        int op = a % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
        case 15:
            if (!this.initialized) {
                this.initialized = true;
                inflate(this.getContext(), R.layout.tlo_visacodesure, this);
                viewChangedNotifier.notifyViewChanged(this);
            }
            super.onFinishInflate();
            return null;
        case 2812:
            int resId = ((Integer) p[0]).intValue();
            return findViewById(resId);
        case 3690:
            HasViews hasViews = (HasViews) p[0];

            this.codeInput = hasViews.internalFindViewById(R.id.visacodesureEditText);
            this.messageView = hasViews.internalFindViewById(R.id.instructionsWithValidationKey);

            View view4 = hasViews.internalFindViewById(R.id.buttonBorrar);
            if (view4 != null) {
                view4.setOnClickListener(new ClickAdapter(this));
            }

            this.onDetach();
            return null;
        default:
            break;
        }
        return super.invokeOp(op, p);
    }

    public final static Object dispatchCreate(int _flag, Object... p) {
        switch (_flag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 14:
            Context context = (Context) p[0];

            VisaCodeView view = new VisaCodeView(context);
            view.onFinishInflate();
            return view;
        default:
            break;
        }
        return null;
    }

}
