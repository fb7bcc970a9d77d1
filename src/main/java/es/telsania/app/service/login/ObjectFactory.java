/*
 * Builds new, empty instances of the login package's data classes. Each typed create method passes
 * a fixed id to createObject, which takes the remainder against a divisor computed from
 * RandomSeeds.seed(). It then runs the no-argument constructor of the class whose case, 1 to 66,
 * matches that remainder. invoke accepts a raw id for callers that do not use the typed methods.
 * Nothing is cached, so each call returns a fresh object, and a remainder with no case returns
 * null.
 */
package es.telsania.app.service.login;

import app.core.RandomSeeds;

/**
 * Holds no fields, so calls do not depend on one another or on the order they are made in.
 */
public class ObjectFactory {

	/**
	 * Returns Object because the class depends on the id, so the caller must cast. A remainder
	 * outside 1–66 gives null rather than an exception.
	 */
	public Object invoke(final int constructorId, final Object... args) {
		return createObject(constructorId, args);
	}

	// Instantiates the class selected by id; the modulus is derived from RandomSeeds.
	private Object createObject(final int constructorId, final Object... args) {
		Object retVal = null;
		// A negative id gives a negative remainder under Java's %, which no case matches. If the
		// computed divisor were zero, % would throw ArithmeticException.
		switch (constructorId % (0x7c9f1820 ^ RandomSeeds.seed())) {
			// Each case runs one constructor and breaks, so at most one object is built per call.
			case 1:
				// Every case calls a no-argument constructor, so each class listed here must keep
				// one available.
				retVal = new AltaPin();
				break;
			case 2:
				retVal = new AltaPinInicio();
				break;
			case 3:
				retVal = new AltaPinResultado();
				break;
			case 4:
				retVal = new AutorizacionPin();
				break;
			case 5:
				retVal = new CambioNivelInicio();
				break;
			case 6:
				retVal = new CambioSesionIdioma();
				break;
			case 7:
				retVal = new Credenciales();
				break;
			case 8:
				retVal = new CredencialesLoginLimpio();
				break;
			case 9:
				retVal = new DatosEncriptacion();
				break;
			case 10:
				retVal = new DatosEncriptacionCvv();
				break;
			case 11:
				retVal = new DatosEncriptacionOTP();
				break;
			case 12:
				retVal = new DatosEntradaAltaNuevoPIN();
				break;
			case 13:
				retVal = new DatosEntradaEcriptacionPIN();
				break;
			case 14:
				retVal = new DatosEntradaGenerarToken();
				break;
			case 15:
				retVal = new DatosEntradaGetAuthCode();
				break;
			case 16:
				retVal = new DatosEntradaObtenerEncriptacion();
				break;
			case 17:
				retVal = new DatosEntradaRecuperacionPinClave();
				break;
			case 18:
				retVal = new DatosEntradaRecuperacionPinDatos();
				break;
			case 19:
				retVal = new DatosEntradaValidacionClave();
				break;
			case 20:
				retVal = new DatosEntradaValidacionIDPIN();
				break;
			case 21:
				retVal = new DatosEntradaValidacionIdentificador();
				break;
			case 22:
				retVal = new DatosEntradaValidarToken();
				break;
			case 23:
				retVal = new DatosLoginTFNOW();
				break;
			case 24:
				retVal = new DatosNuevoPin();
				break;
			case 25:
				retVal = new DatosSalidaAltaNuevoPIN();
				break;
			case 26:
				retVal = new DatosSalidaCambioPinResultado();
				break;
			case 27:
				retVal = new DatosSalidaEcriptacionPIN();
				break;
			case 28:
				retVal = new DatosSalidaGetAuthCode();
				break;
			case 29:
				retVal = new DatosSalidaObtenerEncriptacion();
				break;
			case 30:
				retVal = new DatosSalidaRecuperacionPinClave();
				break;
			// Sms is built through its qualified name without any DatosSalidaRecuperacionPinClave
			// instance, which means it is a static nested class; building the outer class at case
			// 30 creates no Sms.
			case 31:
				retVal = new DatosSalidaRecuperacionPinClave.Sms();
				break;
			case 32:
				retVal = new DatosSalidaRecuperacionPinDatos();
				break;
			case 33:
				retVal = new DatosSalidaValidacionClave();
				break;
			case 34:
				retVal = new DatosSalidaValidacionIDPIN();
				break;
			case 35:
				retVal = new DatosSalidaValidacionIdentificador();
				break;
			case 36:
				retVal = new DatosSalidaValidarToken();
				break;
			case 37:
				retVal = new DatosTarjetaReactivacion();
				break;
			case 38:
				retVal = new DatosUsuario();
				break;
			case 39:
				retVal = new DatosUsuarioCambioPinInicio();
				break;
			case 40:
				retVal = new DatosUsuarioCambioPinResultado();
				break;
			case 41:
				retVal = new DatosUsuarioMOTPResultado();
				break;
			case 42:
				retVal = new DownloadPDF();
				break;
			case 43:
				retVal = new EntradaAltaOnlineClave();
				break;
			case 44:
				retVal = new EntradaAltaOnlineInicio();
				break;
			case 45:
				retVal = new EntradaConfirmacion();
				break;
			case 46:
				retVal = new EntradaDatosUsuario();
				break;
			// EntradaLoginTFNOW comes back with every field null until its setters or invoke fill
			// them.
			case 47:
				retVal = new EntradaLoginTFNOW();
				break;
			// The new HashMapJSON has no list yet; its first getPair call creates one.
			case 48:
				retVal = new HashMapJSON();
				break;
			case 49:
				retVal = new Identificador();
				break;
			// InicioBean's tecladoVirtual starts false, the primitive default.
			case 50:
				retVal = new InicioBean();
				break;
			// The new LoginToken has null reference fields and adaptadoPushAutDiferido false.
			case 51:
				retVal = new LoginToken();
				break;
			case 52:
				retVal = new Pair();
				break;
			case 53:
				retVal = new PinTarjetaEncriptado();
				break;
			case 54:
				retVal = new PreferenciasUsuario();
				break;
			case 55:
				retVal = new PreferenciasUsuarioLoginBetas();
				break;
			case 56:
				retVal = new PreferenciasUsuarioLoginLimpio();
				break;
			case 57:
				retVal = new Resultado();
				break;
			case 58:
				retVal = new ResultadoActivacion();
				break;
			case 59:
				retVal = new ResultadoAltaOnline();
				break;
			case 60:
				retVal = new ResultadoEnrolment();
				break;
			case 61:
				retVal = new ResultadoLoginBetas();
				break;
			case 62:
				retVal = new ResultadoLoginLimpio();
				break;
			case 63:
				retVal = new SalidaAltaOnlineClave();
				break;
			case 64:
				retVal = new SalidaAltaOnlineInicio();
				break;
			case 65:
				retVal = new SalidaConfirmacion();
				break;
			case 66:
				retVal = new SalidaDatosUsuario();
				break;
		}
		// The typed create methods below cast this Object to the class they declare.
		return retVal;
	}

