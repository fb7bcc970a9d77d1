/*
 * Holds a page of messages and a flag saying whether more exist. The list is created on first
 * access so callers can add to it, and the flag stays a nullable Boolean.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class ListaMensajes implements Serializable{
	
	public List<Mensaje> mensajes;
	public Boolean masMensajes;
	
	// Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
 		
 			case 1 : if(mensajes==null){mensajes = new ArrayList<Mensaje>();} return mensajes;
 			case 2 : return masMensajes;
 			
 			case 3 : masMensajes = (Boolean)args[0]; return null;
 			 			
			default : break;
 		}
 	    return null;
 	}
      
	public List<Mensaje> getMensajes() {
		return (List)dispatch(257167);
	}
	
    /**
     * Returns the wrapper without unboxing, so an unset flag reads as null rather than false.
     */
    public Boolean isMasMensajes() {
  		return (Boolean)dispatch(626432);
  	}
    
    public void setMasMensajes(Boolean masMensajes) {
		dispatch(448395,masMensajes);
	}

    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
}
