/*
 * Serializable input bundling nine string fields, among them idMotp, semilla, huella, iteraciones,
 * formatoPin and versionEncrip, all public with matching accessors. Every field, iteraciones
 * included, is a String, and no parsing, trimming or range checking happens here, so any
 * conversion is left to the code that reads the values.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionPinEntrada implements Serializable{
	/**
	 * Declared in one statement, all nine fields start null; setters assign them unchanged, so a
	 * field left unset stays null.
	 */
	public String controlaError,direccionIp,formatoPin, horaAnulacion, huella, idMotp, iteraciones, semilla, versionEncrip;

	public String getControlaError() {
		return controlaError;
	}

	public String getDireccionIp() {
		return direccionIp;
	}

	public String getFormatoPin() {
		return formatoPin;
	}

	public String getHoraAnulacion() {
		return horaAnulacion;
	}

	public String getHuella() {
		return huella;
	}

	public String getIdMotp() {
		return idMotp;
	}

	public String getIteraciones() {
		return iteraciones;
	}

	public String getSemilla() {
		return semilla;
	}

	public String getVersionEncrip() {
		return versionEncrip;
	}

	public void setControlaError(String controlaError) {
		this.controlaError = controlaError;
	}

	public void setDireccionIp(String direccionIp) {
		this.direccionIp = direccionIp;
	}

	public void setFormatoPin(String formatoPin) {
		this.formatoPin = formatoPin;
	}

	public void setHoraAnulacion(String horaAnulacion) {
		this.horaAnulacion = horaAnulacion;
	}

	public void setHuella(String huella) {
		this.huella = huella;
	}

	public void setIdMotp(String idMotp) {
		this.idMotp = idMotp;
	}

	public void setIteraciones(String iteraciones) {
		this.iteraciones = iteraciones;
	}

	public void setSemilla(String semilla) {
		this.semilla = semilla;
	}

	public void setVersionEncrip(String versionEncrip) {
		this.versionEncrip = versionEncrip;
	}
	
	
}
