/*
 * Holds the flags for the enrollment options, builds the option entry they select, and flushes the
 * view whenever a StreamHelper2 event arrives on the event bus.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class EnrollmentOptions extends SecurityAlertPresenter<Dispatchable> {


    // DATA
    public boolean officeMode = false;
    public boolean active = true;
    public boolean bankiaMode = false;
    public boolean locked = false;


    // BEHAVIORS
    public static DrawableRequest getOptions(EnrollmentOptions enrollmentOptions) {
        // officeMode takes precedence over bankiaMode, and with neither set the re-enrollment
        // label is used; every branch uses the STANDARD type and a null second argument.
        DrawableRequest options;
        if (enrollmentOptions.officeMode) {
            options = new DrawableRequest(enrollmentOptions.context.getString(R.string.velriria_sign_register_office_code), null, OptionType.STANDARD, R.drawable.ic_office);
        }
        else if (enrollmentOptions.bankiaMode) {
            // Shares the ic_tlo icon with the default branch; only the label differs.
            options = new DrawableRequest(enrollmentOptions.context.getString(R.string.velriria_sign_enrollment_inicial_bankia_conmifirmadigital), null, OptionType.STANDARD, R.drawable.ic_tlo);
        }
        else {
            options = new DrawableRequest(enrollmentOptions.context.getString(R.string.reenrollment_options_mecanismo), null, OptionType.STANDARD, R.drawable.ic_tlo);
        }
        return options;
    }

    @Subscribe
    public void onEvent(final StreamHelper2 event) {
        view.flush();
    }

}
