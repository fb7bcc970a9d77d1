/*
 * Holds three public String fields whose getters and setters all go through one private dispatcher
 * keyed by an int code. The dispatcher reduces the code modulo a divisor built from a constant
 * XORed with RandomSeeds.nextInt3(). Remainders 1 to 3 return a field, 4 to 6 store arguments[0]
 * into one, and any other remainder returns null with no effect. invokeAccessor runs the same
 * dispatch for a code the caller supplies.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosTarjetaReactivacion implements Serializable {

	
    public String getAnyoCaducidad() {
		return (String) accessCardField(112099, new Object[0]);
    }


    public String getMesCaducidad() {
		return (String) accessCardField(369266, new Object[0]);
    }


    public String getNumeroTarjeta() {
		return (String) accessCardField(65943, new Object[0]);
    }


    public void setAnyoCaducidad(String anyoCaducidad) {
		accessCardField(336298, anyoCaducidad);
    }


    public void setMesCaducidad(String mesCaducidad) {
		accessCardField(204419, mesCaducidad);
    }


    public void setNumeroTarjeta(String numeroTarjeta) {
		accessCardField(191232, numeroTarjeta);
    }


	/**
	 * Write cases read arguments[0], so they need at least one argument. The getters pass an empty
	 * array, so a getter code that reduced to 4 to 6 would throw ArrayIndexOutOfBoundsException.
	 */
	private java.lang.Object accessCardField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return anyoCaducidad;
		case 2:
    			return mesCaducidad;
		case 3:
    			return numeroTarjeta;
		case 4:
    			anyoCaducidad = (String) arguments[0];
				return null;
		case 5:
    			mesCaducidad = (String) arguments[0];
				return null;
		case 6:
    			numeroTarjeta = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessCardField(selector, arguments);
	}


	public java.lang.String anyoCaducidad;
	public java.lang.String mesCaducidad;
	public java.lang.String numeroTarjeta;
	
	
}
