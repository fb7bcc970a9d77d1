/*
 * Holds five strings reached through one private switch. Remainders 1 to 5 read fechaActual,
 * lineasContrato, oficinaGestoraCCC, titular and urlTerminosCondiciones, and 6 to 10 write them in
 * that order from the first argument. Getters and setters pass fixed selectors, while dispatch
 * passes whatever the caller gives.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaContratoTerminosCondicionesPacks implements Serializable {

	public String lineasContrato;
	public String oficinaGestoraCCC;	
	public String urlTerminosCondiciones;
	public String fechaActual;
	public String titular;
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaContratoTerminosField(int I, Object... objects)
	{
	String r = null;
	// Each call recomputes the divisor from the constant and RandomSeeds.nextInt3(). With a
	// divisor above 10, only remainders 1 to 10 reach a field, and every other value returns null
	// with nothing changed.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = fechaActual; break;
	case 2: r = lineasContrato; break;
	case 3: r = oficinaGestoraCCC; break;
	case 4: r = titular; break;
	case 5: r = urlTerminosCondiciones; break;
	case 6: this.fechaActual = (String) objects[0]; break;
	case 7: this.lineasContrato = (String) objects[0]; break;
	case 8: this.oficinaGestoraCCC = (String) objects[0]; break;
	case 9: this.titular = (String) objects[0]; break;
	case 10: this.urlTerminosCondiciones = (String) objects[0]; break;
	default:break;}
	return r;
   }
	

	public String getFechaActual() {
		return (String) accessEntradaContratoTerminosField(72535);
	}

	public String getLineasContrato() {
		return (String) accessEntradaContratoTerminosField(145070);
	}

	public String getOficinaGestoraCCC() {
		return (String) accessEntradaContratoTerminosField(263763);
	}

	public String getTitular() {
		return (String) accessEntradaContratoTerminosField(52756);
	}

	public String getUrlTerminosCondiciones() {
		return (String) accessEntradaContratoTerminosField(217607);
		
	}

	public void setFechaActual(String fechaActual) {
		// 72540 is 5 more than the getter's 72535, matching the 5-case gap between reading and
		// writing fechaActual, provided no multiple of the divisor lies between them.
		accessEntradaContratoTerminosField(72540, fechaActual);	
		
	}

	public void setLineasContrato(String lineasContrato) {
		accessEntradaContratoTerminosField(257173, lineasContrato);
		
	}

	public void setOficinaGestoraCCC(String oficinaGestoraCCC) {
		accessEntradaContratoTerminosField(567092, oficinaGestoraCCC);
		
	}

	public void setTitular(String titular) {
		accessEntradaContratoTerminosField(72543,titular);
				
	}

	public void setUrlTerminosCondiciones(String urlTerminosCondiciones) {
			accessEntradaContratoTerminosField(461590,urlTerminosCondiciones);					
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaContratoTerminosField(I, objects);
	}
}
