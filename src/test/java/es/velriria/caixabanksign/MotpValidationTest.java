package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;
import app.core.AppService;
import app.core.AppSettings;
import app.core.LauncherActivity;
import app.core.SignaturesActivity2;
import app.core.TaskExecutor;
import com.google.gson.JsonObject;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The validation at start, from the launcher with a MOTP id stored (the app's own Application): the splash's timer routes the
 * enrolled user to the validation it starts (prepareData, MotpAuthManager.loadAuthorizations): POST
 * /motp/validacionMotp/inicio for the stored id, the text it answers signed with the device's key to
 * /motp/validacionMotp/resultado; the validated id then opens the operations (SignaturesActivity2), which list and stay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotpValidationTest {
    static final String ID = "0f0e0d0c-0000-4000-8000-000000000042";

    @Test
    public void launcherValidatesTheStoredId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            backend.answers.put("/motp/validacionMotp/inicio", "{\"textoFirma\":\"challenge-1\"}");
            backend.answers.put("/motp/validacionMotp/resultado", "{\"codValidacion\":\"V-1\",\"numper\":\"numper-1\"}");
            backend.answers.put("/motp/listaOperaciones", "{\"masDatos\":false,\"operacion\":["
                    + "{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-1\"},"
                    + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card payment\",\"textoFirma\":\"sign-2\"}]}");
            // what the enrolment stored (MotpRegistrationHandler); the id's store key is a stripped literal: ""
            AppService.getInstance(app).current.apply("", ID, true);

            List<String> shown = StartHost.follow(3);
            assertEquals(List.of(LauncherActivity.class.getName(), TaskExecutor.class.getName(),
                    SignaturesActivity2.class.getName()), shown);

            assertEquals("{\"idMotp\":\"" + ID + "\"}", backend.body("/motp/validacionMotp/inicio").toString());
            JsonObject result = backend.body("/motp/validacionMotp/resultado");
            assertEquals(ID, result.get("idMotp").getAsString());
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getDecoder().decode(WhiteBoxDynamicSeven.getPublicKeyWithoutHeader()))));
            signature.update("challenge-1".getBytes());
            assertTrue(signature.verify(Base64.getDecoder().decode(result.get("textoFirmado").getAsString())));
            assertTrue(AppSettings.motpActive);
            // no SIA enrolment asked for: none is started
            assertEquals(0, backend.count("/motp/enrolarEnSIA"));
            // the operations screen asks its list on opening, shows it and stays (the splash's flag is not its close flag)
            ListView list = StartHost.last.findViewById(R.id.operationListView);
            LoopbackBackend.waitUntil(() -> list.getChildCount() == 3);
            assertNotNull(backend.calls.toString(), backend.call("/motp/listaOperaciones"));
            assertEquals("Card payment", ((TextView) list.getChildAt(2).findViewById(R.id.signatureTextTextView)).getText().toString());
            assertFalse(StartHost.last.isFinishing());
        }
    }
}
