// Stand-in for the bank's backend: the REST/JSON service behind app.core.ApiService, which can't be had
// (its addresses are stripped literals). It listens on the loopback address on a free port and answers the
// 37 paths of ApiService and the 2 of SecondaryApi (the SIA signature service: the start points both
// endpoints here) with the response bean (es.telsania.app.service.*, the SIAVAL* models) that the app's
// callback reads, as Gson writes it. Its state is what the requests create: the logged-in users, the
// enrolled MOTP ids with the public key each enrolment sent, their pending operations (copied from
// backend.json beside this file, which also holds the security policy, under the default entry's
// key: a stripped name, ""), the texts handed out to be signed, the SIA tokens given to the enrolled ids, and the
// operation an enrolment start lists for the user's enrolled devices (the other device's confirmation, which
// /autorizacion/verificaFirmaOperacion reports once one of them has signed it).
// Signatures are checked with java.security (SHA256withRSA over the text, the X.509 key in Base64, as
// the white-box stand-in makes them). No user database and no PIN policy: any
// credentials and codes pass. The app's OK literals are stripped, so result fields answer "" (as the
// app's own demo client, MotpServiceClient, does); a refusal is an HTTP 409 with a RestError.
package es.velriria.caixabanksign.backend;

import app.core.OperationCode;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import es.telsania.app.service.autapp.*;
import es.telsania.app.service.autorizacion.*;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.VerificaFirmaOperacionSalida;
import es.telsania.app.service.login.*;
import es.telsania.app.service.motp.*;
import es.telsania.app.service.utlxmlapp.ActualizaCampoSesion;
import es.velriria.caixabanksign.common.communication.RestError;
import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertSalida;
import es.velriria.caixabanksign.login.business.model.SIAVALSignEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALSignSalida;
import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthSalida;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

public final class Backend {
    interface Answer {
        Object answer(String body) throws Exception;
    }

    static final class Refused extends Exception {
        Refused(String reason) {
            super(reason);
        }
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final JsonObject data;
    final Consumer<String> log;
    final HttpServer server;
    final Map<String, Answer> answers = new HashMap<>();

    final Map<String, DatosUsuario> users = new HashMap<>();
    final Map<String, String> challenges = new HashMap<>();   // validation code or MOTP id -> text to sign
    final Map<String, PublicKey> keys = new HashMap<>();       // MOTP id -> the key its enrolment sent
    final Map<String, CredencialesLoginLimpio> owners = new HashMap<>();
    final Map<String, Map<String, Operacion>> pending = new HashMap<>();
    final Map<String, String> siaTokens = new HashMap<>();     // SIA auth token -> the MOTP id it was given to
    final Map<String, String> certificates = new HashMap<>();  // SIA sign token -> the auth token its certificate was issued on
    CredencialesLoginLimpio login;
    String validation;                                          // the validation code of the enrolment started
    PublicKey sent, enrolling;
    int lastOperation;
    String awaited;                                             // the operation the enrolment start listed for the user's enrolled devices
    boolean confirmed;                                          // one of them signed it

    /** Starts the stand-in on a free loopback port with the policy and operations of dataFile; log gets one line per request. */
    public static Backend start(File dataFile, Consumer<String> log) throws IOException {
        return new Backend(dataFile, log);
    }

