/*
 * Serializable input of three strings, idMotp, soProv and version, held in public fields; setters
 * store each value as given, with no validation or defaults.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionNuevoIdEntrada implements Serializable{
	public String idMotp, soProv, version;

	public String getIdMotp() {
		return idMotp;
	}

	public String getSoProv() {
		return soProv;
	}

	public String getVersion() {
		return version;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}

	public void setSoProv(String soProv) {
		this.soProv = soProv;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	
}
