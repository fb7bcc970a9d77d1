/*
 * Answers every ApiService operation locally with fixed result objects, handed synchronously to
 * the caller's ApiCallback rather than fetched over a connection. Each public method packs its
 * input and callback into a varargs array and passes an integer code to one private dispatcher,
 * whose switch picks a branch by the remainder of that code. A branch builds its result and passes
 * it on through helper methods that re-enter the dispatcher with their own codes, so one call can
 * pass through the switch several times on the same thread. The public fields retryCount and
 * inProgress persist between calls: the branch that builds DatosEncriptacion uses them to
 * alternate between a CLV and an OTPSMS validator, and another branch uses them to turn a reply
 * into an HTTP 401 failure. The dispatcher returns null on every path, so callers learn results
 * only through the callback.
 */
package app.core;

import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthSalida;
import es.telsania.app.service.autapp.EntradaPedirReto;
import es.telsania.app.service.autapp.EntradaValidarReto;
import es.telsania.app.service.autapp.SalidaPedirReto;
import es.telsania.app.service.autapp.SalidaValidarReto;
import es.telsania.app.service.autorizacion.ClavesAutorizacion;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.ResultadoCancelacion;
import es.telsania.app.service.autorizacion.ResultadoValidacion;
import es.telsania.app.service.autorizacion.TipoValidadorType;
import es.telsania.app.service.autorizacion.VerificaFirmaOperacionSalida;
import es.telsania.app.service.login.CredencialesLoginLimpio;
import es.telsania.app.service.login.DatosSalidaCambioPinResultado;
import es.telsania.app.service.login.DatosSalidaObtenerEncriptacion;
import es.telsania.app.service.login.DatosUsuario;
import es.telsania.app.service.login.DatosUsuarioCambioPinInicio;
import es.telsania.app.service.login.DatosUsuarioCambioPinResultado;
import es.telsania.app.service.login.EntradaDatosUsuario;
import es.telsania.app.service.login.HashMapJSON;
import es.telsania.app.service.login.Pair;
import es.telsania.app.service.login.PreferenciasUsuarioLoginLimpio;
import es.telsania.app.service.login.SalidaDatosUsuario;
import es.telsania.app.service.motp.AltaAutorizacionInicioEntrada;
import es.telsania.app.service.motp.BajaIdentificadorEntrada;
import es.telsania.app.service.motp.BajaIdentificadorSalida;
import es.telsania.app.service.motp.CancelaOperacionEntrada;
import es.telsania.app.service.motp.CancelaOperacionSalida;
import es.telsania.app.service.motp.DescargaPoliticaSeguridadSalida;
import es.telsania.app.service.motp.EliminaConfiguracionEntrada;
import es.telsania.app.service.motp.EliminaConfiguracionSalida;
import es.telsania.app.service.motp.EnvioCodValidacionEmailEntrada;
import es.telsania.app.service.motp.EnvioCodValidacionEmailSalida;
import es.telsania.app.service.motp.FirmaOperacionEntrada;
import es.telsania.app.service.motp.FirmaOperacionSalida;
import es.telsania.app.service.motp.IdentificadorUsuario;
import es.telsania.app.service.motp.ListaOperacionesEntrada;
import es.telsania.app.service.motp.ListaOperacionesSalida;
import es.telsania.app.service.motp.ListaUsuariosEntrada;
import es.telsania.app.service.motp.ListaUsuariosSalida;
import es.telsania.app.service.motp.ModificacionIdiomaEntrada;
import es.telsania.app.service.motp.ModificacionIdiomaSalida;
import es.telsania.app.service.motp.NuevoIdAutorizacionInicioEntrada;
import es.telsania.app.service.motp.NuevoIdAutorizacionResultadoSalida;
import es.telsania.app.service.motp.RegistroEventoEntrada;
import es.telsania.app.service.motp.RegistroEventoSalida;
import es.telsania.app.service.motp.RenovacionBuzonPushEntrada;
import es.telsania.app.service.motp.RenovacionBuzonPushSalida;
import es.telsania.app.service.motp.ResultadoAltaNuevoMotp;
import es.telsania.app.service.motp.ValidacionMotpInicioEntrada;
import es.telsania.app.service.motp.ValidacionMotpInicioSalida;
import es.telsania.app.service.motp.ValidacionMotpResultadoEntrada;
import es.telsania.app.service.motp.ValidacionMotpResultadoSalida;
import es.telsania.app.service.motp.ValidacionNuevoIdEntrada;
import es.telsania.app.service.motp.ValidacionNuevoIdSalida;
import es.telsania.app.service.motp.ValidacionPinEntrada;
import es.telsania.app.service.motp.ValidacionPinSalida;
import es.telsania.app.service.motp.ValidacionSalida;
import es.telsania.app.service.push.sin.MensajePrivadoID;
import es.telsania.app.service.utlxmlapp.ActualizaCampoSesion;
import es.telsania.app.service.utlxmlapp.EntradaActualizaCampoSesion;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class MotpServiceClient implements ApiService {

    public static final String TAG = "";

    /**
     * Various counters and retry information.
     */
    public int retryCount = -1;
    /**
     * Raised each time the DatosEncriptacion branch runs and cleared by the branch that may answer
     * with a 401. retryCount is decremented only when that clearing has happened in between, so
     * the two fields together decide which validator the next encryption request gets. Both fields
     * are public, so an outside write changes that sequence.
     */
    public boolean inProgress = false;

    // Every operation is selected by the remainder of its code and answers with canned data.
    final private Object dispatchRequest(int arg, Object... args) {
        // Each branch assigns this before passing its result on. The branches that receive a URI
        // take it from args[0] instead, so the value travels unchanged through the nested
        // dispatcher calls.
        String uri = null;
        // The divisor is computed again on every call from a constant XORed with
        // RandomSeeds.nextInt3(), so a code reaches the intended label only while that call keeps
        // yielding the same value. A remainder that matches no label skips every branch and
        // returns null without touching the callback. That includes a remainder of zero or below,
        // which any negative code produces because Java's remainder takes the sign of the
        // dividend. A divisor of zero throws ArithmeticException.
        switch(arg%(0x7c9f1820^ RandomSeeds.nextInt3())){
            case 5264:
                ApiCallback<DescargaPoliticaSeguridadSalida> callbackDownloadSecurityPolicy = (ApiCallback<DescargaPoliticaSeguridadSalida>) args[0];
                return null;
            case 6026:
                // Operations that take only a callback expect it in args[0]. The cast checks only
                // that the object is an ApiCallback, because the type argument is erased. A
                // callback written for another model type therefore fails later, when it handles
                // the result, rather than here.
                ApiCallback<ResultadoCancelacion> callbackCancelPendingOperation = (ApiCallback<ResultadoCancelacion>) args[0];
                ResultadoCancelacion cancelResult = new ResultadoCancelacion();
                cancelResult.setResultado("");
                uri = "";
                deliverResult(uri, callbackCancelPendingOperation, cancelResult);
                return null;
            case 6154:
                // Operations with an input expect the input in args[0] and the callback in
                // args[1]. The input cast throws ClassCastException if a caller passes the two in
                // the other order.
                ApiCallback<EnvioCodValidacionEmailSalida> callbackSendEmailValidationCode = (ApiCallback<EnvioCodValidacionEmailSalida>) args[1];
                EnvioCodValidacionEmailEntrada inputSendEmailValidationCode = (EnvioCodValidacionEmailEntrada) args[0];
                EnvioCodValidacionEmailSalida sendEmailValidationCodeOut = new EnvioCodValidacionEmailSalida();
                sendEmailValidationCodeOut.setResultado("");
                uri = "";
                deliverResult(uri, callbackSendEmailValidationCode, sendEmailValidationCodeOut);
                return null;
            case 5625:
                ApiCallback<DatosSalidaObtenerEncriptacion> callbackGetEncryption = (ApiCallback<DatosSalidaObtenerEncriptacion>) args[0];
                // The reply carries only iteraciones and semilla, both fixed, because this
                // operation receives no input to shape them.
                DatosSalidaObtenerEncriptacion getEncriptacionResult = new DatosSalidaObtenerEncriptacion();
                getEncriptacionResult.setIteraciones("");
                getEncriptacionResult.setSemilla("");
                uri = "";
                deliverResult(uri, callbackGetEncryption, getEncriptacionResult);
                return null;
            case 5642:
                ApiCallback<SIAVALTokenAuthSalida> callbackEnrollInSia = (ApiCallback<SIAVALTokenAuthSalida>) args[1];
                SIAVALTokenAuthEntrada inputEnrollInSia = (SIAVALTokenAuthEntrada) args[0];

                // The token is fixed and does not depend on inputEnrollInSia.
                SIAVALTokenAuthSalida enrollInSiaResult = new SIAVALTokenAuthSalida();
                enrollInSiaResult.setTokenAuth("");
                uri = "";
                deliverResult(uri, callbackEnrollInSia, enrollInSiaResult);
                return null;
            case 5380:
                ApiCallback<SalidaDatosUsuario> callbackLoadUserData = (ApiCallback<SalidaDatosUsuario>) args[1];
                EntradaDatosUsuario inputLoadUserData = (EntradaDatosUsuario) args[0];

                // setDatos has to run before the three adds, because the pairs are appended
                // through getDatos().getPair() on the map installed here. The caller receives the
                // three key/value pairs added below.
                SalidaDatosUsuario loadDatosusuarioResult = new SalidaDatosUsuario();
                loadDatosusuarioResult.setDatos(new HashMapJSON());
                Pair pair = new Pair();
                pair.setKey("");
                pair.setValue("");
                Pair pair1 = new Pair();
                pair1.setKey("");
                pair1.setValue("");
                Pair pair2 = new Pair();
                pair2.setKey("");
                pair2.setValue("");
                loadDatosusuarioResult.getDatos().getPair().add(pair);
                loadDatosusuarioResult.getDatos().getPair().add(pair1);
                loadDatosusuarioResult.getDatos().getPair().add(pair2);
                uri = "";
                deliverResult(uri, callbackLoadUserData, loadDatosusuarioResult);
                return null;
            case 5406:
                ApiCallback<VerificaFirmaOperacionSalida> callbackVerifyOperationSignature = (ApiCallback<VerificaFirmaOperacionSalida>) args[0];
                VerificaFirmaOperacionSalida verifyOperationSignatureOut = new VerificaFirmaOperacionSalida();
                // The operation is always reported as signed.
                verifyOperationSignatureOut.setOperacionFirmada(true);
                uri = "";
                deliverResult(uri, callbackVerifyOperationSignature, verifyOperationSignatureOut);
                return null;
            case 5914:
                ApiCallback<SalidaValidarReto> callbackValidateChallenge = (ApiCallback<SalidaValidarReto>) args[1];
                EntradaValidarReto inputValidateChallenge = (EntradaValidarReto) args[0];
                return null;
            case 6081:
                ApiCallback<RenovacionBuzonPushSalida> callbackRenewPushInbox = (ApiCallback<RenovacionBuzonPushSalida>) args[1];
                RenovacionBuzonPushEntrada inputRenewPushInbox = (RenovacionBuzonPushEntrada) args[0];

                RenovacionBuzonPushSalida renewPushInboxOut = new RenovacionBuzonPushSalida();
                renewPushInboxOut.setResultado("");
                uri = "";
                deliverResult(uri, callbackRenewPushInbox, renewPushInboxOut);
                return null;
            case 6160:
                final ApiCallback<ActualizaCampoSesion> callbackActualizaCampoSesion = (ApiCallback<ActualizaCampoSesion>) args[1];
                EntradaActualizaCampoSesion argUpdateSessionField = (EntradaActualizaCampoSesion) args[0];
                ActualizaCampoSesion salidaActualizaCampoSesion = new ActualizaCampoSesion();
                // setResultadoOK(true) makes every session-field update succeed, whatever
                // argUpdateSessionField holds.
                salidaActualizaCampoSesion.setResultadoOK(true);
                uri = "";
                deliverResult(uri, callbackActualizaCampoSesion, salidaActualizaCampoSesion);
                return null;
            case 6406:
                // No result is built here. Only the URI and callback go on through
                // sendEncryptionResult, so what the caller gets is decided by the branch that
                // helper's code reaches, not by inputStartMotpEnrollment.
                ApiCallback<DatosEncriptacion> callbackStartMotpEnrollment = (ApiCallback<DatosEncriptacion>) args[1];
                AltaAutorizacionInicioEntrada inputStartMotpEnrollment = (AltaAutorizacionInicioEntrada) args[0];
                uri = "";
                sendEncryptionResult(uri, callbackStartMotpEnrollment);
                return null;
            case 6504:
                ApiCallback<ValidacionMotpInicioSalida> callbackStartMotpValidation = (ApiCallback<ValidacionMotpInicioSalida>) args[1];
                ValidacionMotpInicioEntrada inputStartMotpValidation = (ValidacionMotpInicioEntrada) args[0];

                ValidacionMotpInicioSalida startMotpValidationOut = new ValidacionMotpInicioSalida();
                // Only textoFirma is set; the other fields keep whatever
                // ValidacionMotpInicioSalida gives by default.
                startMotpValidationOut.setTextoFirma("");
                uri = "";
                deliverResult(uri, callbackStartMotpValidation, startMotpValidationOut);
                return null;
            case 6533:
                ApiCallback<ListaUsuariosSalida> callbackListUsers = (ApiCallback<ListaUsuariosSalida>) args[1];
                ListaUsuariosEntrada inputListUsers = (ListaUsuariosEntrada) args[0];

                ListaUsuariosSalida listUsersOut = new ListaUsuariosSalida();
                // Exactly one IdentificadorUsuario is added, with all four identifier fields set,
                // and the list is sent with setMasDatos(false).
                IdentificadorUsuario identificadorUsuario = new IdentificadorUsuario();
                identificadorUsuario.setIdentificador("");
                identificadorUsuario.setIdentificadorCLO("");
                identificadorUsuario.setCarpetaCLO("");
                identificadorUsuario.setTipoIdentificador("");
                listUsersOut.getIdentificadorUsuario().add(identificadorUsuario);
                listUsersOut.setMasDatos(false);
                uri = "";
                deliverResult(uri, callbackListUsers, listUsersOut);
                return null;
            case 6222:
                ApiCallback<ModificacionIdiomaSalida> callbackChangeLanguage = (ApiCallback<ModificacionIdiomaSalida>) args[1];
                ModificacionIdiomaEntrada inputChangeLanguage = (ModificacionIdiomaEntrada) args[0];
                // A fixed resultado is returned whatever language inputChangeLanguage asks for.
                ModificacionIdiomaSalida changeLanguageOut = new ModificacionIdiomaSalida();
                changeLanguageOut.setResultado("");
                uri = "";
                deliverResult(uri, callbackChangeLanguage, changeLanguageOut);
                return null;
            case 5532:
                ApiCallback<CancelaOperacionSalida> callbackCancelOperation = (ApiCallback<CancelaOperacionSalida>) args[1];
                CancelaOperacionEntrada inputCancelOperation = (CancelaOperacionEntrada) args[0];
                // The cancellation reply carries only resultado and does not depend on
                // inputCancelOperation.
                CancelaOperacionSalida salida =  new CancelaOperacionSalida();
                salida.setResultado("");
                uri = "";
                deliverResult(uri, callbackCancelOperation, salida);
                return null;
            case 6437:
                ApiCallback<ResultadoValidacion> callbackGetMotpValidationResult = (ApiCallback<ResultadoValidacion>) args[1];
                ClavesAutorizacion inputGetMotpValidationResult = (ClavesAutorizacion) args[0];

                // Unlike most branches, this one passes its result to
                // processNewIdAuthorizationResult rather than deliverResult. Both forward the URI,
                // callback and result in the same three-slot layout, but they use different
                // dispatch codes, so the two can reach different branches.
                ResultadoValidacion getMotpValidationResultOut = new ResultadoValidacion();
                getMotpValidationResultOut.setValidacionOk(true);
                getMotpValidationResultOut.setMensaje("");
                uri = "";
                processNewIdAuthorizationResult(uri, callbackGetMotpValidationResult, getMotpValidationResultOut);

                return null;
            case 5818:
                ApiCallback<DatosUsuario> callbackGetLoginResult = (ApiCallback<DatosUsuario>) args[1];
                CredencialesLoginLimpio inputGetLoginResult = (CredencialesLoginLimpio) args[0];
                // The DatosUsuario is sent as freshly constructed, with no field set, so the
                // callback receives that class's defaults.
                DatosUsuario resultDatosUsuario = new DatosUsuario();
                uri = "";
                deliverResult(uri, callbackGetLoginResult, resultDatosUsuario);
                return null;
            case 5419:
                ApiCallback<ValidacionPinSalida> callbackValidatePin = (ApiCallback<ValidacionPinSalida>) args[1];
                ValidacionPinEntrada inputValidatePin = (ValidacionPinEntrada) args[0];

                // Only resultado is set; the PIN in inputValidatePin never influences the reply.
                ValidacionPinSalida resultvalidatePin = new ValidacionPinSalida();
                resultvalidatePin.setResultado("");
                uri = "";

                deliverResult(uri, callbackValidatePin, resultvalidatePin);
                return null;
            case 6082:
                // The callback-only layout again, with the callback in args[0]. Only validacionOk
                // is set to true here. The ResultadoValidacion built for the authorization-keys
                // input further up also sets mensaje.
                ApiCallback<ResultadoValidacion> callbackRequestCall = (ApiCallback<ResultadoValidacion>) args[0];
                ResultadoValidacion requestCallResult = new ResultadoValidacion();
                requestCallResult.setValidacionOk(true);
                uri = "";
                deliverResult(uri, callbackRequestCall, requestCallResult);

                return null;
            case 6387:
                // The callback is typed for Object and receives a new plain Object that carries no
                // fields.
                ApiCallback<Object> callbackMarkMessageReceived = (ApiCallback<Object>) args[1];
                MensajePrivadoID inputMarkMessageReceived = (MensajePrivadoID ) args[0];
                Object markMessageReceivedOut = new Object();
                uri = "";
                deliverResult(uri, callbackMarkMessageReceived, markMessageReceivedOut);
                return null;
            case 5758:
                ApiCallback<ValidacionMotpResultadoSalida> callbackGetMotpEnrollResult = (ApiCallback<ValidacionMotpResultadoSalida>) args[1];
                ValidacionMotpResultadoEntrada inputGetMotpEnrollResult = (ValidacionMotpResultadoEntrada) args[0];

                // Four fields are filled: descripcion, codValidacion, indEnrolamientoSIA and
                // numper.
                ValidacionMotpResultadoSalida getMotpEnrollResultOut = new ValidacionMotpResultadoSalida();
                getMotpEnrollResultOut.setDescripcion("");
                getMotpEnrollResultOut.setCodValidacion("");
                getMotpEnrollResultOut.setIndEnrolamientoSIA("");
                getMotpEnrollResultOut.setNumper("");
                uri = "";
                deliverResult(uri, callbackGetMotpEnrollResult, getMotpEnrollResultOut);

                return null;
            case 6521:
                // Like the other two branches that call sendEncryptionResult, this one passes on
                // only the URI and callback, so the reply cannot reflect inputGetPinChangeResult.
                ApiCallback<DatosEncriptacion> callbackGetPinChangeResult = (ApiCallback<DatosEncriptacion>) args[1];
                DatosUsuarioCambioPinResultado inputGetPinChangeResult = (DatosUsuarioCambioPinResultado) args[0];
                uri = "";
                sendEncryptionResult(uri, callbackGetPinChangeResult);
                return null;
            case 5801:
                final ApiCallback<FirmaOperacionSalida> callbackFirmaOperacion = (ApiCallback<FirmaOperacionSalida>) args[1];
                FirmaOperacionEntrada argfirmarOperacion = (FirmaOperacionEntrada) args[0];
                // The signing reply carries only resultado, set before delivery.
                FirmaOperacionSalida firmarOperacionSalid = new FirmaOperacionSalida();
                firmarOperacionSalid.setResultado("");
                uri = "";
                deliverResult(uri, callbackFirmaOperacion, firmarOperacionSalid);
                return null;
            case 6279:
                final ApiCallback<ResultadoAltaNuevoMotp> callbackGetNewIdAuthorizationResult = (ApiCallback<ResultadoAltaNuevoMotp>) args[1];
                ClavesAutorizacion argatresolucionEnrolamientoAparato = (ClavesAutorizacion) args[0];
                // idMotp and indAltaPush are set. The result leaves through
                // processNewIdAuthorizationResult, as in every branch whose input is
                // ClavesAutorizacion.
                ResultadoAltaNuevoMotp resolucionEnrolamientoSalida = new ResultadoAltaNuevoMotp();
                resolucionEnrolamientoSalida.setIdMotp("");
                resolucionEnrolamientoSalida.setIndAltaPush("");
                uri = "";
                processNewIdAuthorizationResult(uri, callbackGetNewIdAuthorizationResult, resolucionEnrolamientoSalida);

                return null;
            case 5561:
                final ApiCallback<EliminaConfiguracionSalida> callbackEliminaConfiguracion = (ApiCallback<EliminaConfiguracionSalida>) args[1];
                EliminaConfiguracionEntrada argEliminaConfiguracion = (EliminaConfiguracionEntrada) args[0];
                // The configuration-removal reply carries only resultado.
                EliminaConfiguracionSalida eliminaConfiguracionSalida = new EliminaConfiguracionSalida();
                eliminaConfiguracionSalida.setResultado("");
                uri = "";
                deliverResult(uri, callbackEliminaConfiguracion, eliminaConfiguracionSalida);
                return null;
            case 5405:
                // This operation carries two strings, so the layout shifts: args[0] is
                // tipoMecanismo, args[1] the validation string and args[2] the callback. Swapping
                // the two strings raises no error, because both are cast to String.
                final ApiCallback<ValidacionSalida> callbackValidacion = (ApiCallback<ValidacionSalida>) args[2];
                String argvalidacionea = (String) args[1];
                String argtipoMecanismo = (String) args[0];
                ValidacionSalida validacionSalida = new ValidacionSalida();
                validacionSalida.setCodValidacion("");
                validacionSalida.setTextoFirma("");
                // The mechanism list gets one entry, appended through its getter.
                validacionSalida.getListaMecanismos().add("");
                validacionSalida.setDescripcion("");
                uri = "";
                deliverResult(uri, callbackValidacion, validacionSalida);


                return null;
            case 5279:
                final ApiCallback<BajaIdentificadorSalida> callbackBajaIdentificador = (ApiCallback<BajaIdentificadorSalida>) args[1];
                BajaIdentificadorEntrada argBajaIdentificador = (BajaIdentificadorEntrada) args[0];
                // Only indBorradoMotp is set on the removal reply.
                BajaIdentificadorSalida outBajaIdentificador = new BajaIdentificadorSalida();
                outBajaIdentificador.setIndBorradoMotp("");
                uri = "";
                deliverResult(uri, callbackBajaIdentificador, outBajaIdentificador);
                return null;
            case 3:
                // This branch reads the URI, callback and result in that order. The raw
                // ApiCallback type lets any result object through without a cast check.
                uri = (String) args[0];
                final ApiCallback callback = (ApiCallback) args[1];
                final Object result = args[2];

                logRequest(uri);
                // The Response is built by hand with status 200, an empty header list and a null
                // body, so the callback gets an object shaped like an HTTP reply. The response is
                // logged before success is called, so the log entry comes before anything the
                // callback does.
                Response okResponse = new Response(uri, 200, "", new ArrayList<Header>(), null);
                logResponse(uri, 200, result);

                // success runs on the current thread before the public method returns, so callers
                // must not expect the callback to run later or on another thread.
                callback.success(result, okResponse);
                return null;
            case 5492:
                final ApiCallback<DatosUsuario> callbackRequestLoginFolder = (ApiCallback<DatosUsuario>) args[1];
                CredencialesLoginLimpio argcredencialesLoginLimpio = (CredencialesLoginLimpio) args[0];
                // This DatosUsuario is also left with no field set, so this reply matches the
                // other CredencialesLoginLimpio branch.
                DatosUsuario datosUsuario = new DatosUsuario();
                uri = "";
                deliverResult(uri, callbackRequestLoginFolder, datosUsuario);
                return null;
            case 5663:
                final ApiCallback<DatosSalidaCambioPinResultado> callbackStartPinChangeAuth = (ApiCallback<DatosSalidaCambioPinResultado>) args[1];
                DatosUsuarioCambioPinResultado inputStartPinChangeAuth = (DatosUsuarioCambioPinResultado) args[0];

                // setValidacionOK(true) reports every PIN-change authorization as valid.
                DatosSalidaCambioPinResultado datosSalidaCambioPinResultado = new DatosSalidaCambioPinResultado();
                datosSalidaCambioPinResultado.setValidacionOK(true);
                uri = "";

                deliverResult(uri, callbackStartPinChangeAuth, datosSalidaCambioPinResultado);
                return null;
            case 5730:
                final ApiCallback<NuevoIdAutorizacionResultadoSalida> callbackGetPinChangeAuthResult = (ApiCallback<NuevoIdAutorizacionResultadoSalida>) args[1];
                ClavesAutorizacion input = (ClavesAutorizacion) args[0];

                // Only idMotp is set before the reply leaves through
                // processNewIdAuthorizationResult.
                NuevoIdAutorizacionResultadoSalida nuevoIdAutorizacionResultadoSalida = new NuevoIdAutorizacionResultadoSalida();
                nuevoIdAutorizacionResultadoSalida.setIdMotp("");
                uri = "";
                processNewIdAuthorizationResult(uri, callbackGetPinChangeAuthResult, nuevoIdAutorizacionResultadoSalida);
                return null;

            case 5913:
                final ApiCallback<ValidacionNuevoIdSalida> callbackvalidateNewId = (ApiCallback<ValidacionNuevoIdSalida>) args[1];
                ValidacionNuevoIdEntrada input2 = (ValidacionNuevoIdEntrada) args[0];

                // codValidacion, descripcion and tipoMecanismo are all set. input2 plays no part
                // in them.
                ValidacionNuevoIdSalida validacionnewidsalida = new ValidacionNuevoIdSalida();
                validacionnewidsalida.setCodValidacion("");
                validacionnewidsalida.setDescripcion("");
                validacionnewidsalida.setTipoMecanismo("");
                uri = "";
                deliverResult(uri, callbackvalidateNewId, validacionnewidsalida);
                return null;
            case 5731:
                final ApiCallback<SalidaPedirReto> callbackRequestChallenge = (ApiCallback<SalidaPedirReto>) args[1];
                EntradaPedirReto entradapedirreto = (EntradaPedirReto) args[0];
                return null;

            case 5433:
                // This is the third branch that defers to sendEncryptionResult, passing only the
                // URI and callback.
                final ApiCallback<DatosEncriptacion> callbackStartNewIdAuthorization = (ApiCallback<DatosEncriptacion>) args[1];
                NuevoIdAutorizacionInicioEntrada inputStartNewIdAuthorization = (NuevoIdAutorizacionInicioEntrada) args[0];
                uri = "";
                sendEncryptionResult(uri, callbackStartNewIdAuthorization);
                return null;
            case 5391:
                final ApiCallback<RegistroEventoSalida> callbackLogSecurityEvent = (ApiCallback<RegistroEventoSalida>) args[1];
                RegistroEventoEntrada input3 = (RegistroEventoEntrada) args[0];

                // The event log reply carries only resultado; nothing is recorded from input3.
                RegistroEventoSalida eventYSalida=new RegistroEventoSalida();
                eventYSalida.setResultado("");
                uri = "";
                deliverResult(uri, callbackLogSecurityEvent, eventYSalida);
                return null;

            case 5478:
                // This callback and result use the login package's DatosEncriptacion. It is
                // written fully qualified because the simple name already refers to the
                // autorizacion class imported above. The two are distinct types even though they
                // share a name.
                final ApiCallback<es.telsania.app.service.login.DatosEncriptacion> callbackStartLogin = (ApiCallback<es.telsania.app.service.login.DatosEncriptacion>) args[1];
                PreferenciasUsuarioLoginLimpio input4 = (PreferenciasUsuarioLoginLimpio) args[0];

                es.telsania.app.service.login.DatosEncriptacion datosEncriptacion = new es.telsania.app.service.login.DatosEncriptacion();
                datosEncriptacion.setSemilla("");
                datosEncriptacion.setOperacion("");
                datosEncriptacion.setConstante("");
                // Here setIteraciones takes the int 1, whereas the Clv and Sms parts built for the
                // autorizacion DatosEncriptacion further down use 5.
                datosEncriptacion.setIteraciones(1);
                uri = "";
                deliverResult(uri, callbackStartLogin, datosEncriptacion);


                return null;

            case 5747:
                final ApiCallback<DatosUsuarioCambioPinInicio> callbackStartPinChange = (ApiCallback<DatosUsuarioCambioPinInicio>) args[0];

                // The callback-only layout, with the callback in args[0]. Both seeds and an
                // iteration count of 1 are filled in.
                DatosUsuarioCambioPinInicio cambioPinInicio = new DatosUsuarioCambioPinInicio();
                cambioPinInicio.setSemillaPinActual("");
                cambioPinInicio.setSemillaPinNuevo("");
                cambioPinInicio.setIteraciones(1);
                uri = "";
                deliverResult(uri, callbackStartPinChange, cambioPinInicio);


                return null;
            case 5576:
                final ApiCallback<ListaOperacionesSalida> callbackListOperations = (ApiCallback<ListaOperacionesSalida>) args[1];
                ListaOperacionesEntrada inputListOperations = (ListaOperacionesEntrada) args[0];

                // No operation is added to the reply, and setMasDatos(false) is set on it.
                ListaOperacionesSalida op1=new ListaOperacionesSalida();
                op1.setMasDatos(false);
                uri = "";
                deliverResult(uri, callbackListOperations, op1);
                return null;
            case 4:
                uri = (String) args[0];
                final ApiCallback<DatosEncriptacion> callbackSendEncryptionResult = (ApiCallback<DatosEncriptacion>) args[1];
                // Within this class, retryCount only moves between -1 and 0. It is decremented
                // only when it is not -1 and inProgress was cleared since the last request;
                // otherwise it is reset to 0. Trace from the initial -1/false: the first request
                // sets 0 and sends CLV. A second request before inProgress is cleared sets 0 again
                // and sends CLV. Once inProgress has been cleared, 0 becomes -1 and OTPSMS is
                // sent. The next request resets it to 0 and sends CLV.
                if (retryCount != -1 && !inProgress) {
                    retryCount--;
                } else {
                    retryCount = 0;
                }
                // The flag is raised on every request, before any reply is sent, and stays true
                // until the branch that clears it runs.
                inProgress = true;

                // With retryCount 0 the reply is a CLV validator whose Clv part holds five
                // iterations and a seed. A value other than 0 or -1, which only an outside write
                // to the public field can produce, sends nothing to the callback.
                if (retryCount == 0) {
                    final DatosEncriptacion datosEncriptacionclv = new DatosEncriptacion();
                    datosEncriptacionclv.setTipoValidador(TipoValidadorType.CLV);
                    datosEncriptacionclv.setDigitos("");
                    DatosEncriptacion.Clv clv = new DatosEncriptacion.Clv();
                    clv.setIteraciones(5);
                    clv.setSemilla("");
                    datosEncriptacionclv.setClv(clv);
                    deliverResult(uri, callbackSendEncryptionResult, datosEncriptacionclv);

                } else if (retryCount == -1) {
                    // The OTPSMS reply fills the Sms part instead of the Clv part, adding movil to
                    // the five iterations and the seed.
                    final DatosEncriptacion datosEncriptacionsms = new DatosEncriptacion();
                    datosEncriptacionsms.setTipoValidador(TipoValidadorType.OTPSMS);
                    datosEncriptacionsms.setDigitos("");
                    DatosEncriptacion.Sms sms = new DatosEncriptacion.Sms();
                    sms.setIteraciones(5);
                    sms.setSemilla("");
                    sms.setMovil("");
                    datosEncriptacionsms.setSms(sms);
                    deliverResult(uri, callbackSendEncryptionResult, datosEncriptacionsms);
                }
                return null;
            case 5:
                // This branch receives the URI, callback and result in the same layout as the
                // success branch. It clears inProgress first, so the next encryption request may
                // decrement retryCount.
                uri = (String) args[0];
                final ApiCallback callbackDeliverResult = (ApiCallback) args[1];
                final Object result3 = args[2];
                int errorCode = 401;
                inProgress = false;
                // retryCount 0, the value left after a CLV reply, turns this call into an HTTP 401
                // failure. With -1, the value left after an OTPSMS reply, the result is passed on
                // through deliverResult.
                if (retryCount == 0) {
                    // We ran out of retries so indicate an error?
                    String errMsg = "";
                    Response errResponse = new Response(uri, errorCode, errMsg, new ArrayList<Header>(), null);

                    logRequest(uri);
                    // RetrofitError.httpError wraps the hand-built 401 Response with no converter
                    // or success type. The callback's failure method then receives it on the
                    // current thread, and the result in args[2] is dropped on this path.
                    RetrofitError err = RetrofitError.httpError(uri, errResponse, null, null);
                    logResponse(uri, errorCode, null);
                    callbackDeliverResult.failure(err);
                } else {
                    deliverResult(uri, callbackDeliverResult, result3);
                }
                return null;
            case 6:
                uri = (String) args[0];
                String requestLog = "" + uri;
                break;
            case 7:
                uri = (String) args[0];
                int statusCode = (Integer) args[1];
                Object loggedResult = args[2];
                String responseLog = "" + uri + "" + statusCode + "" + loggedResult;
                break;
        }
        // This line is reached only after the two branches that break, or when no label matches.
        // Together with the returns above, the method yields null on every path.
        return null;
    }

    /**
     * Re-enters the dispatcher with the URI, callback and result. This is the same three-slot
     * layout as deliverResult, but with a different code, so it may reach a different branch.
     */
    private <OutputModel> void processNewIdAuthorizationResult(String uri, ApiCallback<OutputModel> callback, OutputModel result) {
        dispatchRequest(560495, uri, callback, result);
    }

    /**
     * Passes only two slots, the URI and the callback, because the receiving branch builds the
     * result itself.
     */
    private void sendEncryptionResult(String uri, ApiCallback<DatosEncriptacion> callback) {
        dispatchRequest(145072, uri, callback);
    }

    /**
     * Dispatches with the URI alone; the dispatcher's null return is ignored.
     */
    private void logRequest(String uri) {
        dispatchRequest(13194, uri);
    }

    /**
     * The varargs call boxes the status to Integer, matching a branch that reads args[1] with an
     * Integer cast.
     */
    private <OutputModel> void logResponse(String uri, int statusCode, OutputModel result) {
        dispatchRequest(138481, uri, statusCode, result);
    }

    /**
     * Delivery goes back through the dispatcher instead of calling the callback directly, so the
     * branch chosen by this code's remainder decides how the callback is invoked.
     */
    private <OutputModel> void deliverResult(String uri, ApiCallback<OutputModel> callback, OutputModel result) {
        dispatchRequest(72537, uri, callback, result);
    }

    /**
     * Callback-only operations like this one pass the callback as the sole varargs element, so it
     * arrives in args[0].
     */
    @Override
    public void downloadSecurityPolicy(ApiCallback<DescargaPoliticaSeguridadSalida> callback) {
        dispatchRequest(460250, callback);
    }

    /**
     * The input comes first and the callback second, the order the two-slot branches cast from.
     */
    @Override
    public void removeIdentifier(BajaIdentificadorEntrada entrada, ApiCallback<BajaIdentificadorSalida> callback) {
        dispatchRequest(394325, entrada, callback);
    }

    @Override
    public void loadUserData(EntradaDatosUsuario usuario, ApiCallback<SalidaDatosUsuario> callback) {
        dispatchRequest(328486, usuario, callback);
    }

    @Override
    public void logSecurityEvent(RegistroEventoEntrada entrada, ApiCallback<RegistroEventoSalida> callback) {
        dispatchRequest(453783, entrada, callback);
    }

    @Override
    public void checkValidation(String tipoMecanismo, String validacion, ApiCallback<ValidacionSalida> callback) {
        // The parameter order tipoMecanismo, validacion, callback is kept in the varargs array.
        // Reordering these parameters would swap the two strings without any error, because both
        // are cast to String.
        dispatchRequest(460391, tipoMecanismo, validacion, callback);
    }

    @Override
    public void verifyOperationSignature(ApiCallback<VerificaFirmaOperacionSalida> callback) {
        dispatchRequest(631836, callback);
    }

    @Override
    public void validatePin(ValidacionPinEntrada entrada, ApiCallback<ValidacionPinSalida> callback) {
        dispatchRequest(38389, entrada, callback);
    }

    @Override
    public void startNewIdAuthorization(NuevoIdAutorizacionInicioEntrada entrada, ApiCallback<DatosEncriptacion> callback) {
        dispatchRequest(612081, entrada, callback);
    }

    @Override
    public void startLogin(PreferenciasUsuarioLoginLimpio limpio,
            ApiCallback<es.telsania.app.service.login.DatosEncriptacion> callback) {
        dispatchRequest(335178, limpio, callback);
    }

    @Override
    public void getLoginFolderResult(CredencialesLoginLimpio limpio, ApiCallback<DatosUsuario> callback) {
        dispatchRequest(513230, limpio, callback);
    }

    @Override
    public void cancelOperation(CancelaOperacionEntrada entrada, ApiCallback<CancelaOperacionSalida> callback) {
        dispatchRequest(506676, entrada, callback);
    }

    @Override
    public void deleteConfiguration(EliminaConfiguracionEntrada entrada, ApiCallback<EliminaConfiguracionSalida> callback) {
        dispatchRequest(144035, entrada, callback);
    }

    @Override
    public void listOperations(ListaOperacionesEntrada entrada, ApiCallback<ListaOperacionesSalida> callback) {
        dispatchRequest(486938, entrada, callback);
    }

    @Override
    public void getEncryption(ApiCallback<DatosSalidaObtenerEncriptacion> callback) {
        dispatchRequest(84753, callback);
    }

    @Override
    public void enrollInSia(SIAVALTokenAuthEntrada entrada, ApiCallback<SIAVALTokenAuthSalida> callback) {
        dispatchRequest(183680, entrada, callback);
    }

    @Override
    public void getPinChangeResult(DatosUsuarioCambioPinResultado resultado, ApiCallback<DatosSalidaCambioPinResultado> callback) {
        dispatchRequest(269423, resultado, callback);
    }

    @Override
    public void getNewIdAuthorizationResult(ClavesAutorizacion autorizacion, ApiCallback<NuevoIdAutorizacionResultadoSalida> callback) {
        dispatchRequest(599190, autorizacion, callback);
    }

    @Override
    public void requestChallenge(EntradaPedirReto reto, ApiCallback<SalidaPedirReto> callback) {
        dispatchRequest(25513, reto, callback);
    }

    @Override
    public void startPinChange(ApiCallback<DatosUsuarioCambioPinInicio> callback) {
        dispatchRequest(355229, callback);
    }

    @Override
    public void getMotpValidationResult(ValidacionMotpResultadoEntrada entrada, ApiCallback<ValidacionMotpResultadoSalida> callback) {
        dispatchRequest(249736, entrada, callback);
    }

    @Override
    public void signOperation(FirmaOperacionEntrada entrada, ApiCallback<FirmaOperacionSalida> callback) {
        dispatchRequest(579479, entrada, callback);
    }

    @Override
    public void getLoginResult(CredencialesLoginLimpio limpio, ApiCallback<DatosUsuario> callback) {
        dispatchRequest(414646, limpio, callback);
    }

    @Override
    public void validateNewId(ValidacionNuevoIdEntrada entrada, ApiCallback<ValidacionNuevoIdSalida> callback) {
        dispatchRequest(361989, entrada, callback);
    }

    @Override
    public void validateChallenge(EntradaValidarReto reto, ApiCallback<SalidaValidarReto> callback) {
        dispatchRequest(540028, reto, callback);
    }

    @Override
    public void cancelPendingOperation(ApiCallback<ResultadoCancelacion> callback) {
        dispatchRequest(256598, callback);
    }

    @Override
    public void renewPushInbox(RenovacionBuzonPushEntrada entrada, ApiCallback<RenovacionBuzonPushSalida> callback) {
        dispatchRequest(533601, entrada, callback);
    }

    @Override
    public void requestCall(ApiCallback<ResultadoValidacion> callback) {
        dispatchRequest(118180, callback);
    }

    @Override
    public void sendEmailValidationCode(EnvioCodValidacionEmailEntrada entrada, ApiCallback<EnvioCodValidacionEmailSalida> callback) {
        dispatchRequest(78688, entrada, callback);
    }

    @Override
    public void updateSessionField(EntradaActualizaCampoSesion sesion, ApiCallback<ActualizaCampoSesion> callback) {
        dispatchRequest(573244, sesion, callback);
    }

    @Override
    public void changeLanguage(ModificacionIdiomaEntrada entrada, ApiCallback<ModificacionIdiomaSalida> callback) {
        dispatchRequest(197448, entrada, callback);
    }

    @Override
    public void getMotpEnrollResult(ClavesAutorizacion autorizacion, ApiCallback<ResultadoAltaNuevoMotp> callback) {
        dispatchRequest(6279, autorizacion, callback);
    }

    @Override
    public void markMessageReceived(MensajePrivadoID id, ApiCallback<Object> callback) {
        dispatchRequest(362463, id, callback);
    }

    @Override
    public void startMotpEnrollment(AltaAutorizacionInicioEntrada entrada, ApiCallback<DatosEncriptacion> callback) {
        dispatchRequest(375670, entrada, callback);
    }

    @Override
    public void getPinChangeAuthResult(ClavesAutorizacion autorizacion, ApiCallback<ResultadoValidacion> callback) {
        dispatchRequest(243821, autorizacion, callback);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchRequest(code, args);
    }

    @Override
    public void startMotpValidation(ValidacionMotpInicioEntrada entrada, ApiCallback<ValidacionMotpInicioSalida> callback) {
        dispatchRequest(626340, entrada, callback);
    }

    @Override
    public void startPinChangeAuth(DatosUsuarioCambioPinResultado resultado, ApiCallback<DatosEncriptacion> callback) {
        dispatchRequest(224123, resultado, callback);
    }

    @Override
    public void listUsers(ListaUsuariosEntrada entrada, ApiCallback<ListaUsuariosSalida> callback) {
        dispatchRequest(481301, entrada, callback);
    }
}
