/*
 * Serializable bean carrying one operacionFirmada flag, which reads false until
 * setOperacionFirmada sets it.
 */
package es.telsania.app.service.autorizacion;

public class VerificaFirmaOperacionSalida implements java.io.Serializable {
	public boolean operacionFirmada;

	public boolean isOperacionFirmada() {
		return operacionFirmada;
	}

	public void setOperacionFirmada(boolean operacionFirmada) {
		this.operacionFirmada = operacionFirmada;
	}
}