	/**
	 * Create a new AltaPin
	 * 
	 */
	public AltaPin createAltaPin() {
		// The cast assumes this id's remainder selects AltaPin. If it selects another class the
		// cast throws ClassCastException, and if it selects no case the method returns null, since
		// casting null succeeds.
		return (AltaPin) createObject(72535);
	}

	/**
	 * Create a new AltaPinInicio
	 * 
	 */
	public AltaPinInicio createAltaPinInicio() {
		return (AltaPinInicio) createObject(428612);
	}

	/**
	 * Create a new AltaPinResultado
	 * 
	 */
	public AltaPinResultado createAltaPinResultado() {
		return (AltaPinResultado) createObject(26379);
	}

	/**
	 * Create a new AutorizacionPin
	 * 
	 */
	public AutorizacionPin createAutorizacionPin() {
		return (AutorizacionPin) createObject(534118);
	}

	/**
	 * Create a new CambioNivelInicio
	 * 
	 */
	public CambioNivelInicio createCambioNivelInicio() {
		return (CambioNivelInicio) createObject(32975);
	}

	/**
	 * Create a new CambioSesionIdioma
	 * 
	 */
	public CambioSesionIdioma createCambioSesionIdioma() {
		return (CambioSesionIdioma) createObject(428616);
	}

	/**
	 * Create a new Credenciales
	 * 
	 */
	public Credenciales createCredenciales() {
		return (Credenciales) createObject(296737);
	}

	/**
	 * Create a new CredencialesLoginLimpio
	 * 
	 */
	public CredencialesLoginLimpio createCredencialesLoginLimpio() {
		return (CredencialesLoginLimpio) createObject(474776);
	}

	/**
	 * Create a new DatosEncriptacion
	 * 
	 */
	public DatosEncriptacion createDatosEncriptacion() {
		// DatosEncriptacion and its Cvv and OTP variants are separate cases, 9 to 11, so asking
		// for one never yields another.
		return (DatosEncriptacion) createObject(250581);
	}

