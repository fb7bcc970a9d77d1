/*
 * Serializable bean holding one reto string, null until it is set.
 */
package es.telsania.app.service.autapp;

public class SalidaPedirReto implements java.io.Serializable {
	public String reto;
	public String getReto() {
		return reto;
	}
	public void setReto(String reto) {
		this.reto = reto;
	}
}
