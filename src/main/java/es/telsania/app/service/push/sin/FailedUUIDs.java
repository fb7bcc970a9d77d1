/*
 * Holds a list of strings with no setter. getUuid creates the list on first access, so a code
 * landing on case 1 always yields a list to fill; any other code yields null.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class FailedUUIDs implements Serializable{
	
	public List<String> uuid;
	
	// Returns the lazily created list selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
 		
 			case 1 : if(uuid==null){ uuid = new ArrayList<String>();} return uuid;
 			
 			default : break;
 		}
 	    return null;
 	}
    
    public List<String> getUuid() {
		return (List)dispatch(211009);
	}

    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
