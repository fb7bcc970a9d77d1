/*
 * Holds a list of codigo strings and an adaptadoOTPSMS flag, which defaults to false, as a
 * serializable bean.
 */
package es.telsania.app.service.autorizacion;

import java.util.ArrayList;
import java.util.List;

public class ClavesAutorizacion implements java.io.Serializable {
	public List<String> codigo;
	public boolean adaptadoOTPSMS;

	/**
	 * Creates the list on first call, so it never returns null; with no setter, callers add codes
	 * to the returned list.
	 */
	public List<String> getCodigo() {
		if (codigo == null) {
			codigo = new ArrayList<String>();
		}
		return codigo;
	}

	public boolean isAdaptadoOTPSMS() {
		return adaptadoOTPSMS;
	}

	public void setAdaptadoOTPSMS(boolean adaptadoOTPSMS) {
		this.adaptadoOTPSMS = adaptadoOTPSMS;
	}

}
