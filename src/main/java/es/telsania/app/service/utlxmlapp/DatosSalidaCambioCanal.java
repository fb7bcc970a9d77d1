/*
 * Carries two strings. All four accessors and dispatch share one private switch in which
 * remainders 1 and 2 read a field, 3 and 4 overwrite one, and any other remainder does nothing.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosSalidaCambioCanal implements Serializable {

	public String sesion;
	public String url;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosSalidaCambioCanalField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = sesion; break;
	case 2: r = url; break;
	// The cast to String throws ClassCastException when dispatch is given a first argument that is
	// not a String.
	case 3: this.sesion = (String) objects[0]; break;
	case 4: this.url = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getSesion() {
		return (String) accessDatosSalidaCambioCanalField(204415);
	}

	public String getUrl() {
		return (String) accessDatosSalidaCambioCanalField(468176);
	}

	public void setSesion(String sesion) {
accessDatosSalidaCambioCanalField(303327, sesion);		
	}

	public void setUrl(String url) {
		accessDatosSalidaCambioCanalField(461584,url);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosSalidaCambioCanalField(I, objects);
	}
}
