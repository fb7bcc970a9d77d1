/*
 * Serializable carrier of a single idMotp string, with a public field and plain accessors.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionMotpInicioEntrada implements Serializable{
	public String idMotp;

	public String getIdMotp() {
		return idMotp;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}
}
