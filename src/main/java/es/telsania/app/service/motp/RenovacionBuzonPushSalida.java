/*
 * Serializable holder of one string result, set and read directly or through accessors.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class RenovacionBuzonPushSalida implements Serializable{
	public String resultado;
	
	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
}
