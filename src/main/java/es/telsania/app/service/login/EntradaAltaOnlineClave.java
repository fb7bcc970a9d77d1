/*
 * Wraps one String field whose getter and setter go through a dispatcher. The dispatcher reduces
 * an int code modulo a divisor from a constant XORed with RandomSeeds.nextInt3(): remainder 1
 * reads the field, 2 writes arguments[0], and any other remainder returns null.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaAltaOnlineClave implements Serializable {
	
	
    public String getHuella() {
		return (String) accessFingerprintField(290137, new Object[0]);
    }


    public void setHuella(String huella) {
		accessFingerprintField(39566, huella);
    }


	private java.lang.Object accessFingerprintField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return huella;
		case 2:
    			huella = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessFingerprintField(selector, arguments);
	}


	public java.lang.String huella;
	
	
}
