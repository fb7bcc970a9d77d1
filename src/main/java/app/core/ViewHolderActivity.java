package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewHolderActivity extends OperationAuthPinActivity implements HasViews, OnViewChangedListener {

    private Object dispatchView(int id, Object... binderValues) {

        int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
        case 3690: {
            HasViews hasViews = (HasViews) binderValues[0];
            switch (0) {
            default:
                this.pinInput = (PasswordEditText) hasViews.internalFindViewById(R.id.pinEditText);

                this.identifierImage = (TitleWithSubtitleImageView) hasViews.internalFindViewById(R.id.identifierCustomTextViewImage);

                this.messageView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.identifierCustomTextView);

                this.acceptButton = (RippleButton) hasViews.internalFindViewById(R.id.toAccessButton);

                this.container = (RelativeLayout) hasViews.internalFindViewById(R.id.buttons_wrapper);

                this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.mainLayout);

                this.headerView = (CustomKeyboardView) hasViews.internalFindViewById(R.id.customKeyboard);

                if (acceptButton != null) {
                    acceptButton.setOnClickListener(new ClickHandler(this));
                }

                break;

            }
            break;
        }

        case 2812: {
            int id2 = (int) binderValues[0];
            switch (0) {
            default:
                return this.findViewById(id2);

            }
        }

        case 68: {
            Bundle savedInstanceState = (Bundle) binderValues[0];
            switch (0) {
            default:
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(ViewHolderActivity.this);
                contextHolder = new ContextHolder2(ViewHolderActivity.this);
                injectedHelper = ActivityBinder.bind(ViewHolderActivity.this);
                navigationBean = BackgroundWorker.create(ViewHolderActivity.this);
                presenter14 = PresenterFactory.create(ViewHolderActivity.this);
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                this.setContentView(R.layout.activity_operation_authoritation_pin);
                break;

            }

            break;
        }

        case 70: {
            View view = (View) binderValues[0];
            switch (0) {
            default:
                super.setContentView(view);
                viewNotifier.notifyViewChanged(this);
                break;

            }

            break;
        }

        case 69: {
            int layoutResID = (int) binderValues[0];
            switch (0) {
            default:
                super.setContentView(layoutResID);
                viewNotifier.notifyViewChanged(this);
                break;

            }

            break;
        }

        case 71: {
            View view = (View) binderValues[0];
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) binderValues[1];
            switch (0) {
            default:
                super.setContentView(view, params);
                viewNotifier.notifyViewChanged(this);
                break;

            }

            break;
        }

        default:
            return super.invoke(key, binderValues);
        }

        return null;
    }

    public static Object dispatchStaticBind(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 66: {
            Context context = (Context) binderValues[0];
            switch (0) {
            default:
                return new ResultIntentBuilder(context);

            }
        }

        case 67: {
            Fragment fragment = (Fragment) binderValues[0];
            switch (0) {
            default:
                return new ResultIntentBuilder(fragment);

            }
        }

        case 65: {
            android.app.Fragment fragment = (android.app.Fragment) binderValues[0];
            switch (0) {
            default:
                return new ResultIntentBuilder(fragment);

            }
        }
        }

        return null;
    }

    public static ResultIntentBuilder bindContext(Context context) {
        return (ResultIntentBuilder) dispatchStaticBind(395706, context);
    }

    public static ResultIntentBuilder bindSupportFragment(Fragment fragment) {
        return (ResultIntentBuilder) dispatchStaticBind(6661, fragment);
    }

    public static ResultIntentBuilder bindFragment(android.app.Fragment fragment) {
        return (ResultIntentBuilder) dispatchStaticBind(448457, fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.dispatchView(187444, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatchView(553964, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.dispatchView(425706, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        this.dispatchView(336363, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        this.dispatchView(257236, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.dispatchView(92387, view, params);
    }

    @Override
    public Object invoke(int id, Object... binderValues) {
        return dispatchView(id, binderValues);
    }

    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
}
