/*
 * Serializable bean with a single boolean flag, tecladoVirtual, read and written through dispatch
 * by fixed id.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class InicioBean implements Serializable {

	public boolean tecladoVirtual;

	public boolean isTecladoVirtual() {
		// The cast unboxes dispatch's Object result. If the id's remainder hits the write case or
		// no case, the null return makes this line throw NullPointerException.
		return (boolean) dispatch(501145);
	}

	public void setTecladoVirtual(boolean tecladoVirtual) {
		dispatch(39566, tecladoVirtual);
	}

	public Object invoke(final int dispatchId, final Object... args) {
		return dispatch(dispatchId, args);
	}

	// Routes field reads and writes by id; the modulus is derived from RandomSeeds.
	private Object dispatch(final int dispatchId, final Object... args) {
		Object retVal = null;
		switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.seed())) {
			case 1:
				retVal = tecladoVirtual;
				break;
			case 2:
				// The setter's boolean arrives autoboxed in args, and this cast unboxes it again;
				// a null or non-Boolean argument would throw here.
				tecladoVirtual = (boolean) args[0];
				break;
		}
		return retVal;
	}
}
