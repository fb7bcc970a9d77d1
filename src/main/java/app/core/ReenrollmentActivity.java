/*
 * Screen bound to the reenrollment layout through AndroidAnnotations, which injects presenter and
 * imageView before the @AfterViews callback runs. Back presses, the button click, the
 * event-controller getter and view setup all go through dispatchView with fixed seeds. Its
 * branches return the presenter, set a light status bar and attach a CloseClickListener to the
 * image, or finish the activity; other remainders go to the parent's invoke.
 */
package app.core;

import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_office_reenrollment)
public class ReenrollmentActivity extends SignActivity implements DrmSessionMarker {
    @Bean
    public PlayerBean presenter;
    @ViewById
    public ImageView imageView;

    private Object dispatchView(int seed, Object... j) {
        int key = seed % (0x7c9f1820 ^ KeyProvider.nextInt());
        switch (key) {
            case 40:
                // getEventController casts this result to SecurityAlertPresenter, so the injected
                // bean has to be of that type.
                return this.presenter;
            case 61:
                setLightStatusBar();
                // imageView is only set after view injection, so this branch must run from the
                // after-views callback or later.
                imageView.setOnClickListener(new CloseClickListener(this));
                return null;
            case 62:
            case 64:
                finish();
                return null;
            default:
                // Unmatched keys go to the parent with the reduced key.
                return super.invoke(key, j);
        }
    }

    @Override
    public void onBackPressed() {
        dispatchView( 402298);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatchView( 455026);
    }

    @Click( R.id.button)
    public void onButtonClicked() {
        dispatchView(184694);
    }

    @AfterViews
    public void onViewsReady() {
        dispatchView( 309979);
    }

    @Override
    public Object invoke(int i, Object... j) {
        return dispatchView( i, j);
    }
}
