/*
 * Serializable bean holding one resultado string; the field is public and starts null.
 */
package es.telsania.app.service.autapp;

public class SalidaValidarReto implements java.io.Serializable {
	public String resultado;
	public String getResultado() {
		return resultado;
	}
	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

}
