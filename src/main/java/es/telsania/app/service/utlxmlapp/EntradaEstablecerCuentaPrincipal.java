/*
 * Holds one string reached through a two-case private switch on the selector's remainder, used by
 * the getter, the setter and dispatch.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaEstablecerCuentaPrincipal implements Serializable {

	public String cuenta;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaEstablecerCuentaPrincipalField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = cuenta; break;
	case 2: this.cuenta = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getCuenta() {
		return (String) accessEntradaEstablecerCuentaPrincipalField(250573);
	}

	public void setCuenta(String cuenta) {
		// Selector 2 reaches write case 2 whenever the divisor exceeds 2, since 2 % d is then 2.
		accessEntradaEstablecerCuentaPrincipalField(2,cuenta);
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaEstablecerCuentaPrincipalField(I, objects);
	}

}
