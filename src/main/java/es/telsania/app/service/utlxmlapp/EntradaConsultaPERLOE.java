/*
 * Holds four strings in the same layout as the update input. Remainders 1 to 4 read agrupacion,
 * propiedad, tipoCliente and valorEsperado, and 5 to 8 write them in the same order. Every
 * accessor and dispatch funnel into that one switch.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaConsultaPERLOE implements Serializable {

	public String propiedad;
	public String agrupacion;
	public String tipoCliente;
	public String valorEsperado;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaConsultaPERLOEField(int I, Object... objects)
	{
	String r = null;
	// If nextInt3 makes the XOR zero, % throws ArithmeticException before any field is touched.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = agrupacion; break;
	case 2: r = propiedad; break;
	case 3: r = tipoCliente; break;
	case 4: r = valorEsperado; break;
	case 5: this.agrupacion = (String) objects[0]; break;
	case 6: this.propiedad = (String) objects[0]; break;
	case 7: this.tipoCliente = (String) objects[0]; break;
	case 8: this.valorEsperado = (String) objects[0]; break;
	default:break;}
	// A null return means a write case ran, the remainder matched no case, or the field read holds
	// null; callers cannot tell these apart.
	return r;	
		
	}
		
	public String getAgrupacion() {
		return (String) accessEntradaConsultaPERLOEField(98911);
	}

	public String getPropiedad() {
		return (String) accessEntradaConsultaPERLOEField(250574);
	}

	public String getTipoCliente() {
		return (String) accessEntradaConsultaPERLOEField(217605);
	}

	public String getValorEsperado() {
		return (String) accessEntradaConsultaPERLOEField(567088);
	}

	public void setAgrupacion(String agrupacion) {
		accessEntradaConsultaPERLOEField(633029,agrupacion);
	}

	public void setPropiedad(String propiedad) {
		accessEntradaConsultaPERLOEField(553902,propiedad);
		
	}

	public void setTipoCliente(String tipoCliente) {
		accessEntradaConsultaPERLOEField(237391,tipoCliente);
		
	}

	public void setValorEsperado(String valorEsperado) {
		accessEntradaConsultaPERLOEField(349490,valorEsperado);
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaConsultaPERLOEField(I, objects);
	}

}