	/**
	 * Create a new DatosEncriptacionCvv
	 * 
	 */
	public DatosEncriptacionCvv createDatosEncriptacionCvv() {
		return (DatosEncriptacionCvv) createObject(573688);
	}

	/**
	 * Create a new DatosEncriptacionOTP
	 * 
	 */
	public DatosEncriptacionOTP createDatosEncriptacionOTP() {
		return (DatosEncriptacionOTP) createObject(72545);
	}

	/**
	 * Create a new DatosEntradaAltaNuevoPIN
	 * 
	 */
	public DatosEntradaAltaNuevoPIN createDatosEntradaAltaNuevoPIN() {
		return (DatosEntradaAltaNuevoPIN) createObject(633036);
	}

	/**
	 * Create a new DatosEntradaEcriptacionPIN
	 * 
	 */
	public DatosEntradaEcriptacionPIN createDatosEntradaEcriptacionPIN() {
		return (DatosEntradaEcriptacionPIN) createObject(72547);
	}

	/**
	 * Create a new DatosEntradaGenerarToken
	 * 
	 */
	public DatosEntradaGenerarToken createDatosEntradaGenerarToken() {
		return (DatosEntradaGenerarToken) createObject(534128);
	}

	/**
	 * Create a new DatosEntradaGetAuthCode
	 * 
	 */
	public DatosEntradaGetAuthCode createDatosEntradaGetAuthCode() {
		return (DatosEntradaGetAuthCode) createObject(52767);
	}

	/**
	 * Create a new DatosEntradaObtenerEncriptacion
	 * 
	 */
	public DatosEntradaObtenerEncriptacion createDatosEntradaObtenerEncriptacion() {
		return (DatosEntradaObtenerEncriptacion) createObject(98926);
	}

	/**
	 * Create a new DatosEntradaRecuperacionPinClave
	 * 
	 */
	public DatosEntradaRecuperacionPinClave createDatosEntradaRecuperacionPinClave() {
		return (DatosEntradaRecuperacionPinClave) createObject(197837);
	}

	/**
	 * Create a new DatosEntradaRecuperacionPinDatos
	 * 
	 */
	public DatosEntradaRecuperacionPinDatos createDatosEntradaRecuperacionPinDatos() {
		return (DatosEntradaRecuperacionPinDatos) createObject(547320);
	}

	/**
	 * Create a new DatosEntradaValidacionClave
	 * 
	 */
	public DatosEntradaValidacionClave createDatosEntradaValidacionClave() {
		return (DatosEntradaValidacionClave) createObject(646231);
	}

	/**
	 * Create a new DatosEntradaValidacionIDPIN
	 * 
	 */
	public DatosEntradaValidacionIDPIN createDatosEntradaValidacionIDPIN() {
		return (DatosEntradaValidacionIDPIN) createObject(217622);
	}

	/**
	 * Create a new DatosEntradaValidacionIdentificador
	 * 
	 */
	public DatosEntradaValidacionIdentificador createDatosEntradaValidacionIdentificador() {
		return (DatosEntradaValidacionIdentificador) createObject(580293);
	}

	/**
	 * Create a new DatosEntradaValidarToken
	 * 
	 */
	public DatosEntradaValidarToken createDatosEntradaValidarToken() {
		return (DatosEntradaValidarToken) createObject(296752);
	}

	/**
	 * Create a new DatosLoginTFNOW
	 * 
	 */
	public DatosLoginTFNOW createDatosLoginTFNOW() {
		return (DatosLoginTFNOW) createObject(59369);
	}

	/**
	 * Create a new DatosNuevoPin
	 * 
	 */
	public DatosNuevoPin createDatosNuevoPin() {
		return (DatosNuevoPin) createObject(626454);
	}

	/**
	 * Create a new DatosSalidaAltaNuevoPIN
	 * 
	 */
	public DatosSalidaAltaNuevoPIN createDatosSalidaAltaNuevoPIN() {
		return (DatosSalidaAltaNuevoPIN) createObject(283567);
	}

	/**
	 * Create a new DatosSalidaCambioPinResultado
	 * 
	 */
	public DatosSalidaCambioPinResultado createDatosSalidaCambioPinResultado() {
		return (DatosSalidaCambioPinResultado) createObject(646238);
	}

	/**
	 * Create a new DatosSalidaEcriptacionPIN
	 * 
	 */
	public DatosSalidaEcriptacionPIN createDatosSalidaEcriptacionPIN() {
		return (DatosSalidaEcriptacionPIN) createObject(184659);
	}

	/**
	 * Create a new DatosSalidaGetAuthCode
	 * 
	 */
	public DatosSalidaGetAuthCode createDatosSalidaGetAuthCode() {
		return (DatosSalidaGetAuthCode) createObject(309946);
	}

