/*
 * Wraps a single int count with a getter and a setter that go through a seed-reduced dispatch. A
 * code that matches neither case makes getCuenta throw NullPointerException on unboxing.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class CuentaDispositivos implements Serializable{

	public int cuenta;
	
	// Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
  			case 1 : return cuenta;
  			case 2 : cuenta = (Integer)args[0]; return null;
 			default : break;
 		}
 	    return null;
 	}

    public int getCuenta() {
		return (Integer)dispatch(72535);	
	}
    
    public void setCuenta(int cuenta) {
		dispatch(158258, cuenta);
	}

    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
}
