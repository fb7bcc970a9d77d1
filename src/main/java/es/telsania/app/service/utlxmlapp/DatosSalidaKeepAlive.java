/*
 * Wraps a single string that getResultado and setResultado reach through a two-case private
 * switch, which callers can also reach via dispatch.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosSalidaKeepAlive implements Serializable {
	public String resultado;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosSalidaKeepAliveField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = resultado; break;
	// Only objects[0] is used: extra arguments are ignored, and a missing one throws
	// ArrayIndexOutOfBoundsException.
	case 2: this.resultado = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getResultado() {
		return (String) accessDatosSalidaKeepAliveField(494551);
	}

	public void setResultado(String resultado) {
		accessDatosSalidaKeepAliveField(224198,resultado);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosSalidaKeepAliveField(I, objects);
	}
}
