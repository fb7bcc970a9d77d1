package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.AppService;
import app.core.AppSettings;
import app.core.PushMessagingService;
import app.core.SignaturesActivity2;
import com.google.firebase.messaging.RemoteMessage;
import es.velriria.caixabanksign.security.transformit.WhiteBoxStatic;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The push challenge, as the program starts it (the app's own Application): the app started from the launcher validates its
 * stored MOTP id, then a push message is delivered to the app's push receiver (PushMessagingService, the
 * host calling its onMessageReceived as Firebase does). It asks the backend for a challenge (POST
 * /autApp/pedirReto), signs it with the app's key (POST /autApp/validarReto) and marks the message received (POST
 * /push-sin/mensaje/marcaRecibidoAutApp). No language is stored (the shared key "" holds the MOTP id): the
 * request goes in the log-in's default language, as its own conversion does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushChallengeTest {
    @Test
    public void pushMessageRunsTheChallenge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            backend.answers.put("/motp/validacionMotp/inicio", "{\"textoFirma\":\"text-1\"}");
            backend.answers.put("/autApp/pedirReto", "{\"reto\":\"challenge\"}");
            AppService.getInstance(app).current.apply("", MotpValidationTest.ID, true);
            List<String> shown = StartHost.follow(3);
            assertEquals(SignaturesActivity2.class.getName(), shown.get(shown.size() - 1));
            assertTrue(AppSettings.motpActive);
            // the operations screen asks its list on opening
            LoopbackBackend.waitUntil(() -> backend.call("/motp/listaOperaciones") != null);
            LoopbackBackend.idle(500);
            backend.calls.clear();

            PushMessagingService receiver = Robolectric.buildService(PushMessagingService.class).create().get();
            // the message id's key is a stripped literal: ""
            receiver.onMessageReceived(new RemoteMessage.Builder("app@fcm").setMessageId("fcm-1").addData("", "msg1").build());
            LoopbackBackend.waitUntil(() -> backend.count("/push-sin/mensaje/marcaRecibidoAutApp") > 0);

            List<String> challenge = backend.calls.stream().filter(call -> call.contains(" /autApp/") || call.contains(" /push-sin/"))
                    .map(call -> call.split(" ", 3)[1]).collect(Collectors.toList());
            assertEquals(backend.calls.toString(), List.of("/autApp/pedirReto", "/autApp/validarReto",
                    "/push-sin/mensaje/marcaRecibidoAutApp"), challenge);
            assertEquals("es", backend.body("/autApp/pedirReto").get("idioma").getAsString());
            String signed = backend.body("/autApp/validarReto").get("firmaDigital").getAsString();
            assertTrue(WhiteBoxStatic.RSAVerifyStatic("challenge".getBytes(), Base64.getDecoder().decode(signed)));
            assertNotNull(backend.calls.toString(), backend.call("/push-sin/mensaje/marcaRecibidoAutApp"));
            assertEquals("msg1", backend.body("/push-sin/mensaje/marcaRecibidoAutApp").get("idMensaje").getAsString());
            // the request is over: a next push is taken
            assertTrue(!AppSettings.requestPending);
        }
    }
}
