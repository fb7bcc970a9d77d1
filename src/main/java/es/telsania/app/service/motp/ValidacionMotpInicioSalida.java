/*
 * Serializable carrier of one textoFirma string; the public field and its accessors read and write
 * the same value.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionMotpInicioSalida implements Serializable{
	public String textoFirma;

	public String getTextoFirma() {
		return textoFirma;
	}

	public void setTextoFirma(String textoFirma) {
		this.textoFirma = textoFirma;
	}
}
