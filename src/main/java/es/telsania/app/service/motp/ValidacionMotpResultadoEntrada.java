/*
 * Serializable input pairing an idMotp with a textoFirmado string; fields are public, and setters
 * store values as given without checks.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionMotpResultadoEntrada implements Serializable{
	public String idMotp,textoFirmado;

	public String getIdMotp() {
		return idMotp;
	}

	public String getTextoFirmado() {
		return textoFirmado;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}

	public void setTextoFirmado(String textoFirmado) {
		this.textoFirmado = textoFirmado;
	}
	
	
}
