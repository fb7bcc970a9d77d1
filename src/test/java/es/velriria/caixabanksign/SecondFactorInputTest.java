package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppComponent7;
import app.core.ClearableInputView;
import app.core.KeypadView;
import app.core.OtpSmsView2;
import app.core.PinEntryView;
import app.core.PinPadView;
import app.core.UserAuthActivity;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.TipoValidadorType;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 14: the authorisation screen shows the input view of the second factor that the validator bean
 * holds (its confirm wrapper builds it when the layout is inflated and again for each code phase), and
 * listens to it; the codes it confirms come from that view. The presenter's updateScreen starts each code phase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecondFactorInputTest {
    @Test
    public void codePhaseShowsTheValidatorsInputView() {
        Application app = RuntimeEnvironment.getApplication();
        DatosEncriptacion data = new DatosEncriptacion();
        data.setTipoValidador(TipoValidadorType.OTPSMS);
        // the seed and iterations that the typed code is derived with
        DatosEncriptacion.Pin2 pin2 = new DatosEncriptacion.Pin2();
        pin2.setSemilla("seed");
        pin2.setIteraciones(1);
        data.setPin2(pin2);
        DatosEncriptacion.Sms sms = new DatosEncriptacion.Sms();
        sms.setSemilla("seed");
        sms.setIteraciones(1);
        data.setSms(sms);
        DatosEncriptacion.Clv clv = new DatosEncriptacion.Clv();
        clv.setSemilla("seed");
        clv.setIteraciones(1);
        data.setClv(clv);
        DatosEncriptacion.TarjetaCoordenadas card = new DatosEncriptacion.TarjetaCoordenadas();
        card.setSemilla("seed");
        card.setIteraciones(1);
        data.setTarjetaCoordenadas(card);
        AppComponent7.getInstance(app).encryptionData = data;

        UserAuthActivity activity = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        assertEquals(OtpSmsView2.class, activity.confirmWrapper.statusView.getClass());

        Map<TipoValidadorType, Class<?>> views = Map.of(TipoValidadorType.PIN2, PinPadView.class,
                TipoValidadorType.CLV, ClearableInputView.class, TipoValidadorType.OTPSMS, OtpSmsView2.class,
                TipoValidadorType.TCO, PinEntryView.class, TipoValidadorType.TCO_BDV, KeypadView.class);
        for (Map.Entry<TipoValidadorType, Class<?>> entry : views.entrySet()) {
            data.setTipoValidador(entry.getKey());
            // the presenter switches the screen to the validator's code phase
            activity.presenter.updateScreen();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry.getValue(), activity.confirmWrapper.statusView.getClass());
            assertSame(activity.confirmWrapper.statusView, activity.confirmWrapper.getChildAt(0));
            assertSame(activity, activity.confirmWrapper.statusView.listener);
            assertEquals(1, activity.confirmWrapper.getDigitList().size());
        }
    }
}