	/**
	 * Create a new DatosSalidaObtenerEncriptacion
	 * 
	 */
	public DatosSalidaObtenerEncriptacion createDatosSalidaObtenerEncriptacion() {
		return (DatosSalidaObtenerEncriptacion) createObject(230819);
	}

	/**
	 * Create a new DatosSalidaRecuperacionPinClave
	 * 
	 */
	public DatosSalidaRecuperacionPinClave createDatosSalidaRecuperacionPinClave() {
		// Only the outer object is created here; an Sms must be requested on its own.
		return (DatosSalidaRecuperacionPinClave) createObject(276978);
	}

	/**
	 * Create a new DatosSalidaRecuperacionPinClave.Sms
	 * 
	 */
	public DatosSalidaRecuperacionPinClave.Sms createDatosSalidaRecuperacionPinClaveSms() {
		// The return type is the nested Sms class, matching the qualified name used in case 31.
		return (DatosSalidaRecuperacionPinClave.Sms) createObject(520957);
	}

	/**
	 * Create a new DatosSalidaRecuperacionPinDatos
	 * 
	 */
	public DatosSalidaRecuperacionPinDatos createDatosSalidaRecuperacionPinDatos() {
		return (DatosSalidaRecuperacionPinDatos) createObject(270386);
	}

	/**
	 * Create a new DatosSalidaValidacionClave
	 * 
	 */
	public DatosSalidaValidacionClave createDatosSalidaValidacionClave() {
		return (DatosSalidaValidacionClave) createObject(507771);
	}

	/**
	 * Create a new DatosSalidaValidacionIDPIN
	 * 
	 */
	public DatosSalidaValidacionIDPIN createDatosSalidaValidacionIDPIN() {
		return (DatosSalidaValidacionIDPIN) createObject(164884);
	}

	/**
	 * Create a new DatosSalidaValidacionIdentificador
	 * 
	 */
	public DatosSalidaValidacionIdentificador createDatosSalidaValidacionIdentificador() {
		return (DatosSalidaValidacionIdentificador) createObject(342923);
	}

	/**
	 * Create a new DatosSalidaValidarToken
	 * 
	 */
	public DatosSalidaValidarToken createDatosSalidaValidarToken() {
		return (DatosSalidaValidarToken) createObject(626466);
	}

	/**
	 * Create a new DatosTarjetaReactivacion
	 * 
	 */
	public DatosTarjetaReactivacion createDatosTarjetaReactivacion() {
		return (DatosTarjetaReactivacion) createObject(52789);
	}

	/**
	 * Create a new DatosUsuario
	 * 
	 */
	public DatosUsuario createDatosUsuario() {
		return (DatosUsuario) createObject(580310);
	}

	/**
	 * Create a new DatosUsuarioCambioPinInicio
	 * 
	 */
	public DatosUsuarioCambioPinInicio createDatosUsuarioCambioPinInicio() {
		return (DatosUsuarioCambioPinInicio) createObject(527559);
	}

	/**
	 * Create a new DatosUsuarioCambioPinResultado
	 * 
	 */
	public DatosUsuarioCambioPinResultado createDatosUsuarioCambioPinResultado() {
		return (DatosUsuarioCambioPinResultado) createObject(270394);
	}

	/**
	 * Create a new DatosUsuarioMOTPResultado
	 * 
	 */
	public DatosUsuarioMOTPResultado createDatosUsuarioMOTPResultado() {
		return (DatosUsuarioMOTPResultado) createObject(415463);
	}

	/**
	 * Create a new DownloadPDF
	 * 
	 */
	public DownloadPDF createDownloadPDF() {
		return (DownloadPDF) createObject(395682);
	}

	/**
	 * Create a new EntradaAltaOnlineClave
	 * 
	 */
	public EntradaAltaOnlineClave createEntradaAltaOnlineClave() {
		return (EntradaAltaOnlineClave) createObject(276991);
	}

	/**
	 * Create a new EntradaAltaOnlineInicio
	 * 
	 */
	public EntradaAltaOnlineInicio createEntradaAltaOnlineInicio() {
		return (EntradaAltaOnlineInicio) createObject(342932);
	}

	/**
	 * Create a new EntradaConfirmacion
	 * 
	 */
	public EntradaConfirmacion createEntradaConfirmacion() {
		return (EntradaConfirmacion) createObject(494595);
	}

	/**
	 * Create a new EntradaDatosUsuario
	 * 
	 */
	public EntradaDatosUsuario createEntradaDatosUsuario() {
		return (EntradaDatosUsuario) createObject(184678);
	}

