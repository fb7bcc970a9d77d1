/*
 * Holds one boolean flag whose getter, setter and public dispatch all run through a single private
 * switch that picks a read or write case from the remainder of an int selector.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ActualizaCampoSesion implements Serializable {

	public boolean resultadoOK;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessActualizaCampoSesionField(int I, Object... objects)
	{
	Boolean r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = resultadoOK; break;
	case 2: this.resultadoOK = (Boolean) objects[0]; break;
	default:break;}
	return r;
   }
		
	
	public boolean isResultadoOK() {
		// If this selector's remainder is not 1, r stays null, and unboxing that null to boolean
		// throws NullPointerException.
		return (Boolean) accessActualizaCampoSesionField(105505);
	}

	public void setResultadoOK(boolean resultadoOK) {
accessActualizaCampoSesionField((104 * 63) + 44,resultadoOK);
	}

	public Object dispatch(int I, Object... objects) {
		return accessActualizaCampoSesionField(I, objects);
	}
}
