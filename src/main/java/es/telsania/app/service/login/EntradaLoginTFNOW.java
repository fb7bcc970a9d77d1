/*
 * Holds seven login input values (canal, idioma, origen, token, idInstalacion, backEnd, params) as
 * a serializable bean. Its getters and setters never touch the fields themselves. Each accessor
 * passes a fixed id to the private dispatch, which takes the remainder against a divisor computed
 * from RandomSeeds.seed(). The remainder picks the case: remainders 1–7 return a field and 8–14
 * assign args[0] to one. invoke offers the same routing to callers that hold only an id.
 */
package es.telsania.app.service.login;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaLoginTFNOW implements Serializable {

	/**
	 * The fields are public, so code that reads or writes them directly sees and changes the same
	 * values the accessors route to.
	 */
	public String canal;
	public LanguageCode idioma;
	public String origen;
	public String token;
	public String idInstalacion;
	public String backEnd;
	public String params;

	public String getCanal() {
		return (String) dispatch(560492);
	}

	public void setCanal(final String canal) {
		dispatch(257175, canal);
	}

	public LanguageCode getIdioma() {
		return (LanguageCode) dispatch(461584);
	}

	public void setIdioma(final LanguageCode idioma) {
		dispatch(567095, idioma);
	}

	public String getOrigen() {
		return (String) dispatch(79133);
	}

	public void setOrigen(final String origen) {
		dispatch(158268, origen);
	}

	public String getToken() {
		return (String) dispatch(507745);
	}

	public void setToken(final String token) {
		dispatch(520940, token);
	}

	public String getIdInstalacion() {
		return (String) dispatch(560493);
	}

	public void setIdInstalacion(final String idInstalacion) {
		dispatch(92326, idInstalacion);
	}

	public String getBackEnd() {
		return (String) dispatch(336295);
	}

	public void setBackEnd(final String backEnd) {
		dispatch(342896, backEnd);
	}

	public String getParams() {
		return (String) dispatch(184638);
	}

	public void setParams(final String params) {
		dispatch(619849, params);
	}

	/**
	 * Forwards any id and its arguments unchanged, so both read and write cases are reachable from
	 * outside. A write case returns null.
	 */
	public Object invoke(final int dispatchId, final Object... args) {
		return dispatch(dispatchId, args);
	}

	// Routes field reads and writes by id; the modulus is derived from RandomSeeds.
	private Object dispatch(final int dispatchId, final Object... args) {
		Object retVal = null;
		// The divisor is recomputed from RandomSeeds.seed() on every call, so which field an id
		// reaches depends on the seed at that moment. A negative id gives a negative remainder
		// under Java's %, which matches no case, and any unmatched remainder returns null without
		// changing a field.
		switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.seed())) {
			case 2:
				retVal = canal;
				break;
			case 9:
				// Write cases read args[0] with a cast: calling one with no argument throws
				// ArrayIndexOutOfBoundsException, and a value of the wrong type throws
				// ClassCastException.
				canal = (String) args[0];
				break;
			case 4:
				retVal = idioma;
				break;
			case 11:
				idioma = (LanguageCode) args[0];
				break;
			case 5:
				retVal = origen;
				break;
			case 12:
				origen = (String) args[0];
				break;
			case 7:
				retVal = token;
				break;
			case 14:
				token = (String) args[0];
				break;
			case 3:
				retVal = idInstalacion;
				break;
			case 10:
				idInstalacion = (String) args[0];
				break;
			case 1:
				retVal = backEnd;
				break;
			case 8:
				backEnd = (String) args[0];
				break;
			case 6:
				retVal = params;
				break;
			case 13:
				params = (String) args[0];
				break;
		}
		return retVal;
	}
}
