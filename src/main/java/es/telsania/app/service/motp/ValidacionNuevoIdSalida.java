/*
 * Serializable validation result with three string fields and two lists, datosAdicionales and
 * listaMecanismos, exposed through accessors.
 */
package es.telsania.app.service.motp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidacionNuevoIdSalida implements Serializable{
	public String codValidacion,descripcion;
	public String tipoMecanismo;
	public List<ParametroOperacion> datosAdicionales;
	public List<String> listaMecanismos;
	
	public String getCodValidacion() {
		return codValidacion;
	}
	/**
	 * Returns a non-null list: a null field is replaced by a new empty ArrayList kept in the
	 * field, so items added to the returned list persist.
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
	 * Same lazy creation as getDatosAdicionales; no setter exists, so callers fill this list
	 * through the returned reference.
	 */
	public List<String> getListaMecanismos() {
		if(listaMecanismos==null){
			listaMecanismos=new ArrayList<String>();
		}
		return listaMecanismos;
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
	public void setTipoMecanismo(String tipoMecanismo) {
		this.tipoMecanismo = tipoMecanismo;
	}
	

}
