/*
 * Device re-enrollment screen with a small step machine held in the public step field, using the
 * same int dispatcher as its sibling screens. Public callbacks forward constants to handleEvent,
 * which reduces them by a runtime-seeded divisor and hands unmatched codes to the parent.
 * Resetting restores the first page's texts and control visibility and sets step to 0. Back
 * finishes the screen from step 0, while from step 1 it releases the verification bean's resources
 * and returns to step 0. The bean's flow session is told ACTIVE and INACTIVE around start and
 * stop.
 */
package app.core;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_device_reenrollment)
public class DeviceReenrollmentActivity extends SignActivity implements ProgressView {

    /**
     * 0 is the first page. Back handling acts only on 0 and 1, so for any other value back does
     * nothing.
     */
    public int step = 0;

    /**
     * Goes through the static dispatcher, so setup, back and the separate reset case all share the
     * same reset code.
     */
    public static void resetToInitialStep(DeviceReenrollmentActivity deviceReenrollmentActivity) {
        DeviceReenrollmentActivity.dispatchStatic(619899, deviceReenrollmentActivity);
    }

    private Object handleEvent(int n, Object... parameters) {
        int code = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            default: {
                return super.invoke(code, parameters);
            }
            case 40: {
                return this.presenter3;
            }
            case 61: {
                this.backText.setOnClickListener(new BackClickListener(this));
                this.generateButton.setOnClickListener(new GenerateClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                // After the listeners are wired, the reset forces step 0 and the first page's
                // visibility, whatever the layout file declares.
                DeviceReenrollmentActivity.resetToInitialStep(this);
                return null;
            }
            case 64: {
                int currentStep = this.step;
                if (currentStep == 0) {
                    this.finish();
                } else if (currentStep == 1) {
                    // The bean is released before the first page is restored. Step 1 therefore
                    // never finishes the screen directly; only a second back press from step 0
                    // does.
                    this.presenter3.releaseResources();
                    DeviceReenrollmentActivity.resetToInitialStep(this);
                }
                return null;
            }
            case 65: {
                super.onPostCreate((Bundle) parameters[0]);
                // A static flag shared across the app rather than held per screen. It is set
                // before any of this screen's header setup.
                AppSettings.reenrollmentPending = true;
                this.setSubtitle(this.getString(R.string.select_reenrollment_title));
                this.showProgress(R.color.white);
                this.setBottomTabIndex(R.color.white);
                this.setNeedsRestart(true);
                this.setTitle("");
                this.setLeftMenuEnabled(false);
                return null;
            }
            case 6100: {
                // Unboxing the Boolean throws if the argument is null.
                boolean bl = (Boolean) parameters[0];
                // This screen finishes first, and then the user-auth screen is started with
                // clear-top taken from the argument.
                this.finish();
                UserAuthActivity.forContext(this).setClearTop(bl).start();
                return null;
            }
            case 6392: {
                DeviceReenrollmentActivity.resetToInitialStep(this);
                return null;
            }
        }
    }

    public static Object dispatchStatic(int n, Object... parameters) {
        // Unlike handleEvent, unmatched codes return null here instead of reaching a parent.
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 63: {
                DeviceReenrollmentActivity deviceReenrollmentActivity = (DeviceReenrollmentActivity) parameters[0];
                deviceReenrollmentActivity.step = 0;
                deviceReenrollmentActivity.titleSubtitle.setTexts(
                        deviceReenrollmentActivity.getString(R.string.reenrollment_device_screen_01_title),
                        deviceReenrollmentActivity.getString(R.string.reenrollment_device_screen_01_info));
                // 8 is View.GONE and 0 is View.VISIBLE. The first page shows only the generate
                // button and the back text, and hides the spinner, the cancel button and the
                // waiting text.
                deviceReenrollmentActivity.progressSpinner.setVisibility(8);
                deviceReenrollmentActivity.generateButton.setVisibility(0);
                deviceReenrollmentActivity.backText.setVisibility(0);
                deviceReenrollmentActivity.cancelButton.setVisibility(8);
                deviceReenrollmentActivity.waitingView.setVisibility(8);
                return null;
            }
        }
    }

    @Override
    public Object invoke(int n, Object... parameters) {
        return this.handleEvent(n, parameters);
    }

    @Override
    public void onBackPressed() {
        this.handleEvent(52816);
    }

    @ViewById(R.id.device_reenrollment_back_text)
    public HtmlFontTextView backText;
    @ViewById(R.id.cancelCustomButtonRipple)
    public RippleButton cancelButton;
    @ViewById(R.id.generateCustomButtonRipple)
    public RippleButton generateButton;
    @ViewById(R.id.device_reenrollment_generate_layout)
    public RelativeLayout generateLayout;

    @ViewById(R.id.deviceReenrollmentImage)
    public ImageView deviceImage;
    @ViewById(R.id.custom_title_subtitle)
    public TitleWithSubtitleView titleSubtitle;
    @Bean
    public MotpVerificationBean presenter3;
    @ViewById(R.id.progressSpinner)
    public ProgressBar progressSpinner;
    @ViewById(R.id.device_reenrollment_waiting)
    public HtmlFontTextView waitingView;

    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        this.handleEvent(652871, bundle);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) this.handleEvent(441838);
    }

    @AfterViews
    public void setupViews() {
        this.handleEvent(125347);
    }

    @Override
    public void setLoading(boolean bl) {
        this.handleEvent(494056, bl);
    }

    @Override
    public void dismissDialog() {
        this.handleEvent(402032);
    }

    // the bean's verification flow is active while the screen is started (the bean then gets the answers)
    @Override
    public void onStart() {
        super.onStart();
        presenter3.flowController.flowSession.notifyListeners(FlowListenerType.ACTIVE);
    }

    @Override
    public void onStop() {
        // INACTIVE is sent before super.onStop, mirroring onStart, where ACTIVE follows
        // super.onStart.
        presenter3.flowController.flowSession.notifyListeners(FlowListenerType.INACTIVE);
        super.onStop();
    }

}
