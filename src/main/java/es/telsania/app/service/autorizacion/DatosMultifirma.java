/*
 * Holds ordenClausula and numeroFirmasNecesarias as strings plus a list of firmante entries, as a
 * serializable bean.
 */
package es.telsania.app.service.autorizacion;

import java.util.ArrayList;
import java.util.List;

public class DatosMultifirma implements java.io.Serializable {
	public String ordenClausula;
	/**
	 * Kept as text, so callers that need a count must parse it.
	 */
	public String numeroFirmasNecesarias;
	public List<String> firmante;
	
	public DatosMultifirma() { }

	public String getOrdenClausula() {
		return ordenClausula;
	}

	public void setOrdenClausula(String ordenClausula) {
		this.ordenClausula = ordenClausula;
	}

	public String getNumeroFirmasNecesarias() {
		return numeroFirmasNecesarias;
	}

	public void setNumeroFirmasNecesarias(String numeroFirmasNecesarias) {
		this.numeroFirmasNecesarias = numeroFirmasNecesarias;
	}

	/**
	 * Creates the list on first call and returns that same instance; with no setter, firmantes are
	 * added through it.
	 */
	public List<String> getFirmante() {
		if (firmante == null) {
			firmante = new ArrayList<String>();
		}
		return firmante;
	}

}
