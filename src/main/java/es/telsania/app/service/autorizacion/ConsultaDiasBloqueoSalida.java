/*
 * Serializable bean carrying one int, diasHastaBloqueo, which reads 0 when never set.
 */
package es.telsania.app.service.autorizacion;

public class ConsultaDiasBloqueoSalida implements java.io.Serializable {
	public int diasHastaBloqueo;

	public int getDiasHastaBloqueo() {
		return diasHastaBloqueo;
	}

	public void setDiasHastaBloqueo(int diasHastaBloqueo) {
		this.diasHastaBloqueo = diasHastaBloqueo;
	}

}
