/*
 * Serializable bean holding four strings (identificador, nomCarpeta, numMID and indiceId). Every
 * getter and setter passes a fixed id to dispatch, where remainders 1–4 return a field and 5–8
 * assign args[0] to one.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class Identificador implements Serializable{

	public String identificador;
	public String nomCarpeta;
	public String numMID;
	public String indiceId;
	
	public String getIdentificador() {
		return (String) dispatch(534115);
	}

	public void setIdentificador(String identificador) {
		dispatch(461585, identificador);
	}

	public String getNomCarpeta() {
		return (String) dispatch(619839);
	}

	public void setNomCarpeta(String nomCarpeta) {
		dispatch(316519, nomCarpeta);
	}

	public String getNumMID() {
		return (String) dispatch(72538);
	}

	public void setNumMID(String numMID) {
		dispatch(454994, numMID);
	}

	public String getIndiceId() {
		return (String) dispatch(600056);
	}

	public void setIndiceId(String indiceId) {
		dispatch(243984, indiceId);
	}

	public Object invoke(final int dispatchId, final Object... args) {
		return dispatch(dispatchId, args);
	}

	// Routes field reads and writes by id; the modulus is derived from RandomSeeds.
	private Object dispatch(final int dispatchId, final Object... args) {
		Object retVal = null;
		// The remainder is taken against a divisor computed from RandomSeeds.seed(). A remainder
		// outside 1–8, including any negative one, matches nothing and returns null with every
		// field left as it was.
		switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.seed())) {
			case 1:
				retVal = identificador;
				break;
			case 5:
				identificador = (String) args[0];
				break;
			case 3:
				retVal = nomCarpeta;
				break;
			case 7:
				nomCarpeta = (String) args[0];
				break;
			case 4:
				retVal = numMID;
				break;
			case 8:
				numMID = (String) args[0];
				break;
			case 2:
				retVal = indiceId;
				break;
			case 6:
				indiceId = (String) args[0];
				break;
		}
		return retVal;
	}
}