    Backend(File dataFile, Consumer<String> log) throws IOException {
        this.data = gson.fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        this.log = log;
        paths();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Answer answer = answers.get(path);
        int status = 200;
        Object out;
        try {
            if (answer == null) {
                status = 404;
                out = new RestError(path, null);
            } else {
                out = answer.answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            status = e instanceof Refused ? 409 : 500;
            out = new RestError(String.valueOf(e.getMessage()), null);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        log.accept(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + out.getClass().getSimpleName());
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    <T> T in(String body, Class<T> type) throws Exception {
        T value = body.isEmpty() ? null : gson.fromJson(body, type);
        return value != null ? value : type.getDeclaredConstructor().newInstance();
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    String seed() {
        return Long.toHexString(random.nextLong());
    }

    void paths() {
        // start-up: the security policy (Base64 of its JSON, from the data file) and the version check
        answers.put("/motp/descargaPoliticaSeguridadApp", body -> {
            DescargaPoliticaSeguridadSalida out = new DescargaPoliticaSeguridadSalida();
            out.politicaSeguridad = Base64.getEncoder().encodeToString(data.get("policy").toString().getBytes(StandardCharsets.UTF_8));
            return out;
        });
        answers.put("/motp/validacion", body -> {
            ValidacionSalida out = new ValidacionSalida();
            out.codValidacion = code();
            out.textoFirma = UUID.randomUUID().toString();
            challenges.put(out.codValidacion, out.textoFirma);
            out.listaMecanismos = new ArrayList<>(List.of(OperationCode.ENROLL.code));
            return out;
        });

        // log-in: a seed and iteration count, then the record of the user sent
        answers.put("/login/loginInicio", body -> {
            es.telsania.app.service.login.DatosEncriptacion out = new es.telsania.app.service.login.DatosEncriptacion();
            out.semilla = seed();
            out.iteraciones = 10;
            return out;
        });
        Answer user = body -> {
            login = in(body, CredencialesLoginLimpio.class);
            return users.computeIfAbsent(login.usuario, name -> {
                DatosUsuario record = new DatosUsuario();
                record.nombre = name;
                record.numPer = String.valueOf(100000 + users.size());
                record.hashIdSession = seed();
                return record;
            });
        };
        answers.put("/login/loginResultado", user);
        answers.put("/login/loginCarpetaResultado", user);
        answers.put("/login/loginDatosUsuario", body -> {
            SalidaDatosUsuario out = new SalidaDatosUsuario();
            out.datos = new HashMapJSON();
            JsonObject record = gson.toJsonTree(login == null ? new DatosUsuario() : users.get(login.usuario)).getAsJsonObject();
            // the fields of the user's record that the request names
            for (String name : in(body, EntradaDatosUsuario.class).getDatosUsuario()) {
                JsonElement value = record.get(name);
                if (value == null) continue;
                Pair pair = new Pair();
                pair.key = name;
                pair.value = value.getAsString();
                out.datos.getPair().add(pair);
            }
            return out;
        });
        answers.put("/login/obtenerEncriptacion", body -> {
            DatosSalidaObtenerEncriptacion out = new DatosSalidaObtenerEncriptacion();
            out.semilla = seed();
            out.iteraciones = "10";
            return out;
        });
        answers.put("/login/cambioPin/inicio", body -> {
            DatosUsuarioCambioPinInicio out = new DatosUsuarioCambioPinInicio();
            out.iteraciones = 10;
            out.semillaPinActual = seed();
            out.semillaPinNuevo = seed();
            return out;
        });
        answers.put("/login/cambioPin/autorizacion/inicio", body -> authorization());
        answers.put("/login/cambioPin/autorizacion/resultado", body -> validated());
        answers.put("/login/cambioPin/resultado", body -> {
            DatosSalidaCambioPinResultado out = new DatosSalidaCambioPinResultado();
            out.validacionOK = true;
            return out;
        });

        // enrolment: the signed validation text is checked with the key sent, which the new MOTP id keeps;
        // the text stays until the enrolment ends, so a repeated start is a new start (the latest one counts)
        answers.put("/motp/altaAutorizacion/inicio", body -> {
            AltaAutorizacionInicioEntrada in = in(body, AltaAutorizacionInicioEntrada.class);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(in.userKey)));
            verify(key, challenges.get(in.codigoValidacion), in.textoFirmado);
            sent = enrolling = key;
            validation = in.codigoValidacion;
            // the user's enrolled devices get an operation to sign: the other device's confirmation that the polling asks for
            for (Map<String, Operacion> operations : pending.values()) operations.remove(awaited);   // a repeated start lists a new one
            Operacion confirmation = listed(data.get("confirmation"));
            awaited = confirmation.idOperacion;
            confirmed = false;
            for (Map.Entry<String, CredencialesLoginLimpio> owner : owners.entrySet()) {
                if (login != null && Objects.equals(login.usuario, owner.getValue().usuario)) pending.get(owner.getKey()).put(awaited, confirmation);
            }
            DatosEncriptacion out = authorization();
            out.motp = new DatosEncriptacion.Motp();
            out.motp.periodicidadVerificacion = "1000";   // ms between the other-device screen's checks
            return out;
        });
        answers.put("/motp/altaAutorizacion/resultado", body -> {
            ResultadoAltaNuevoMotp out = new ResultadoAltaNuevoMotp();
            out.idMotp = enrol();
            challenges.remove(validation);
            out.indAltaPush = "";
            return out;
        });
        answers.put("/motp/nuevoId/validacion", body -> {
            ValidacionNuevoIdSalida out = new ValidacionNuevoIdSalida();
            out.codValidacion = code();
            out.listaMecanismos = new ArrayList<>(List.of(OperationCode.ENROLL.code));
            return out;
        });
        answers.put("/motp/nuevoId/autorizacion/inicio", body -> {
            NuevoIdAutorizacionInicioEntrada in = in(body, NuevoIdAutorizacionInicioEntrada.class);
            // the re-enrolled device signs with the key kept for its old id, else with the last key sent
            enrolling = keys.getOrDefault(in.idMotp, sent);
            if (enrolling == null) throw new Refused("no key kept for " + in.idMotp);
            return authorization();
        });
        answers.put("/motp/nuevoId/autorizacion/resultado", body -> {
            NuevoIdAutorizacionResultadoSalida out = new NuevoIdAutorizacionResultadoSalida();
            out.idMotp = enrol();
            return out;
        });
        answers.put("/motp/validacionMotp/inicio", body -> {
            ValidacionMotpInicioSalida out = new ValidacionMotpInicioSalida();
            out.textoFirma = UUID.randomUUID().toString();
            challenges.put(in(body, ValidacionMotpInicioEntrada.class).idMotp, out.textoFirma);
            return out;
        });
        answers.put("/motp/validacionMotp/resultado", body -> {
            ValidacionMotpResultadoEntrada in = in(body, ValidacionMotpResultadoEntrada.class);
            verify(keys.get(in.idMotp), challenges.remove(in.idMotp), in.textoFirmado);
            ValidacionMotpResultadoSalida out = new ValidacionMotpResultadoSalida();
            out.codValidacion = code();
            DatosUsuario owner = owners.containsKey(in.idMotp) ? users.get(owners.get(in.idMotp).usuario) : null;
            out.numper = owner == null ? null : owner.numPer;
            return out;
        });

        // the enrolled ids: their users, their pending operations, signing, cancelling and removal
        answers.put("/motp/listaUsuarios", body -> {
            ListaUsuariosSalida out = new ListaUsuariosSalida();
            CredencialesLoginLimpio owner = owners.get(in(body, ListaUsuariosEntrada.class).idMotp);
            if (owner != null) {
                IdentificadorUsuario id = new IdentificadorUsuario();
                id.identificador = owner.usuario;
                id.identificadorCLO = owner.usuario;
                id.carpetaCLO = owner.carpeta;
                out.getIdentificadorUsuario().add(id);
            }
            return out;
        });
        answers.put("/motp/listaOperaciones", body -> {
            ListaOperacionesEntrada in = in(body, ListaOperacionesEntrada.class);
            ListaOperacionesSalida out = new ListaOperacionesSalida();
            for (Operacion operation : pending.getOrDefault(in.idMotp, Map.of()).values()) {
                if (in.idOperacion == null || in.idOperacion.isEmpty() || in.idOperacion.equals(operation.idOperacion)) out.getOperacion().add(operation);
            }
            return out;
        });
        answers.put("/motp/firmaOperacion", body -> {
            FirmaOperacionEntrada in = in(body, FirmaOperacionEntrada.class);
            verify(keys.get(in.idMotp), operation(in.idMotp, in.idOperacion).textoFirma, in.textoFirmado);
            pending.get(in.idMotp).remove(in.idOperacion);
            if (in.idOperacion.equals(awaited)) confirmed = true;
            return ok(FirmaOperacionSalida.class);
        });
        // pending until one of the user's enrolled devices signs the operation the enrolment start listed
        answers.put("/autorizacion/verificaFirmaOperacion", body -> {
            VerificaFirmaOperacionSalida out = new VerificaFirmaOperacionSalida();
            out.operacionFirmada = confirmed;
            return out;
        });
        answers.put("/motp/cancelaOperacion", body -> {
            CancelaOperacionEntrada in = in(body, CancelaOperacionEntrada.class);
            operation(in.idMotp, in.idOperacion);
            pending.get(in.idMotp).remove(in.idOperacion);
            return ok(CancelaOperacionSalida.class);
        });
        answers.put("/motp/bajaIdentificador", body -> {
            remove(in(body, BajaIdentificadorEntrada.class).idMotp);
            BajaIdentificadorSalida out = new BajaIdentificadorSalida();
            out.indBorradoMotp = "";
            return out;
        });
        answers.put("/motp/eliminaConfiguracion", body -> {
            remove(in(body, EliminaConfiguracionEntrada.class).idMotp);
            return ok(EliminaConfiguracionSalida.class);
        });

        // SIA (SecondaryApi): an auth token for an enrolled id, a certificate (its sign token) on that token, signing with both
        answers.put("/motp/enrolarEnSIA", body -> {
            String idMotp = in(body, SIAVALTokenAuthEntrada.class).idMotp;
            if (!keys.containsKey(idMotp)) throw new Refused("no MOTP id " + idMotp);
            SIAVALTokenAuthSalida out = new SIAVALTokenAuthSalida();
            out.tokenAuth = seed();
            siaTokens.put(out.tokenAuth, idMotp);
            return out;
        });
        answers.put("/issueCert", body -> {
            SIAVALIssueCertEntrada in = in(body, SIAVALIssueCertEntrada.class);
            siaToken(in.tokenAuth, in.motpId);
            SIAVALIssueCertSalida out = new SIAVALIssueCertSalida();
            out.success = "";   // the app's stripped OK literal, as the result fields
            out.tokenSign = seed();
            certificates.put(out.tokenSign, in.tokenAuth);
            return out;
        });
        answers.put("/sign", body -> {
            SIAVALSignEntrada in = in(body, SIAVALSignEntrada.class);
            siaToken(in.tokenAuth, in.motpId);
            if (!in.tokenAuth.equals(certificates.get(in.tokenSign))) throw new Refused("no certificate " + in.tokenSign + " on " + in.tokenAuth);
            SIAVALSignSalida out = new SIAVALSignSalida();
            out.success = "";
            return out;
        });
        answers.put("/autApp/pedirReto", body -> {
            SalidaPedirReto out = new SalidaPedirReto();
            out.reto = UUID.randomUUID().toString();
            return out;
        });

        // the rest answer an OK bean of their type
        answers.put("/autApp/validarReto", body -> ok(SalidaValidarReto.class));
        answers.put("/motp/validacionPIN", body -> ok(ValidacionPinSalida.class));
        answers.put("/motp/registroEventoSeguridad", body -> ok(RegistroEventoSalida.class));
        answers.put("/motp/renovacionBuzonPush", body -> ok(RenovacionBuzonPushSalida.class));
        answers.put("/motp/envioCodValidacionEmail", body -> ok(EnvioCodValidacionEmailSalida.class));
        answers.put("/motp/modificacionIdioma", body -> ok(ModificacionIdiomaSalida.class));
        answers.put("/autorizacion/cancelarOperacion", body -> ok(ResultadoCancelacion.class));
        answers.put("/autorizacion/solicitarLlamada", body -> validated());
        answers.put("/push-sin/mensaje/marcaRecibidoAutApp", body -> new JsonObject());
        // updateSessionField's path is the empty @POST(""): the endpoint's root
        answers.put("/", body -> {
            ActualizaCampoSesion out = new ActualizaCampoSesion();
            out.resultadoOK = true;
            return out;
        });
    }

    // An OK bean of the type: its result field, where it has one, holds "" (the app's stripped OK literal).
    static <T> T ok(Class<T> type) throws Exception {
        T out = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            if (field.getName().equals("resultado")) field.set(out, "");
        }
        return out;
    }

    // The second factor asked for an authorisation: the second PIN, with a fresh seed.
    DatosEncriptacion authorization() {
        DatosEncriptacion out = new DatosEncriptacion();
        out.tipoValidador = TipoValidadorType.PIN2;
        out.pin2 = new DatosEncriptacion.Pin2();
        out.pin2.semilla = seed();
        out.pin2.iteraciones = 10;
        return out;
    }

    ResultadoValidacion validated() {
        ResultadoValidacion out = new ResultadoValidacion();
        out.validacionOk = true;
        return out;
    }

    // A new MOTP id for the key being enrolled, owned by the logged-in user, with the data file's operations pending.
    String enrol() throws Refused {
        if (enrolling == null) throw new Refused("no enrolment started");
        String id = UUID.randomUUID().toString();
        keys.put(id, enrolling);
        enrolling = null;
        if (login != null) owners.put(id, login);
        Map<String, Operacion> operations = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("operations")) {
            Operacion operation = listed(element);
            operations.put(operation.idOperacion, operation);
        }
        pending.put(id, operations);
        return id;
    }

