package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.core.ApiService;
import app.core.ServiceLocator4;
import es.telsania.app.service.utlxmlapp.EntradaActualizaCampoSesion;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * LocationTracker takes a fresh fix and reports "lat lon accuracy time" through ApiService.updateSessionField.
 * That endpoint's path and the location service name are stripped literals, so the test hands the tracker the
 * LocationManager and takes the request where the tracker gives it to the primary service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationReportTest {
    @Test
    public void freshFixIsReportedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator4 tracker = ServiceLocator4.getInstance(app);
        tracker.locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<EntradaActualizaCampoSesion> sent = new ArrayList<>();
        tracker.sessionService.primaryService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateSessionField")) sent.add((EntradaActualizaCampoSesion) args[0]);
                    return null;
                });

        long now = System.currentTimeMillis();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.25);
        fix.setLongitude(-3.5);
        fix.setAccuracy(12f);
        fix.setTime(now);
        tracker.onLocationChanged(fix);

        assertTrue(tracker.hasLocation());
        assertEquals(1, sent.size());
        assertEquals("40.25-3.512.0" + now, sent.get(0).getEntrada());

        // once a fix is held, later fixes are not reported again
        Location later = new Location(fix);
        later.setTime(now + 1000);
        tracker.onLocationChanged(later);
        assertEquals(1, sent.size());
    }
}
