/*
 * Holds four strings behind one private switch. Remainders 1 to 4 read a field, 5 to 8 store the
 * first argument into one, and all other remainders fall through and return null. Getters and
 * setters differ only in the fixed selector they pass, and dispatch accepts any selector from
 * outside.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosSalidaEWN implements Serializable {
	public String resultado;
	public String sesion;
	public String canalActual;
	public String canalInicial;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosSalidaEWNField(int I, Object... objects)
	{
	String r = null;
	// Java's % keeps the sign of the dividend. Every selector shown here is positive, so with a
	// positive divisor the remainder lies between zero and the divisor minus one.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = canalActual; break;
	case 2: r = canalInicial; break;
	case 3: r = resultado; break;
	case 4: r = sesion; break;
	case 5: this.canalActual = (String) objects[0]; break;
	case 6: this.canalInicial = (String) objects[0]; break;
	case 7: this.resultado = (String) objects[0]; break;
	case 8: this.sesion = (String) objects[0]; break;
	default:break;}
	return r;
   }
		

	public String getCanalActual() {
		return (String) accessDatosSalidaEWNField(619837);
	}

	public String getCanalInicial() {
		return (String) accessDatosSalidaEWNField(72536);
	}

	public String getResultado() {
		return (String) accessDatosSalidaEWNField(382455);
	}

	public String getSesion() {
		return (String) accessDatosSalidaEWNField(415426);
	}

	public void setCanalActual(String canalActual) {
		accessDatosSalidaEWNField(46163, canalActual);
	}

	public void setCanalInicial(String canalInicial) {
		accessDatosSalidaEWNField(138480,canalInicial);
	}

	public void setResultado(String resultado) {
		accessDatosSalidaEWNField(593467,resultado);
	}

	public void setSesion(String sesion) {
		accessDatosSalidaEWNField(13196,sesion);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosSalidaEWNField(I, objects);
	}

}
