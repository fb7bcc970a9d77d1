/*
 * Declares the client's HTTP endpoints for a Retrofit 1 adapter. Each annotated method maps to one
 * GET or POST path, sends its @Body argument as JSON and hands the parsed reply to its trailing
 * ApiCallback, so these calls return void and finish asynchronously. The endpoints cover login,
 * PIN change, mobile OTP enrolment and validation, operation authorization, challenges and push
 * messages. Several come as 'inicio' and 'resultado' pairs: the start call returns encryption data
 * and the result call posts ClavesAutorizacion or credentials. No state is kept here; the adapter
 * that builds the implementation supplies the base URL and the JSON converter.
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
import es.telsania.app.service.autorizacion.VerificaFirmaOperacionSalida;
import es.telsania.app.service.login.CredencialesLoginLimpio;
import es.telsania.app.service.login.DatosSalidaCambioPinResultado;
import es.telsania.app.service.login.DatosSalidaObtenerEncriptacion;
import es.telsania.app.service.login.DatosUsuario;
import es.telsania.app.service.login.DatosUsuarioCambioPinInicio;
import es.telsania.app.service.login.DatosUsuarioCambioPinResultado;
import es.telsania.app.service.login.EntradaDatosUsuario;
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

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit builds the implementation as a runtime proxy, so each annotation is the whole request
 * definition; changing a path or a parameter type changes the wire request directly.
 */
public interface ApiService {

    /**
     * Takes no body or parameters, yet the GET still sends the JSON Content-Type header; the
     * policy arrives as DescargaPoliticaSeguridadSalida.
     */
    @GET("/motp/descargaPoliticaSeguridadApp")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void downloadSecurityPolicy(ApiCallback<DescargaPoliticaSeguridadSalida> callback);

    @POST("/motp/bajaIdentificador")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void removeIdentifier(@Body BajaIdentificadorEntrada request, ApiCallback<BajaIdentificadorSalida> callback);

    @POST("/login/loginDatosUsuario")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void loadUserData(@Body EntradaDatosUsuario request, ApiCallback<SalidaDatosUsuario> callback);

    @POST("/motp/registroEventoSeguridad")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void logSecurityEvent(@Body RegistroEventoEntrada request, ApiCallback<RegistroEventoSalida> callback);

