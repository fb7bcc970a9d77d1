/*
 * Holds one boolean flag behind a seed-reduced dispatch with one read case and one write case.
 * isActivo unboxes the result, so a code that matches neither case throws NullPointerException.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EstadoDispositivo implements Serializable{

	public boolean activo;
	
	// Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
  			case 1 : return activo;
  			case 2 : activo = (Boolean)args[0]; return null;
 			default : break;
 		}
 	    return null;
 	}
    
	public boolean isActivo() {
		return (Boolean)dispatch(197821);
	}
    
    public void setActivo(boolean activo) {
		dispatch(290138, activo);
	}

    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
