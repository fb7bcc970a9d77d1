/*
 * Carries two strings in public fields. Each accessor passes a fixed selector to one private
 * switch, whose remainder picks which field to read or overwrite, and dispatch lets callers pass
 * their own selector.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosEntradaBWM implements Serializable {

	public String entrada;
	public String canal;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosEntradaBWMField(int I, Object... objects)
	{
	String r = null;
	// The divisor is rebuilt on every call from a fixed constant XORed with
	// RandomSeeds.nextInt3(); a zero result would make % throw ArithmeticException.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = canal; break;
	case 2: r = entrada; break;
	case 3: this.canal = (String) objects[0]; break;
	case 4: this.entrada = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getCanal() {
		return (String) accessDatosEntradaBWMField(408829);		
	}

	public String getEntrada() {
		return (String) accessDatosEntradaBWMField(19784);
	}

	public void setCanal(String canal) {
		accessDatosEntradaBWMField(468177, canal);
	}

	public void setEntrada(String entrada) {
		accessDatosEntradaBWMField(46162,entrada);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosEntradaBWMField(I, objects);
	}
}
