/*
 * Holds three String fields, one current value and two new values, each reached through a single
 * dispatcher. The dispatcher reduces an int code modulo a divisor from a constant XORed with
 * RandomSeeds.nextInt3(). Remainders 1 to 3 return a field, 4 to 6 store arguments[0] and return
 * null, and any other remainder returns null. Getters and setters differ only in the code they
 * pass, and invokeAccessor accepts any code.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosUsuarioCambioPinResultado implements Serializable {

	
    public String getPinActualCifrado() {
		return (String) accessPinField(454987, new Object[0]);
    }


    public String getPinNuevoCifrado() {
		return (String) accessPinField(639620, new Object[0]);
    }


    public String getPinNuevoConfirmacionCifrado() {
		return (String) accessPinField(435207, new Object[0]);
    }


    public void setPinActualCifrado(String pinActualCifrado) {
		accessPinField(428614, pinActualCifrado);
    }


    public void setPinNuevoCifrado(String pinNuevoCifrado) {
		accessPinField(613247, pinNuevoCifrado);
    }


    public void setPinNuevoConfirmacionCifrado(String pinNuevoConfirmacionCifrado) {
		accessPinField(19788, pinNuevoConfirmacionCifrado);
    }


	/**
	 * Write cases need a non-empty arguments array and a String or null in its first slot;
	 * otherwise ArrayIndexOutOfBoundsException or ClassCastException is thrown.
	 */
	private java.lang.Object accessPinField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return pinActualCifrado;
		case 2:
    			return pinNuevoCifrado;
		case 3:
    			return pinNuevoConfirmacionCifrado;
		case 4:
    			pinActualCifrado = (String) arguments[0];
				return null;
		case 5:
    			pinNuevoCifrado = (String) arguments[0];
				return null;
		case 6:
    			pinNuevoConfirmacionCifrado = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessPinField(selector, arguments);
	}


	public java.lang.String pinActualCifrado;
	public java.lang.String pinNuevoCifrado;
	public java.lang.String pinNuevoConfirmacionCifrado;
	
	
}
