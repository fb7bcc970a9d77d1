/*
 * Holds five strings as public fields, reached through one private switch. Remainders 1 to 5 read
 * content, contentDescription, contentDisposition, contentType and nombre, and 6 to 10 overwrite
 * them in that order. Each getter and setter passes its own fixed selector, and dispatch lets
 * callers pick any case.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class FicheroType implements Serializable {

	public String content;
	public String contentDescription;
	public String contentDisposition;
	public String contentType;
	public String nombre;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessFicheroTypeField(int I, Object... objects)
	{
	String r = null;
	// The divisor is rebuilt on each call from a constant XORed with RandomSeeds.nextInt3(); a
	// zero divisor would throw ArithmeticException.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = content; break;
	case 2: r = contentDescription; break;
	case 3: r = contentDisposition; break;
	case 4: r = contentType; break;
	case 5: r = nombre; break;
	case 6: this.content = (String) objects[0]; break;
	case 7: this.contentDescription = (String) objects[0]; break;
	case 8: this.contentDisposition = (String) objects[0]; break;
	case 9: this.contentType = (String) objects[0]; break;
	case 10: this.nombre = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getContent() {
		return (String) accessFicheroTypeField(606649);
	}

	public String getContentDescription() {
		// Selector 2 leaves remainder 2 whenever the divisor exceeds 2, so this reads
		// contentDescription; with a divisor of 100, for instance, 2 % 100 is 2.
		return (String) accessFicheroTypeField(2);
	}

	public String getContentDisposition() {
		return (String) accessFicheroTypeField(171447);
	}

	public String getContentType() {
		return (String) accessFicheroTypeField(125290);
	}

	public String getNombre() {
		return (String) accessFicheroTypeField(303329);
	}

	public void setContent(String content) {
		accessFicheroTypeField(408834,content);
	}

	public void setContentDescription(String contentDescription) {
		accessFicheroTypeField(600061,contentDescription);
	}

	public void setContentDisposition(String contentDisposition) {
		accessFicheroTypeField(395648,contentDisposition);
	}

	public void setContentType(String contentType) {
		accessFicheroTypeField(19791,contentType);
	}

	public void setNombre(String nombre) {
		accessFicheroTypeField(487966,nombre);
	}

	public Object dispatch(int I, Object... objects) {
		return accessFicheroTypeField(I, objects);
	}

}
