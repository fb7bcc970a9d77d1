package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KeypadView extends LimitedInputView implements HasViews, OnViewChangedListener {

	public boolean inflated = false;
	public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();



    // Routes an opcode, reduced by the runtime key, to its handler.
    private Object dispatchInternal(int i, Object... objArr) {
        View internalFindViewById;
        int opcode = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 16:
                if (!this.inflated) {
                    this.inflated = true;
                    inflate(getContext(), R.layout.tlo_tco_noimage, this);
					this.notifier.notifyViewChanged(this);
                }
				super.onFinishInflate();
                return null;
            case 2812:
                internalFindViewById = findViewById(((Integer) objArr[0]).intValue());
                break;
            case 3690:
                input = (FontEditText) ((HasViews) objArr[0]).internalFindViewById(R.id.tcoEditText);
                summary = (HtmlFontTextView) ((HasViews) objArr[0]).internalFindViewById(R.id.claveTextView);
                limit = (HtmlFontTextView) ((HasViews) objArr[0]).internalFindViewById(R.id.digitsTextView);
                View findViewById = ((HasViews) objArr[0]).internalFindViewById(R.id.buttonBorrar);
                if (findViewById != null) {
                    findViewById.setOnClickListener(new ClickHandler37(this));
                }
                onDetach();
                return null;
            default:
                return super.dispatch(opcode, objArr);
        }
        return internalFindViewById;
    }
	public KeypadView(Context context) {

		super(context);
		final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		Resources resources = getContext().getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		summaryFormat = resources.getString(R.string.tlo_cordinate);
		limitFormat = resources.getString(R.string.tlo_digits);
		authValidator = AppComponent7.getInstance(getContext());
		helper = AppService.getInstance(getContext());
		OnViewChangedNotifier.replaceNotifier(previousNotifier);

	}


	public static LimitedInputView create(Context context) {
		return (LimitedInputView) dispatchStatic(105519, context);
	}


    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) ((View) dispatchInternal(451204, Integer.valueOf(i)));
    }
    @Override
	public void onFinishInflate() {
		dispatchInternal(382468);
	}
	@Override
	public void onViewChanged(HasViews hasViews) {
		dispatchInternal(194916, hasViews);
	}


    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 15:
                KeypadView keypadView = new KeypadView((Context) objArr[0]);
                keypadView.onFinishInflate();
                return keypadView;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

}
