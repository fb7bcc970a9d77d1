/*
 * Carries four request values (apiKey, canal, idInstalacion and idioma) as a serializable bean;
 * every field starts null and is public, so it can be set directly or through its setter.
 */
package es.telsania.app.service.autapp;

import es.telsania.app.service.base.LanguageCode;

public class EntradaPedirReto implements java.io.Serializable {
	public String apiKey;
	public String canal;
	public String idInstalacion;
	public LanguageCode idioma;

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getIdInstalacion() {
		return idInstalacion;
	}

	public void setIdInstalacion(String idInstalacion) {
		this.idInstalacion = idInstalacion;
	}

	public LanguageCode getIdioma() {
		return idioma;
	}

	public void setIdioma(LanguageCode idioma) {
		this.idioma = idioma;
	}

}
