/*
 * Holds a single resultado string that is read and written only through accessResultado.
 * getResultado, setResultado and dispatch all call it with an op code.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class ResultadoActivacion implements Serializable {

	public String resultado;

	private Object accessResultado(int op,Object... args) {
		Object ret = null;
		switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
		case 1:
			ret = resultado;
			break;
		case 2:
			// A null args[0] is stored as it is, and a missing argument throws
			// ArrayIndexOutOfBoundsException.
			resultado = (String)args[0];
			break;
		}
		return ret ;
	}

	public String getResultado() {
		return (String) accessResultado(26377);
	}

	public void setResultado(String resultado) {
		accessResultado(369266,resultado);
	}

	public Object dispatch(int op, Object... args) {
		return accessResultado(op,args);
	}
}
