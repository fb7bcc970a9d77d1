/*
 * Holds four String fields that are read and written through one dispatcher. The dispatcher
 * reduces an int code modulo a divisor from a constant XORed with RandomSeeds.nextInt3().
 * Remainders 1 to 4 read a field, 5 to 8 store arguments[0] and return null, and any other
 * remainder returns null. invokeAccessor exposes the same dispatch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaConfirmacion implements Serializable {
	
	
    /**
     * Worked trace: for any divisor greater than 1, 1 % d = 1, so this code reaches case 1 and
     * returns clave. A divisor of 1 or -1 would give 0 and the default null.
     */
    public String getClave() {
		return (String) accessConfirmationField(1, new Object[0]);
    }


    public String getHuella() {
		return (String) accessConfirmationField(79130, new Object[0]);
    }


    public String getIdAltapin1() {
		return (String) accessConfirmationField(59349, new Object[0]);
    }


    public String getResAltapin1() {
		return (String) accessConfirmationField(329704, new Object[0]);
    }


    public void setClave(String clave) {
		accessConfirmationField(85727, clave);
    }


    public void setHuella(String huella) {
		accessConfirmationField(501150, huella);
    }


    public void setIdAltapin1(String idAltapin1) {
		accessConfirmationField(336301, idAltapin1);
    }


    public void setResAltapin1(String resAltapin1) {
		accessConfirmationField(619844, resAltapin1);
    }


	/**
	 * Write cases read arguments[0] and cast it to String, so they need at least one argument that
	 * is a String or null.
	 */
	private java.lang.Object accessConfirmationField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return clave;
		case 2:
    			return huella;
		case 3:
    			return idAltapin1;
		case 4:
    			return resAltapin1;
		case 5:
    			clave = (String) arguments[0];
				return null;
		case 6:
    			huella = (String) arguments[0];
				return null;
		case 7:
    			idAltapin1 = (String) arguments[0];
				return null;
		case 8:
    			resAltapin1 = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessConfirmationField(selector, arguments);
	}


	public java.lang.String clave;
	public java.lang.String huella;
	public java.lang.String idAltapin1;
	public java.lang.String resAltapin1;
	
	
}
