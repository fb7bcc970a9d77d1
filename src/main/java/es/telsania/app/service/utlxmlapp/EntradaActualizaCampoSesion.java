/*
 * Holds one string, read and written only through a private switch on the selector's remainder:
 * case 1 reads it and case 2 writes it. Dispatch exposes the same switch.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaActualizaCampoSesion implements Serializable {
	
	public String entrada;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaActualizaCampoSesionField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = entrada; break;
	
	case 2: this.entrada = (String) objects[0]; break;
	default:break;}
	// r is null for a write and for any remainder other than 1 or 2.
	return r;
   }
		
	public String getEntrada() {
		return (String) accessEntradaActualizaCampoSesionField(145069);
	}

	public void setEntrada(String entrada) {
		accessEntradaActualizaCampoSesionField(435206,entrada);
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaActualizaCampoSesionField(I, objects);
	}

}
