/*
 * Holds three Strings, four ints and a further String and int, all accessed through one private
 * dispatcher. The dispatcher reduces each int code modulo a divisor built from a constant XORed
 * with RandomSeeds.nextInt3(). Remainders 1 to 9 return a field, boxing the ints, and 10 to 18
 * cast arguments[0] to the field's type and store it. Every other remainder returns null. Getters
 * pass an empty array and setters pass one boxed or String argument; invokeAccessor lets callers
 * supply their own code and arguments.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaAltaOnlineInicio implements Serializable {


    public String getCanal() {
		return (String) accessOnlineStartField(39565, new Object[0]);
    }


    public String getHash() {
		return (String) accessOnlineStartField(197822, new Object[0]);
    }


    public String getNumeroDocumento() {
		return (String) accessOnlineStartField(316515, new Object[0]);
    }


    /**
     * The (int) cast unboxes the dispatcher's result. It works when the result is a boxed Integer
     * from one of the int read cases, but throws NullPointerException on a null from the default
     * branch and ClassCastException on a String.
     */
    public int getNumeroTarjeta1() {
		return (int) accessOnlineStartField(408832, new Object[0]);
    }


    public int getNumeroTarjeta2() {
		return (int) accessOnlineStartField(79133, new Object[0]);
    }


    public int getNumeroTarjeta3() {
		return (int) accessOnlineStartField(79134, new Object[0]);
    }


    public int getNumeroTarjeta4() {
		return (int) accessOnlineStartField(428617, new Object[0]);
    }


    public String getSistemaOperativo() {
		return (String) accessOnlineStartField(342896, new Object[0]);
    }


    public int getTipoDocumento() {
		return (int) accessOnlineStartField(32979, new Object[0]);
    }


    public void setCanal(String canal) {
		accessOnlineStartField(375868, canal);
    }


    public void setHash(String hash) {
		accessOnlineStartField(395651, hash);
    }


    public void setNumeroDocumento(String numeroDocumento) {
		accessOnlineStartField(402246, numeroDocumento);
    }


    /**
     * Autoboxes the int into the varargs array. The (Integer) cast in a write case unboxes it back
     * into the primitive field.
     */
    public void setNumeroTarjeta1(int numeroTarjeta1) {
		accessOnlineStartField(243991, numeroTarjeta1);
    }


    public void setNumeroTarjeta2(int numeroTarjeta2) {
		accessOnlineStartField(164864, numeroTarjeta2);
    }


    public void setNumeroTarjeta3(int numeroTarjeta3) {
		accessOnlineStartField(125301, numeroTarjeta3);
    }


    public void setNumeroTarjeta4(int numeroTarjeta4) {
		accessOnlineStartField(514348, numeroTarjeta4);
    }


    public void setSistemaOperativo(String sistemaOperativo) {
		accessOnlineStartField(606665, sistemaOperativo);
    }


    public void setTipoDocumento(int tipoDocumento) {
		accessOnlineStartField(204432, tipoDocumento);
    }


	/**
	 * The four int fields and tipoDocumento use Integer casts in cases 13 to 16 and 18. A null
	 * argument there throws NullPointerException on unboxing, so these writes cannot clear a value
	 * the way the String writes can.
	 */
	private java.lang.Object accessOnlineStartField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return canal;
		case 2:
    			return hash;
		case 3:
    			return numeroDocumento;
		case 4:
    			return numeroTarjeta1;
		case 5:
    			return numeroTarjeta2;
		case 6:
    			return numeroTarjeta3;
		case 7:
    			return numeroTarjeta4;
		case 8:
    			return sistemaOperativo;
		case 9:
    			return tipoDocumento;
		case 10:
    			canal = (String) arguments[0];
				return null;
		case 11:
    			hash = (String) arguments[0];
				return null;
		case 12:
    			numeroDocumento = (String) arguments[0];
				return null;
		case 13:
    			numeroTarjeta1 = (Integer) arguments[0];
				return null;
		case 14:
    			numeroTarjeta2 = (Integer) arguments[0];
				return null;
		case 15:
    			numeroTarjeta3 = (Integer) arguments[0];
				return null;
		case 16:
    			numeroTarjeta4 = (Integer) arguments[0];
				return null;
		case 17:
    			sistemaOperativo = (String) arguments[0];
				return null;
		case 18:
    			tipoDocumento = (Integer) arguments[0];
				return null;
		// Remainder 0 and anything above 18 land here, return null and change no field.
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessOnlineStartField(selector, arguments);
	}


	public java.lang.String canal;
	public java.lang.String hash;
	public java.lang.String numeroDocumento;
	/**
	 * The int fields start at 0 until written, so their read cases always return a non-null
	 * Integer.
	 */
	public int numeroTarjeta1;
	public int numeroTarjeta2;
	public int numeroTarjeta3;
	public int numeroTarjeta4;
	public java.lang.String sistemaOperativo;
	public int tipoDocumento;
	
}