    /**
     * soProv and version become query parameters: soProv=a and version=2 yield
     * /motp/validacion?soProv=a&version=2, and a null value leaves that parameter out.
     */
    @GET("/motp/validacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void checkValidation(@Query("soProv") String soProv, @Query("version") String version, ApiCallback<ValidacionSalida> callback);

    /**
     * A bare GET: the operation whose signature is checked is not named in the request, only in
     * whatever the server already tracks.
     */
    @GET("/autorizacion/verificaFirmaOperacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void verifyOperationSignature(ApiCallback<VerificaFirmaOperacionSalida> callback);

    @POST("/motp/validacionPIN")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void validatePin(@Body ValidacionPinEntrada request, ApiCallback<ValidacionPinSalida> callback);

    /**
     * Returns the autorizacion package's DatosEncriptacion, the same type startMotpEnrollment and
     * startPinChangeAuth return; the matching result path is called by getNewIdAuthorizationResult
     * with ClavesAutorizacion.
     */
    @POST("/motp/nuevoId/autorizacion/inicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startNewIdAuthorization(@Body NuevoIdAutorizacionInicioEntrada request, ApiCallback<DatosEncriptacion> callback);

    /**
     * The reply type is fully qualified because the login package has its own DatosEncriptacion,
     * distinct from the autorizacion one imported above; Java allows only one import per simple
     * name.
     */
    @POST("/login/loginInicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startLogin(@Body PreferenciasUsuarioLoginLimpio request, ApiCallback<es.telsania.app.service.login.DatosEncriptacion> callback);

    /**
     * Uses the same request and reply types as getLoginResult; only the path separates the two.
     */
    @POST("/login/loginCarpetaResultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getLoginFolderResult(@Body CredencialesLoginLimpio request, ApiCallback<DatosUsuario> callback);

    @POST("/motp/cancelaOperacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void cancelOperation(@Body CancelaOperacionEntrada request, ApiCallback<CancelaOperacionSalida> callback);

    @POST("/motp/eliminaConfiguracion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void deleteConfiguration(@Body EliminaConfiguracionEntrada request, ApiCallback<EliminaConfiguracionSalida> callback);

    @POST("/motp/listaOperaciones")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void listOperations(@Body ListaOperacionesEntrada request, ApiCallback<ListaOperacionesSalida> callback);

    /**
     * No body; the encryption data comes back as DatosSalidaObtenerEncriptacion from the login
     * group.
     */
    @GET("/login/obtenerEncriptacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getEncryption(ApiCallback<DatosSalidaObtenerEncriptacion> callback);

    @POST("/motp/enrolarEnSIA")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void enrollInSia(@Body SIAVALTokenAuthEntrada request, ApiCallback<SIAVALTokenAuthSalida> callback);

    /**
     * Posts DatosUsuarioCambioPinResultado, the same type startPinChangeAuth sends, after
     * startPinChange has supplied DatosUsuarioCambioPinInicio.
     */
    @POST("/login/cambioPin/resultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getPinChangeResult(@Body DatosUsuarioCambioPinResultado request, ApiCallback<DatosSalidaCambioPinResultado> callback);

    /**
     * Closes the nuevoId pair begun by startNewIdAuthorization, answering with
     * NuevoIdAutorizacionResultadoSalida.
     */
    @POST("/motp/nuevoId/autorizacion/resultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getNewIdAuthorizationResult(@Body ClavesAutorizacion request, ApiCallback<NuevoIdAutorizacionResultadoSalida> callback);

    /**
     * First half of the autApp challenge pair; validateChallenge posts EntradaValidarReto to the
     * sibling path.
     */
    @POST("/autApp/pedirReto")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void requestChallenge(@Body EntradaPedirReto request, ApiCallback<SalidaPedirReto> callback);

    @POST("/login/cambioPin/inicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startPinChange(ApiCallback<DatosUsuarioCambioPinInicio> callback);

    /**
     * Result half of the validacionMotp pair; unlike the authorization pairs it takes its own
     * ValidacionMotpResultadoEntrada rather than ClavesAutorizacion.
     */
    @POST("/motp/validacionMotp/resultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getMotpValidationResult(@Body ValidacionMotpResultadoEntrada request, ApiCallback<ValidacionMotpResultadoSalida> callback);

    @POST("/motp/firmaOperacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void signOperation(@Body FirmaOperacionEntrada request, ApiCallback<FirmaOperacionSalida> callback);

    /**
     * Same CredencialesLoginLimpio request and DatosUsuario reply as getLoginFolderResult.
     */
    @POST("/login/loginResultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getLoginResult(@Body CredencialesLoginLimpio request, ApiCallback<DatosUsuario> callback);

    @POST("/motp/nuevoId/validacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void validateNewId(@Body ValidacionNuevoIdEntrada request, ApiCallback<ValidacionNuevoIdSalida> callback);

    @POST("/autApp/validarReto")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void validateChallenge(@Body EntradaValidarReto request, ApiCallback<SalidaValidarReto> callback);

    /**
     * GET with no parameters; the reply is ResultadoCancelacion from the autorizacion group, a
     * separate type from cancelOperation's CancelaOperacionSalida.
     */
    @GET("/autorizacion/cancelarOperacion")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void cancelPendingOperation(ApiCallback<ResultadoCancelacion> callback);

    @POST("/motp/renovacionBuzonPush")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void renewPushInbox(@Body RenovacionBuzonPushEntrada request, ApiCallback<RenovacionBuzonPushSalida> callback);

    /**
     * Shares its ResultadoValidacion reply type with getPinChangeAuthResult.
     */
    @GET("/autorizacion/solicitarLlamada")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void requestCall(ApiCallback<ResultadoValidacion> callback);

    @POST("/motp/envioCodValidacionEmail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void sendEmailValidationCode(@Body EnvioCodValidacionEmailEntrada request, ApiCallback<EnvioCodValidacionEmailSalida> callback);

    @POST("")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void updateSessionField(@Body EntradaActualizaCampoSesion request, ApiCallback<ActualizaCampoSesion> callback);

    @POST("/motp/modificacionIdioma")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void changeLanguage(@Body ModificacionIdiomaEntrada request, ApiCallback<ModificacionIdiomaSalida> callback);

    /**
     * Result half of the altaAutorizacion pair started by startMotpEnrollment; posts
     * ClavesAutorizacion and returns ResultadoAltaNuevoMotp.
     */
    @POST("/motp/altaAutorizacion/resultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getMotpEnrollResult(@Body ClavesAutorizacion request, ApiCallback<ResultadoAltaNuevoMotp> callback);

    /**
     * Typed as Object, so no model class is bound to the reply; the converter yields whatever
     * generic structure it builds from the JSON.
     */
    @POST("/push-sin/mensaje/marcaRecibidoAutApp")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void markMessageReceived(@Body MensajePrivadoID request, ApiCallback<Object> callback);

    /**
     * Start half of the altaAutorizacion pair, returning the autorizacion DatosEncriptacion.
     */
    @POST("/motp/altaAutorizacion/inicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startMotpEnrollment(@Body AltaAutorizacionInicioEntrada request, ApiCallback<DatosEncriptacion> callback);

    /**
     * Result half of the cambioPin authorization pair begun by startPinChangeAuth.
     */
    @POST("/login/cambioPin/autorizacion/resultado")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void getPinChangeAuthResult(@Body ClavesAutorizacion request, ApiCallback<ResultadoValidacion> callback);

    Object dispatch(int id, Object... args);

    @POST("/motp/validacionMotp/inicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startMotpValidation(@Body ValidacionMotpInicioEntrada request, ApiCallback<ValidacionMotpInicioSalida> callback);

    /**
     * Sends DatosUsuarioCambioPinResultado and returns the autorizacion DatosEncriptacion that the
     * pair's result call follows with ClavesAutorizacion.
     */
    @POST("/login/cambioPin/autorizacion/inicio")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void startPinChangeAuth(@Body DatosUsuarioCambioPinResultado request, ApiCallback<DatosEncriptacion> callback);

    /**
     * Posts ListaUsuariosEntrada and receives ListaUsuariosSalida.
     */
    @POST("/motp/listaUsuarios")
    @Headers("Content-Type: application/json;charset=UTF-8")
    void listUsers(@Body ListaUsuariosEntrada request, ApiCallback<ListaUsuariosSalida> callback);
}
