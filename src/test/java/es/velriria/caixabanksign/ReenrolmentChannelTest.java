package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppService;
import app.core.AtmActivity;
import app.core.MotpAuthManager;
import app.core.OfficeActivity;
import app.core.SelectReenrollmentActivity2;
import app.core.StartupApplication;
import app.core.UserAuthActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.TipoValidadorType;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The re-enrolment channel screen shows its title and sends "office" to the office screen (which its close and back
 * text close) and "ATM" to the ATM screen;
 * the ATM screen's two pages have a dot each and its close closes it; after the validation, "next" on the last page
 * sends the enrolment start, whose answer opens the user's authorisation (a refused start closes the ATM screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReenrolmentChannelTest {
    @Test
    public void channelsOpenTheirScreens() {
        SelectReenrollmentActivity2 select = Robolectric.buildActivity(SelectReenrollmentActivity2.class).setup().get();
        assertTrue(select.titleView4.titleView.isShown());
        assertEquals(select.getString(R.string.select_reenrollment_select_title), select.titleView4.titleView.getText().toString());
        select.findViewById(R.id.select_reenrollment_office).performClick();
        Intent officeIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(OfficeActivity.class.getName(), officeIntent.getComponent().getClassName());
        // the office screen opens; its close and its back text close it
        OfficeActivity office = Robolectric.buildActivity(OfficeActivity.class, officeIntent).setup().get();
        office.findViewById(R.id.imageClose).performClick();
        assertTrue(office.isFinishing());
        office = Robolectric.buildActivity(OfficeActivity.class, officeIntent).setup().get();
        office.findViewById(R.id.backText).performClick();
        assertTrue(office.isFinishing());
        select.findViewById(R.id.select_reenrollment_atm).performClick();
        Intent atmIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(AtmActivity.class.getName(), atmIntent.getComponent().getClassName());

        AtmActivity atm = Robolectric.buildActivity(AtmActivity.class, atmIntent).setup().get();
        assertEquals(2, atm.dotsIndicator.dots.size());
        atm.findViewById(R.id.atm_reenrollment_close).performClick();
        assertTrue(atm.isFinishing());
    }

    // after the validation, Next on the last page sends the enrolment start; its answer opens the
    // authorisation screen, a refused start closes the ATM screen
    @Test
    public void nextStartsTheEnrolment() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        AtomicInteger startStatus = new AtomicInteger(200);
        DatosEncriptacion pin2 = new DatosEncriptacion();
        pin2.setTipoValidador(TipoValidadorType.PIN2);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            boolean start = path.equals("/motp/altaAutorizacion/inicio");
            byte[] body = (start ? new Gson().toJson(pin2) : "{\"codValidacion\":\"CV-1\",\"textoFirma\":\"text\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(start ? startStatus.get() : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartupApplication.setFallbackContext(app);
            MotpAuthManager manager = AppService.getInstance(app);
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();
            manager.requestNewId("UserAuthorizationPresenter");
            for (int i = 0; i < 100 && manager.segments == null; i++) {
                Thread.sleep(50);
            }
            AtmActivity atm = nextOnLastPage(paths);
            assertEquals("/motp/altaAutorizacion/inicio", paths.get(paths.size() - 1));
            assertEquals(UserAuthActivity.class.getName(), shadowOf(atm).getNextStartedActivity().getComponent().getClassName());
            startStatus.set(409);
            atm = nextOnLastPage(paths);
            assertTrue(atm.isFinishing());
            assertNull(shadowOf(atm).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    private static AtmActivity nextOnLastPage(List<String> paths) throws InterruptedException {
        int sent = paths.size();
        AtmActivity atm = Robolectric.buildActivity(AtmActivity.class).setup().get();
        atm.findViewById(R.id.atm_reenrollment_next).performClick();
        assertEquals(1, atm.currentPage);
        atm.findViewById(R.id.atm_reenrollment_next).performClick();
        for (int i = 0; i < 100 && (paths.size() == sent || !atm.isFinishing()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return atm;
    }
}
