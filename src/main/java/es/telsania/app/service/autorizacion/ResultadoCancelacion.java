/*
 * Serializable bean with a single resultado string, null until set.
 */
package es.telsania.app.service.autorizacion;

public class ResultadoCancelacion implements java.io.Serializable {
	public String resultado;

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}
}
