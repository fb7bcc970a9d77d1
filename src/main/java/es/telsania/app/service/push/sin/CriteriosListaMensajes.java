/*
 * Adds two int fields and two long fields to CallerID. They are reached through cases 17 to 24 of
 * its own dispatch, while other indexes fall through to CallerID.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class CriteriosListaMensajes extends CallerID implements Serializable{
	
	public int numeroPagina;
	public int elementosMostrados;
	public long fechaInicio;
	public long fechaFin;	
	
	// Reads or writes the field selected by the code modulo a runtime seed; other codes go to CallerID
	private Object dispatch(int number, Object... args) {
		// The index is reduced once and passed on as is. Reducing it again in CallerID leaves it
		// unchanged when it already lies between zero and the modulus, so forwarded cases land on
		// the same number.
		int index = number % (0x7c9f1820 ^ RandomSeeds.getSeed());
 		switch (index) {
 		
 			case 17 : return elementosMostrados;
 			case 18 : return fechaFin;
 			case 19 : return fechaInicio;
 			case 20 : return numeroPagina;
 			
 			// The setters pass primitives that autobox to Integer or Long, matching these casts.
 			// An Integer sent through invoke to a long case would throw ClassCastException.
 			case 21 : elementosMostrados = (Integer)args[0]; return null;
 			case 22 : fechaFin = (Long)args[0]; return null;
 			case 23 : fechaInicio  = (Long)args[0]; return null;
 			case 24 : numeroPagina = (Integer)args[0]; return null;
 			
			default : break;
 		}
 	    return super.invoke(index, args);
 	}
    
    public int getNumeroPagina() {
		return (Integer)dispatch(263780);
	}
     
    public int getElementosMostrados() {
  		return (Integer)dispatch(164867);
  	}
     
    public long getFechaInicio() {
  		return (Long)dispatch(13207);
  	}
    
    public long getFechaFin() {
  		return (Long)dispatch(527538);
  	}
     
    public void setNumeroPagina(int numeroPagina) {
		dispatch(112122, numeroPagina);
	}
    
    public void setElementosMostrados(int elementosMostrados) {
  		dispatch(481383, elementosMostrados);
  	}
    
    public void setFechaInicio(long fechaInicio) {
  		dispatch(79151, fechaInicio);
  	}
     
    public void setFechaFin(long fechaFin) {
  		dispatch(39586, fechaFin);
  	}

    @Override
    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
