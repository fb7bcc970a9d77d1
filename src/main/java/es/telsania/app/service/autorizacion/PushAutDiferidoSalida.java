/*
 * Serializable bean with one resultado string, exposed both as a public field and through
 * accessors.
 */
package es.telsania.app.service.autorizacion;

public class PushAutDiferidoSalida implements java.io.Serializable {
	public String resultado;

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

}
