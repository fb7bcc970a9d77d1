package es.telsania.app.service.push.sin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class ListaMensajePrivadoID extends CallerID implements Serializable{
		
	public List<String> listaIdMensaje;
	
	
	// Returns the lazily created list selected by the code modulo a runtime seed; other codes go to CallerID
	public Object dispatch(int number, Object... args) {
		int index = number % (0x7c9f1820 ^ RandomSeeds.getSeed());
 		switch (index) {

 			// Created on first read and returned live. There is no setter, so ids are added
 			// through this list. Other codes fall through to CallerID.
 			case 17 : if(listaIdMensaje==null){listaIdMensaje = new ArrayList<String>(); } return listaIdMensaje;
 			
 			default : break;
 		}
 	    return super.invoke(index, args);
 	}

    public List<String> getListaIdMensaje() {
		return (List)dispatch(158273);
	}

    @Override
    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
