/*
 * Holds two strings, read and written only through one private switch. Remainders 1 and 2 return
 * canal or peticion, and 3 and 4 overwrite them. The four accessors and dispatch differ only in
 * the selector they hand in.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosEntradaCambioCanal implements Serializable {
	public String canal;
	public String peticion;
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosEntradaCambioCanalField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = canal; break;
	case 2: r = peticion; break;
	// Write cases return null and read objects[0], so reaching one with no argument throws
	// ArrayIndexOutOfBoundsException.
	case 3: this.canal = (String) objects[0]; break;
	case 4: this.peticion = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getCanal() {
		return (String) accessDatosEntradaCambioCanalField(573679);
	}

	public String getPeticion() {
		return (String) accessDatosEntradaCambioCanalField(243980);
	}

	public void setCanal(String canal) {
accessDatosEntradaCambioCanalField(600057, canal);		
	}

	public void setPeticion(String peticion) {
		accessDatosEntradaCambioCanalField(184636,peticion);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosEntradaCambioCanalField(I, objects);
	}
}
