/*
 * Serializable flag for whether an operation was signed; as a primitive boolean it is false until
 * set.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class VerificaFirmaOperacionSalida implements Serializable{

	public boolean operacionFirmada;

	public boolean isOperacionFirmada() {
		return operacionFirmada;
	}

	public void setOperacionFirmada(boolean operacionFirmada) {
		this.operacionFirmada = operacionFirmada;
	}
	
	
}
