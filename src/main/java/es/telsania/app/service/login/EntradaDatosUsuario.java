/*
 * Exposes one list of Strings through a dispatcher that reduces an int code modulo a divisor from
 * a constant XORed with RandomSeeds.nextInt3(). Only remainder 1 is handled; it creates the list
 * on first access and returns it.
 */
package es.telsania.app.service.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class EntradaDatosUsuario implements Serializable {
	

    public List<String> getDatosUsuario() {
		return (List) accessUserDataList(448393, new Object[0]);
    }
    
	private java.lang.Object accessUserDataList(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			// Lazy creation means the getter never returns null for case 1, and the list it
    			// returns is the stored instance, so callers add entries by changing it directly.
    			if (datosUsuario == null) {
    				datosUsuario = new ArrayList<String>();
    			}
			return datosUsuario;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessUserDataList(selector, arguments);
	}


	public java.util.List<java.lang.String> datosUsuario;
	
}
