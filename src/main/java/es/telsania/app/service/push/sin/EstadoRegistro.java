/*
 * Holds a single token string. getToken and setToken go through a two-case dispatch reduced by the
 * runtime seed. An unmatched code reads as null and turns a set into a silent no-op.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EstadoRegistro implements Serializable {

	public String token;
	
	// Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
 		
 			case 1 : return token;
 			
 			case 2 : token = (String)args[0]; return null;
 			
			default : break;
 		}
 	    return null;
 	}
	
	public String getToken() {
		return (String)dispatch(652807);
	}

	public void setToken(String token) {
		dispatch(356078,token);
	}

	public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
}
