/*
 * Serializable result of four strings: codValidacion, descripcion, indEnrolamientoSIA and numper.
 * Each field is public and its accessors read or assign it unchanged, so any of them stays null
 * until a caller sets it.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;

public class ValidacionMotpResultadoSalida implements Serializable{
	public String codValidacion,descripcion,indEnrolamientoSIA,numper;

	public String getCodValidacion() {
		return codValidacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getIndEnrolamientoSIA() {
		return indEnrolamientoSIA;
	}

	public String getNumper() {
		return numper;
	}

	public void setCodValidacion(String codValidacion) {
		this.codValidacion = codValidacion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setIndEnrolamientoSIA(String indEnrolamientoSIA) {
		this.indEnrolamientoSIA = indEnrolamientoSIA;
	}

	public void setNumper(String numper) {
		this.numper = numper;
	}
	
	
}
