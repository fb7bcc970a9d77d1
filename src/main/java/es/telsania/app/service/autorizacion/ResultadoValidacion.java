package es.telsania.app.service.autorizacion;

/**
 * validacionOk defaults to false, so an unset result reads as not validated.
 */
public class ResultadoValidacion implements java.io.Serializable {
	public boolean validacionOk;
	public String mensaje;
	
	
	public boolean isValidacionOk() {
		return validacionOk;
	}

	public void setValidacionOk(boolean validacionOk) {
		this.validacionOk = validacionOk;
	}

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	// the accessor dispatch its subclasses hand the codes they don't handle to; none is left here
	public Object invoke(int code, Object... args) {
		return null;
	}
}
