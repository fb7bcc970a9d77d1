/*
 * Serializable pair of strings, idMotp and indAltaPush; both fields are public, so the accessors
 * add nothing beyond direct field access.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ResultadoAltaNuevoMotp implements Serializable{
	public String idMotp,indAltaPush;

	public String getIdMotp() {
		return idMotp;
	}

	public String getIndAltaPush() {
		return indAltaPush;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}

	public void setIndAltaPush(String indAltaPush) {
		this.indAltaPush = indAltaPush;
	}
	
	

}
