/*
 * Carries the token-login request fields, from canal and token through hash and sistemaOperativo
 * to a boolean push flag, as a serializable bean. Each accessor hands a fixed id to dispatch,
 * which takes the remainder against a divisor computed from RandomSeeds.seed(). Remainders 1–10
 * return a field and 11–20 assign args[0] to one. invoke exposes the same routing by raw id.
 */
package es.telsania.app.service.login;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

public class LoginToken implements Serializable {

	public String canal;
	public LanguageCode idioma;
	public String origen;
	public String token;
	public String hash;
	public String idInstalacion;
	public String tipoApp;
	public String sistemaOperativo;
	public String backEnd;
	/**
	 * As a primitive boolean this field starts false, unlike the reference fields above, which
	 * start null.
	 */
	public boolean adaptadoPushAutDiferido;



	public String getCanal() {
		return (String) dispatch(415424);
	}

	public void setCanal(final String canal) {
		dispatch(158269, canal);
	}

	public LanguageCode getIdioma() {
		return (LanguageCode) dispatch(534119);
	}

	public void setIdioma(final LanguageCode idioma) {
		dispatch(501160, idioma);
	}

	public String getOrigen() {
		return (String) dispatch(342894);
	}

	public void setOrigen(final String origen) {
		dispatch(507755, origen);
	}

	public String getToken() {
		return (String) dispatch(26385);
	}

	public void setToken(final String token) {
		dispatch(250592, token);
	}

	public String getHash() {
		return (String) dispatch(560493);
	}

	public void setHash(final String hash) {
		dispatch(85736, hash);
	}

	public String getIdInstalacion() {
		return (String) dispatch(349486);
	}

	public void setIdInstalacion(final String idInstalacion) {
		dispatch(487971, idInstalacion);
	}

	public String getTipoApp() {
		return (String) dispatch(646220);
	}

	public void setTipoApp(final String tipoApp) {
		dispatch(59365, tipoApp);
	}

	public String getSistemaOperativo() {
		return (String) dispatch(402241);
	}

	public void setSistemaOperativo(final String sistemaOperativo) {
		dispatch(237402, sistemaOperativo);
	}

	public String getBackEnd() {
		return (String) dispatch(468175);
	}

	public void setBackEnd(final String backEnd) {
		dispatch(375870, backEnd);
	}

	public boolean isAdaptadoPushAutDiferido() {
		// Unboxing throws NullPointerException whenever dispatch returns null, which happens when
		// the id's remainder lands on a write case or on no case at all.
		return (boolean) dispatch(593470);
	}

	public void setAdaptadoPushAutDiferido(final boolean adaptadoPushAutDiferido) {
		// The primitive is autoboxed into the varargs array and unboxed by the cast in the
		// matching write case.
		dispatch(639629, adaptadoPushAutDiferido);
	}

	/**
	 * Any id reaches dispatch unchanged, so a caller can read or write any field; write cases and
	 * unmatched ids return null.
	 */
	public Object invoke(final int dispatchId, final Object... args) {
		return dispatch(dispatchId, args);
	}

	// Routes field reads and writes by id; the modulus is derived from RandomSeeds.
	private Object dispatch(final int dispatchId, final Object... args) {
		Object retVal = null;
		// The divisor comes from RandomSeeds.seed() on every call. Negative ids give negative
		// remainders that match no case, and unmatched remainders leave retVal null and every
		// field unchanged.
		switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.seed())) {
			case 2:
				retVal = canal;
				break;
			case 13:
				canal = (String) args[0];
				break;
			case 5:
				retVal = idioma;
				break;
			case 16:
				idioma = (LanguageCode) args[0];
				break;
			case 6:
				retVal = origen;
				break;
			case 17:
				origen = (String) args[0];
				break;
			case 9:
				retVal = token;
				break;
			case 20:
				token = (String) args[0];
				break;
			case 3:
				retVal = hash;
				break;
			case 14:
				hash = (String) args[0];
				break;
			case 4:
				retVal = idInstalacion;
				break;
			case 15:
				idInstalacion = (String) args[0];
				break;
			case 8:
				retVal = tipoApp;
				break;
			case 19:
				tipoApp = (String) args[0];
				break;
			case 7:
				retVal = sistemaOperativo;
				break;
			case 18:
				sistemaOperativo = (String) args[0];
				break;
			case 1:
				retVal = backEnd;
				break;
			case 12:
				backEnd = (String) args[0];
				break;
			case 10:
				// The boolean is boxed to Boolean to fit the Object return value, and
				// isAdaptadoPushAutDiferido casts it back.
				retVal = adaptadoPushAutDiferido;
				break;
			case 11:
				adaptadoPushAutDiferido = (boolean) args[0];
				break;
		}
		return retVal;
	}
}
