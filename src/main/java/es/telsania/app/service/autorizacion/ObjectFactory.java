/*
 * Creates fresh, empty instances of this package's beans and of the types nested inside
 * DatosEncriptacion. Each method only calls a no-argument constructor, so every call yields a new,
 * independent object and nothing is cached or shared between calls. Nested types are built through
 * their enclosing class name without an outer instance, which means they must be static nested
 * classes; the deepest, PinParcial, sits two levels down inside PinParcialMultiple.
 */
package es.telsania.app.service.autorizacion;

public class ObjectFactory {
	public ObjectFactory() {
	}

	/**
	 * The returned bean's codigo list stays null until getCodigo is first called.
	 */
	public ClavesAutorizacion createClavesAutorizacion() {
		return new ClavesAutorizacion();
	}

	/**
	 * diasHastaBloqueo on the new object reads 0 until set, which callers cannot tell apart from a
	 * real zero.
	 */
	public ConsultaDiasBloqueoSalida createConsultaDiasBloqueoSalida() {
		return new ConsultaDiasBloqueoSalida();
	}

	public DatosEncriptacion createDatosEncriptacion() {
		return new DatosEncriptacion();
	}

	public DatosEncriptacion.CaixaPIN createDatosEncriptacionCaixaPIN() {
		return new DatosEncriptacion.CaixaPIN();
	}

	public DatosEncriptacion.Clv createDatosEncriptacionClv() {
		return new DatosEncriptacion.Clv();
	}

	public DatosEncriptacion.Fir createDatosEncriptacionFir() {
		return new DatosEncriptacion.Fir();
	}

	public DatosEncriptacion.Motp createDatosEncriptacionMotp() {
		return new DatosEncriptacion.Motp();
	}

	public DatosEncriptacion.Pin1SCA createDatosEncriptacionPin1SCA() {
		return new DatosEncriptacion.Pin1SCA();
	}

	public DatosEncriptacion.Pin2 createDatosEncriptacionPin2() {
		return new DatosEncriptacion.Pin2();
	}
	
	public DatosEncriptacion.Pin2Bankia createDatosEncriptacionPin2Bankia() {
		return new DatosEncriptacion.Pin2Bankia();
	}
	
	

	public DatosEncriptacion.PinParcialMultiple createDatosEncriptacionPinParcialMultiple() {
		return new DatosEncriptacion.PinParcialMultiple();
	}

	public DatosEncriptacion.PinParcialMultiple.PinParcial createDatosEncriptacionPinParcialMultiplePinParcial() {
		return new DatosEncriptacion.PinParcialMultiple.PinParcial();
	}

	public DatosEncriptacion.SinAutorizacion createDatosEncriptacionSinAutorizacion() {
		return new DatosEncriptacion.SinAutorizacion();
	}

	public DatosEncriptacion.Sms createDatosEncriptacionSms() {
		return new DatosEncriptacion.Sms();
	}

	public DatosEncriptacion.TarjetaCoordenadas createDatosEncriptacionTarjetaCoordenadas() {
		return new DatosEncriptacion.TarjetaCoordenadas();
	}

	public DatosEncriptacion.TeleID createDatosEncriptacionTeleID() {
		return new DatosEncriptacion.TeleID();
	}

	public DatosEncriptacion.VisaCodeSure createDatosEncriptacionVisaCodeSure() {
		return new DatosEncriptacion.VisaCodeSure();
	}
	
	/**
	 * The new DatosMultifirma has a null firmante list until getFirmante creates it.
	 */
	public DatosMultifirma createDatosMultifirma() {
		return new DatosMultifirma();
	}


	public PushAutDiferidoEntrada createPushAutDiferidoEntrada() {
		return new PushAutDiferidoEntrada();
	}

	public PushAutDiferidoSalida createPushAutDiferidoSalida() {
		return new PushAutDiferidoSalida();
	}

	public ResultadoCancelacion createResultadoCancelacion() {
		return new ResultadoCancelacion();
	}

	public ResultadoValidacion createResultadoValidacion() {
		return new ResultadoValidacion();
	}

	/**
	 * operacionFirmada starts false on the new object, as a boolean field default.
	 */
	public VerificaFirmaOperacionSalida createVerificaFirmaOperacionSalida() {
		return new VerificaFirmaOperacionSalida();
	}

}
