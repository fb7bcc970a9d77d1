/*
 * Serializable bean pairing an idMotp with an idOperacion, both plain strings that stay null until
 * their setters or public fields are assigned.
 */
package es.telsania.app.service.autorizacion;

public class PushAutDiferidoEntrada implements java.io.Serializable {
	public String idMotp;
	public String idOperacion;

	public String getIdMotp() {
		return idMotp;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}

	public String getIdOperacion() {
		return idOperacion;
	}

	public void setIdOperacion(String idOperacion) {
		this.idOperacion = idOperacion;
	}

}
