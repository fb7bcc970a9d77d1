/*
 * Serializable bean holding one firmaDigital string, reachable both through the public field and
 * its accessors.
 */
package es.telsania.app.service.autapp;

public class EntradaValidarReto implements java.io.Serializable {
	public String firmaDigital;

	public String getFirmaDigital() {
		return firmaDigital;
	}

	public void setFirmaDigital(String firmaDigital) {
		this.firmaDigital = firmaDigital;
	}

}
