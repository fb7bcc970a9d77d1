/*
 * Carries a request's caller identity as eight strings, with getters and setters that all go
 * through a private dispatch keyed by a seed-reduced code. Cases 1 to 16 are taken here, reads
 * first and then writes. The subclasses in this package add cases from 17 upward and hand any
 * other index back through invoke.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

public class CallerID implements Serializable{
	
	public String apl;
    public String idUsuario;
    public String tipoUsuario;
    public String refApp;
    public String refCompany; 
    public String uuid;
    public String serverToken;
    public String comunidad;

    // Reads or writes the field selected by the code modulo a runtime seed
	private Object dispatch(int number, Object... args) {
 		// This dispatch is private, so invoke and the getters here always run this version, even
 		// on a subclass instance. A subclass that forwards to super.invoke therefore cannot loop
 		// back into its own cases.
 		switch (number % (0x7c9f1820 ^ RandomSeeds.getSeed())) {
 		
 			case 1 : return apl;
 			case 2 : return comunidad;
 			case 3 : return idUsuario;
 			case 4 : return refApp;
 			case 5 : return refCompany;
 			case 6 : return serverToken;
 			case 7 : return tipoUsuario;
 			case 8 : return uuid;
 			
 			
 			// Write cases cast args[0] to String. A non-string value throws ClassCastException,
 			// and a call with no extra argument throws ArrayIndexOutOfBoundsException.
 			case 9 : apl = (String)args[0]; return null;
 			case 10 : comunidad = (String)args[0]; return null;
 			case 11 : idUsuario = (String)args[0]; return null;
 			case 12 : refApp = (String)args[0]; return null;
 			case 13 : refCompany = (String)args[0]; return null;
 			case 14 : serverToken = (String)args[0]; return null;
 			case 15 : tipoUsuario = (String)args[0]; return null;
 			case 16 : uuid = (String)args[0]; return null;
 			
			default : break;
 		}
 	    return null;
 	}

    public String getApl() {
  		return (String)dispatch(474769);
  	}
       
    public String getComunidad() {
		return (String)dispatch(72536);
	}

    public String getIdUsuario() {
  		return (String)dispatch(553899);
  	}
    
    public String getRefApp() {
  		return (String)dispatch(461584);
  	}
    
	public String getRefCompany() {
  		return (String)dispatch(593465);
  	}
  
    public String getServerToken() {
  		return (String)dispatch(501150);
  	}
    
    public String getTipoUsuario() {
  		return (String)dispatch(600061);
  	}
    
    public String getUuid() {
  		return (String)dispatch(230798);
  	}
    
    public void setApl(String apl) {
  		dispatch(422025, apl);
  	}
    
    public void setComunidad(String comunidad) {
		dispatch(92326, comunidad);
	}
    
    public void setIdUsuario(String idUsuario) {
  		dispatch(92327, idUsuario);
  	}
    
    public void setRefApp(String refApp) {
  		dispatch(19794, refApp);
  	}
    
	public void setRefCompany(String refCompany) {
  		dispatch(105517, refCompany);
  	}
  
    public void setServerToken(String serverToken) {
  		dispatch(487970, serverToken);
  	}
    
    public void setTipoUsuario(String tipoUsuario) {
  		dispatch(46173, tipoUsuario);
  	}
    
    public void setUuid(String uuid) {
  		dispatch(455002, uuid);
  	}

    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