	/**
	 * Create a new EntradaLoginTFNOW
	 * 
	 */
	public EntradaLoginTFNOW createEntradaLoginTFNOW() {
		// Callers fill the returned object through its setters, which route through its own
		// dispatch.
		return (EntradaLoginTFNOW) createObject(369311);
	}

	/**
	 * Create a new HashMapJSON
	 * 
	 */
	public HashMapJSON createHashMapJSON() {
		// The returned object's pair field is still null until getPair is called.
		return (HashMapJSON) createObject(296778);
	}

	/**
	 * Create a new Identificador
	 * 
	 */
	public Identificador createIdentificador() {
		// All four strings of the new Identificador start null.
		return (Identificador) createObject(455035);
	}

	/**
	 * Create a new InicioBean
	 * 
	 */
	public InicioBean createInicioBean() {
		return (InicioBean) createObject(46208);
	}

	/**
	 * Create a new LoginToken
	 * 
	 */
	public LoginToken createLoginToken() {
		// Set the login fields through the setters before use; they start null or false.
		return (LoginToken) createObject(263811);
	}

	/**
	 * Create a new Pair
	 * 
	 */
	public Pair createPair() {
		// Pair objects made here can be added to the list that HashMapJSON.getPair returns.
		return (Pair) createObject(573730);
	}

	/**
	 * Create a new PinTarjetaEncriptado
	 * 
	 */
	public PinTarjetaEncriptado createPinTarjetaEncriptado() {
		return (PinTarjetaEncriptado) createObject(204467);
	}

	/**
	 * Create a new PreferenciasUsuario
	 * 
	 */
	public PreferenciasUsuario createPreferenciasUsuario() {
		return (PreferenciasUsuario) createObject(105558);
	}

	/**
	 * Create a new PreferenciasUsuarioLoginBetas
	 * 
	 */
	public PreferenciasUsuarioLoginBetas createPreferenciasUsuarioLoginBetas() {
		return (PreferenciasUsuarioLoginBetas) createObject(415477);
	}

	/**
	 * Create a new PreferenciasUsuarioLoginLimpio
	 * 
	 */
	public PreferenciasUsuarioLoginLimpio createPreferenciasUsuarioLoginLimpio() {
		return (PreferenciasUsuarioLoginLimpio) createObject(586922);
	}

	/**
	 * Create a new Resultado
	 * 
	 */
	public Resultado createResultado() {
		return (Resultado) createObject(296787);
	}

	/**
	 * Create a new ResultadoActivacion
	 * 
	 */
	public ResultadoActivacion createResultadoActivacion() {
		return (ResultadoActivacion) createObject(534172);
	}

	/**
	 * Create a new ResultadoAltaOnline
	 * 
	 */
	public ResultadoAltaOnline createResultadoAltaOnline() {
		return (ResultadoAltaOnline) createObject(230849);
	}

	/**
	 * Create a new ResultadoEnrolment
	 * 
	 */
	public ResultadoEnrolment createResultadoEnrolment() {
		return (ResultadoEnrolment) createObject(619896);
	}

	/**
	 * Create a new ResultadoLoginBetas
	 * 
	 */
	public ResultadoLoginBetas createResultadoLoginBetas() {
		return (ResultadoLoginBetas) createObject(461641);
	}

	/**
	 * Create a new ResultadoLoginLimpio
	 * 
	 */
	public ResultadoLoginLimpio createResultadoLoginLimpio() {
		return (ResultadoLoginLimpio) createObject(593522);
	}

	/**
	 * Create a new SalidaAltaOnlineClave
	 * 
	 */
	public SalidaAltaOnlineClave createSalidaAltaOnlineClave() {
		return (SalidaAltaOnlineClave) createObject(468237);
	}

	/**
	 * Create a new SalidaAltaOnlineInicio
	 * 
	 */
	public SalidaAltaOnlineInicio createSalidaAltaOnlineInicio() {
		return (SalidaAltaOnlineInicio) createObject(573742);
	}

	/**
	 * Create a new SalidaConfirmacion
	 * 
	 */
	public SalidaConfirmacion createSalidaConfirmacion() {
		return (SalidaConfirmacion) createObject(606713);
	}

	/**
	 * Create a new SalidaDatosUsuario
	 * 
	 */
	public SalidaDatosUsuario createSalidaDatosUsuario() {
		// Each create method pairs with one case in createObject. Adding a class needs both a new
		// case and a method whose id reaches that case under the current divisor.
		return (SalidaDatosUsuario) createObject(13254);
	}
}
