/*
 * Holds two strings behind one private switch. Remainder 1 reads idDocumento, 2 reads titulo, 3
 * and 4 overwrite them in that order, and anything else returns null. The four accessors pass
 * fixed selectors, and dispatch passes the caller's.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaGenerarPDFConId implements Serializable {

	public String titulo;
	public String idDocumento;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaGenerarPDFConIdField(int I, Object... objects)
	{
	String r = null;
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = idDocumento; break;
	case 2: r = titulo; break;
	// The value stored is objects[0] cast to String, so a null argument stores null.
	case 3: this.idDocumento = (String) objects[0]; break;
	case 4: this.titulo = (String) objects[0]; break;
	default:break;}
	return r;	
		
	}
	
	
	public String getIdDocumento() {
		return (String) accessEntradaGenerarPDFConIdField(626431);
	}

	public String getTitulo() {
		return (String) accessEntradaGenerarPDFConIdField(191228);
	}

	public void setIdDocumento(String idDocumento) {
		accessEntradaGenerarPDFConIdField(39567,idDocumento);
	}

	public void setTitulo(String titulo) {
		accessEntradaGenerarPDFConIdField(237388,titulo);
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaGenerarPDFConIdField(I, objects);
	}

}
