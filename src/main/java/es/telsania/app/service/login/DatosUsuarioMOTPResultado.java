/*
 * Holds two String contact fields behind one dispatcher that reduces an int code modulo a divisor
 * from a constant XORed with RandomSeeds.nextInt3(). Remainders 1 and 2 read, 3 and 4 write
 * arguments[0], and others return null. invokeAccessor exposes the same dispatch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosUsuarioMOTPResultado implements Serializable {

	
    public String getCorreoElectronico() {
		return (String) accessContactField(586867, new Object[0]);
    }


    public String getTelefono() {
		return (String) accessContactField(276950, new Object[0]);
    }


    public void setCorreoElectronico(String correoElectronico) {
		accessContactField(369267, correoElectronico);
    }


    public void setTelefono(String telefono) {
		accessContactField(276952, telefono);
    }


	/**
	 * A divisor of 1 or -1 would send every code to remainder 0 and the default, so getters would
	 * return null and setters would do nothing.
	 */
	private java.lang.Object accessContactField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return correoElectronico;
		case 2:
    			return telefono;
		case 3:
    			correoElectronico = (String) arguments[0];
				return null;
		case 4:
    			telefono = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessContactField(selector, arguments);
	}


	public java.lang.String correoElectronico;
	public java.lang.String telefono;
	
}
