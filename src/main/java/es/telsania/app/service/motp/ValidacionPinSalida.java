/*
 * Serializable holder of one string resultado, exposed as a public field and accessors.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionPinSalida implements Serializable{
	public String resultado;

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
	
	
}
