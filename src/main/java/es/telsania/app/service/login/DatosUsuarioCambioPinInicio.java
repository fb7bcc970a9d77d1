/*
 * Holds an iteration count and two String seed fields, all read and written through one private
 * dispatcher that takes an int code modulo a divisor from a constant XORed with
 * RandomSeeds.nextInt3(). Remainders 1 to 3 read a field, 4 to 6 write arguments[0] into one, and
 * others return null. invokeAccessor exposes the same dispatch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosUsuarioCambioPinInicio implements Serializable {

	
    /**
     * The (int) cast unboxes an Integer. Case 1 boxes the primitive field, but a null from the
     * default branch would throw NullPointerException here.
     */
    public int getIteraciones() {
		return (int) accessPinSeedField(606649, new Object[0]);
    }


    public String getSemillaPinActual() {
		return (String) accessPinSeedField(98912, new Object[0]);
    }


    public String getSemillaPinNuevo() {
		return (String) accessPinSeedField(652809, new Object[0]);
    }


    /**
     * The int is boxed for the varargs call, matching the (Integer) cast in write case 4. Through
     * invokeAccessor, a null or non-Integer argument there would throw instead.
     */
    public void setIteraciones(int iteraciones) {
		accessPinSeedField(105508, iteraciones);
    }


    public void setSemillaPinActual(String semillaPinActual) {
		accessPinSeedField(487961, semillaPinActual);
    }


    public void setSemillaPinNuevo(String semillaPinNuevo) {
		accessPinSeedField(573684, semillaPinNuevo);
    }


	private java.lang.Object accessPinSeedField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return iteraciones;
		case 2:
    			return semillaPinActual;
		case 3:
    			return semillaPinNuevo;
		case 4:
    			iteraciones = (Integer) arguments[0];
				return null;
		case 5:
    			semillaPinActual = (String) arguments[0];
				return null;
		case 6:
    			semillaPinNuevo = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessPinSeedField(selector, arguments);
	}


	public int iteraciones;
	public java.lang.String semillaPinActual;
	public java.lang.String semillaPinNuevo;
	
}
