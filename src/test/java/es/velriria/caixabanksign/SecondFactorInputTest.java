package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.AppComponent7;
import app.core.ClearableInputView;
import app.core.KeypadView;
import app.core.OtpSmsView2;
import app.core.PinEntryView;
import app.core.PinPadView;
import app.core.SmsMessageFactory;
import app.core.TeleIdView;
import app.core.VisaCodeView;
import app.core.UserAuthActivity;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.TipoValidadorType;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The authorisation screen shows the input view of the second factor that the validator bean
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

    // the types whose views took no typed code: each screen shows its entry with the answer's coordinate, card or phone
    // (the SMS view's phone: in the part above its code that the end of its SMS wait hides, ended here once the screen is idle),
    // takes the keys typed on its keyboard (a box takes two keys, README), keeps Confirm off until the entry is complete
    // and then holds the typed code
    @Test
    public void eachValidatorsViewTakesTheCodeTypedOnItsKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        DatosEncriptacion data = new com.google.gson.Gson().fromJson("{\"digitos\":\"4\",\"valoresTeclado\":\"0123456789\","
                + "\"tarjetaCoordenadas\":{\"clave\":\"B7\",\"tarjeta\":\"4321\",\"semilla\":\"5e3a\",\"iteraciones\":3},"
                + "\"sms\":{\"movil\":\"600123456\",\"semilla\":\"77b2\",\"iteraciones\":2},\"visaCodeSure\":{\"clave\":\"VK9\"}}",
                DatosEncriptacion.class);
        AppComponent7.getInstance(app).encryptionData = data;
        Map<TipoValidadorType, Object[]> cases = Map.of(
                TipoValidadorType.TCO, new Object[] {PinEntryView.class, "12345678", SmsMessageFactory.create("5e3a", 3, "12345678"), "B7 4321"},
                TipoValidadorType.TCO_BDV, new Object[] {KeypadView.class, "1234", SmsMessageFactory.create("5e3a", 3, "1234"), "B7"},
                TipoValidadorType.TCO_CG, new Object[] {KeypadView.class, "1234", SmsMessageFactory.create("5e3a", 3, "1234"), "B7"},
                TipoValidadorType.OTPSMS, new Object[] {OtpSmsView2.class, "12345678", SmsMessageFactory.create("77b2", 2, "12345678"), "600123456"},
                TipoValidadorType.TELEID, new Object[] {TeleIdView.class, "1234", "1234", ""},
                TipoValidadorType.VISACODESURE, new Object[] {VisaCodeView.class, "1234", Base64.encodeToString("1234".getBytes(), Base64.NO_WRAP), ""});
        for (Map.Entry<TipoValidadorType, Object[]> entry : cases.entrySet()) {
            data.setTipoValidador(entry.getKey());
            ActivityController<UserAuthActivity> controller = Robolectric.buildActivity(UserAuthActivity.class).setup();
            UserAuthActivity screen = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            String type = entry.getKey().name();
            assertEquals(type, entry.getValue()[0], screen.confirmWrapper.statusView.getClass());
            assertTrue(type, screen.findViewById(R.id.customKeyboard).isShown());
            for (String shown : ((String) entry.getValue()[3]).split(" ")) {
                assertTrue(type + " shows " + shown, texts(screen.confirmWrapper).contains(shown));
            }
            for (char key : ((String) entry.getValue()[1]).toCharArray()) {
                assertFalse(type, screen.confirmButton.isClickable());
                screen.findViewById(app.getResources().getIdentifier("key" + key, "id", app.getPackageName())).performClick();
            }
            assertTrue(type, screen.confirmButton.isClickable());
            assertEquals(type, List.of(entry.getValue()[2]), screen.confirmWrapper.getDigitList());
            controller.pause().stop().destroy();
        }
    }

    // an answer that holds other validators' data too: the CLV code goes with the CLV data's seed and iterations
    @Test
    public void theClvCodeGoesWithTheClvDatasSeedAndIterations() {
        Application app = RuntimeEnvironment.getApplication();
        DatosEncriptacion data = new com.google.gson.Gson().fromJson("{\"valoresTeclado\":\"0123456789\","
                + "\"clv\":{\"semilla\":\"c1v5\",\"iteraciones\":4},\"pin2Bankia\":{\"semilla\":\"b4nk\",\"iteraciones\":7}}",
                DatosEncriptacion.class);
        data.setTipoValidador(TipoValidadorType.CLV);
        AppComponent7.getInstance(app).encryptionData = data;
        UserAuthActivity screen = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.key7).performClick();
        assertEquals(List.of(SmsMessageFactory.create("c1v5", 4, "7")), screen.confirmWrapper.getDigitList());
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + " " : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
