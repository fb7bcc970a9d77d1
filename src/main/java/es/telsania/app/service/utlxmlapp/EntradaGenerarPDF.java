/*
 * Wraps a single string that the getter and setter reach through a private switch: remainder 1
 * reads it and 2 writes it.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaGenerarPDF implements Serializable {

	public String url;

	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaGenerarPDFField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = url; break;
	// Remainders other than 1 or 2 leave url unchanged and return null.
	case 2: this.url = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getUrl() {
		return (String) accessEntradaGenerarPDFField(263761);
	}

	public void setUrl(String url) {
		accessEntradaGenerarPDFField(290138,url);
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaGenerarPDFField(I, objects);
	}

}
