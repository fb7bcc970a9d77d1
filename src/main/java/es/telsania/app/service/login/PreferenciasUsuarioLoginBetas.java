package es.telsania.app.service.login;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

/**
 * Clase que contiene las preferencias de usuario utilizadas para
 * el inicio de sesion en Betas
 */
public class PreferenciasUsuarioLoginBetas implements Serializable {

	/**
	 * backEnd keeps its capital E in this class, and its getter and setter names follow it.
	 */
	public String backEnd;
	public String canal;
	public String hash;
	public String idInstalacion;
	public LanguageCode idioma;
	public String origen;
	public String referenciaSTCBetas;
	public String sistemaOperativo;
	public boolean adaptadoPushAutDiferido;

	/**
	 * Remainders 1-9 read a field, and 10-18 write args[0] and return null. Other remainders,
	 * negative ones included, do nothing. The fixed codes in the accessors only reach the intended
	 * case while RandomSeeds.seed() gives the divisor they rely on.
	 */
	private Object accessPreferencesBetas(int op, Object... args) {
		Object result = null;
		switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
		case 1:
			result = backEnd;
			break;
		case 2:
			result = canal;
			break;
		case 3:
			result = hash;
			break;
		case 4:
			result = idInstalacion;
			break;
		case 5:
			result = idioma;
			break;
		case 6:
			result = origen;
			break;
		case 7:
			result = referenciaSTCBetas;
			break;
		case 8:
			result = sistemaOperativo;
			break;
		case 9:
			result = adaptadoPushAutDiferido;
			break;
		case 10:
			// Unboxing a null argument throws NullPointerException, and a write call with no
			// arguments throws ArrayIndexOutOfBoundsException.
			adaptadoPushAutDiferido = (boolean)args[0];
			break;
		case 11:
			backEnd = (String)args[0];
			break;
		case 12:
			canal = (String)args[0];
			break;
		case 13:
			hash = (String)args[0];
			break;
		case 14:
			idInstalacion = (String)args[0];
			break;
		case 15:
			idioma = (LanguageCode)args[0];
			break;
		case 16:
			origen = (String)args[0];
			break;
		case 17:
			referenciaSTCBetas = (String)args[0];
			break;
		case 18:
			sistemaOperativo = (String)args[0];
			break;
		}
		return result;
	}

	/**
	 * @return the backEnd
	 */
	public String getBackEnd() {
		return (String)accessPreferencesBetas(540709);
	}
	/**
	 * @return the canal
	 */
	public String getCanal() {
		return (String)accessPreferencesBetas(178040);
	}
	/**
	 * @return the hash
	 */
	public String getHash() {
		return (String)accessPreferencesBetas(606651);
	}
	/**
	 * @return the idInstalacion
	 */
	public String getIdInstalacion() {
		return (String)accessPreferencesBetas(494554);
	}
	/**
	 * @return the idioma
	 */
	public LanguageCode getIdioma() {
		return (LanguageCode)accessPreferencesBetas(19787);
	}
	/**
	 * @return the origen
	 */
	public String getOrigen() {
		return (String)accessPreferencesBetas(184638);
	}
	/**
	 * @return the referenciaSTCBetas
	 */
	public String getReferenciaSTCBetas() {
		return (String)accessPreferencesBetas(507745);
	}
	/**
	 * @return the sistemaOperativo
	 */
	public String getSistemaOperativo() {
		return (String)accessPreferencesBetas(46166);
	}
	/**
	 * @param backEnd the backEnd to set
	 */
	public void setBackEnd(String backEnd) {
		accessPreferencesBetas(435215, backEnd);
	}
	/**
	 * @param canal the canal to set
	 */
	public void setCanal(String canal) {
		accessPreferencesBetas(85734, canal);
	}
	/**
	 * @param hash the hash to set
	 */
	public void setHash(String hash) {
		accessPreferencesBetas(270367, hash);
	}
	/**
	 * @param idInstalacion the idInstalacion to set
	 */
	public void setIdInstalacion(String idInstalacion) {
		accessPreferencesBetas(408842, idInstalacion);
	}
	/**
	 * @param idioma the idioma to set
	 */
	public void setIdioma(LanguageCode idioma) {
		accessPreferencesBetas(178053, idioma);
	}
	/**
	 * @param origen the origen to set
	 */
	public void setOrigen(String origen) {
		accessPreferencesBetas(204430, origen);
	}
	/**
	 * @param referenciaSTCBetas the referenciaSTCBetas to set
	 */
	public void setReferenciaSTCBetas(String referenciaSTCBetas) {
		accessPreferencesBetas(408845, referenciaSTCBetas);
	}
	/**
	 * @param sistemaOperativo the sistemaOperativo to set
	 */
	public void setSistemaOperativo(String sistemaOperativo) {
		accessPreferencesBetas(600072, sistemaOperativo);
	}
	/**
	 * @return the adaptadoPushAutDiferido
	 */
	public boolean isAdaptadoPushAutDiferido() {
		// A code that misses the boolean read case returns null, which fails here on unboxing.
		return (boolean)accessPreferencesBetas(290145);
	}
	/**
	 * @param adaptadoPushAutDiferido the adaptadoPushAutDiferido to set
	 */
	public void setAdaptadoPushAutDiferido(boolean adaptadoPushAutDiferido) {
		accessPreferencesBetas(158266, adaptadoPushAutDiferido);
	}

	/**
	 * Raw codes follow the same reduction and case rules as accessPreferencesBetas.
	 */
	public Object dispatch(int op, Object... args) {
		return accessPreferencesBetas(op,args);
	}
}