    // An operation of the data file with a new id, listed now.
    Operacion listed(JsonElement element) {
        Operacion operation = gson.fromJson(element, Operacion.class);
        operation.idOperacion = String.valueOf(++lastOperation);
        LocalDateTime now = LocalDateTime.now();
        operation.fechaAlta = now.toLocalDate().toString();
        operation.horaAlta = now.toLocalTime().withNano(0).toString();
        return operation;
    }

    void siaToken(String tokenAuth, String idMotp) throws Refused {
        String owner = siaTokens.get(tokenAuth);
        if (owner == null || !owner.equals(idMotp)) throw new Refused("no SIA token " + tokenAuth + " for " + idMotp);
    }

    Operacion operation(String idMotp, String idOperacion) throws Refused {
        Operacion operation = pending.getOrDefault(idMotp, Map.of()).get(idOperacion);
        if (operation == null) throw new Refused("no pending operation " + idOperacion + " for " + idMotp);
        return operation;
    }

    void remove(String idMotp) throws Refused {
        if (keys.remove(idMotp) == null) throw new Refused("no MOTP id " + idMotp);
        owners.remove(idMotp);
        pending.remove(idMotp);
        siaTokens.values().removeIf(idMotp::equals);
    }

    // SHA256withRSA over the text, the signature in Base64.
    static void verify(PublicKey key, String text, String signed) throws Exception {
        if (key == null || text == null || signed == null) throw new Refused("nothing to verify against");
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(key);
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        if (!signature.verify(Base64.getDecoder().decode(signed))) throw new Refused("signature does not verify");
    }
}
