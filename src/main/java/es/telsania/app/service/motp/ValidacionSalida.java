/*
 * Serializable validation result holding codValidacion, descripcion, textoFirma and tipoMecanismo
 * strings plus two lists; it shares most of its fields with ValidacionNuevoIdSalida but stands as
 * a separate class, not a subtype.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidacionSalida implements Serializable{
	public String codValidacion,descripcion;
	public String textoFirma, tipoMecanismo;
	public List<ParametroOperacion> datosAdicionales;
	public List<String> listaMecanismos;
	public String getCodValidacion() {
		return codValidacion;
	}
	/**
	 * Lazily replaces a null field with a new empty ArrayList and keeps it, so the result is never
	 * null and additions persist.
	 */
	public List<ParametroOperacion> getDatosAdicionales() {
		if(datosAdicionales==null){
			datosAdicionales=new ArrayList<ParametroOperacion>();
		}
		return datosAdicionales;
	}
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * Same lazy creation; there is no setter, so the list is filled through this returned
	 * reference.
	 */
	public List<String> getListaMecanismos() {
		if(listaMecanismos==null){
			listaMecanismos=new ArrayList<String>();
		}
		return listaMecanismos;
	}
	public String getTextoFirma() {
		return textoFirma;
	}
	public String getTipoMecanismo() {
		return tipoMecanismo;
	}
	public void setCodValidacion(String codValidacion) {
		this.codValidacion = codValidacion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setTextoFirma(String textoFirma) {
		this.textoFirma = textoFirma;
	}
	public void setTipoMecanismo(String tipoMecanismo) {
		this.tipoMecanismo = tipoMecanismo;
	}
}
