/*
 * Carries four strings as public fields plus accessors. Each accessor passes its own fixed
 * selector into one private switch, where remainders 1 to 4 return a field and 5 to 8 replace one
 * with the first argument. Within each half of the switch the fields appear alphabetically, not in
 * declaration order.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class EntradaActualizaPERLOE implements Serializable {

	public String valorPropiedad;
	public String propiedad;
	public String agrupacion;
	public String tipoCliente;
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessEntradaActualizaPERLOEField(int I, Object... objects)
	{
	String r = null;
	// Because the divisor comes from RandomSeeds.nextInt3() at call time, a selector reaches the
	// same field only while that value stays the same.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = agrupacion; break;
	case 2: r = propiedad; break;
	case 3: r = tipoCliente; break;
	case 4: r = valorPropiedad; break;
	case 5: this.agrupacion = (String) objects[0]; break;
	case 6: this.propiedad = (String) objects[0]; break;
	case 7: this.tipoCliente = (String) objects[0]; break;
	case 8: this.valorPropiedad = (String) objects[0]; break;
	default:break;}
	return r;
   }
		
	public String getAgrupacion() {
		return (String) accessEntradaActualizaPERLOEField(586867);
	}

	public String getPropiedad() {
		return (String) accessEntradaActualizaPERLOEField(395642);
	}

	public String getTipoCliente() {
		return (String) accessEntradaActualizaPERLOEField(606651);
	}

	public String getValorPropiedad() {
		return (String) accessEntradaActualizaPERLOEField(283546);
	}

	public void setAgrupacion(String agrupacion) {
		accessEntradaActualizaPERLOEField(276953,agrupacion);
	}

	public void setPropiedad(String propiedad) {
		accessEntradaActualizaPERLOEField(389052,propiedad);
	}

	public void setTipoCliente(String tipoCliente) {
		// Setters return nothing, so the switch's null result is dropped.
		accessEntradaActualizaPERLOEField(250579,tipoCliente);
		
	}

	public void setValorPropiedad(String valorPropiedad) {
		accessEntradaActualizaPERLOEField(454994,valorPropiedad);
		
	}

	public Object dispatch(int I, Object... objects) {
		return accessEntradaActualizaPERLOEField(I, objects);
	}
}
