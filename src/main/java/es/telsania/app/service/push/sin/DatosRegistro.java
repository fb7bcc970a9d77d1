/*
 * Extends the caller identity with device registration details: a language, a token, device and OS
 * strings, an app version and a session flag. These are read and written through cases 17 to 34 of
 * its dispatch. Any index outside that range is passed to CallerID.invoke, so one code space
 * covers both the inherited and the added fields.
 */
package es.telsania.app.service.push.sin;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosRegistro extends CallerID implements Serializable{

	public LanguageCode idioma;
	public String refAppSuffix;
	public String token;
	public String devVendor;
	public String devModel;
	public String appVersion;
	public String osVendor;
	public String osVersion;
	public boolean userSessionRequired;
	
	// Reads or writes the field selected by the code modulo a runtime seed; other codes go to CallerID
	public Object dispatch(int number, Object... args) {
		// This dispatch is public, so callers can reach it directly as well as through invoke. It
		// does not override CallerID's private dispatch, which CallerID.invoke still calls.
		int index = number % (0x7c9f1820 ^ RandomSeeds.getSeed());
 		switch (index) {
			case 17 : return appVersion;
			case 18 : return devModel;
			case 19 : return devVendor;
			case 20 : return idioma;
			case 21 : return osVendor;
			case 22 : return osVersion;
			case 23 : return refAppSuffix;
			case 24 : return token;
			case 25 : return userSessionRequired;			

			// Write cases take their value from args[0]. Case 34 needs a Boolean, case 29 a
			// LanguageCode and the other write cases a String, or the cast throws
			// ClassCastException.
			case 26 : appVersion = (String)args[0]; return null;
			case 27 : devModel = (String)args[0]; return null;
			case 28 : devVendor = (String)args[0]; return null;
			case 29 : idioma = (LanguageCode)args[0]; return null;
			case 30 : osVendor = (String)args[0]; return null;
			case 31 : osVersion = (String)args[0]; return null;
			case 32 : refAppSuffix = (String)args[0]; return null;
			case 33 : token = (String)args[0]; return null;
			case 34 : userSessionRequired = (Boolean)args[0]; return null;
			
			default : break;
 		}
 		// Indexes 1 to 16 reach CallerID's fields here; any other index also comes back as null
 		// from there.
 		return super.invoke(index, args);
 	}
	
	public String getAppVersion() {
		return (String)dispatch(652823);
	}
	
	
    public String getDevModel() {
		return (String)dispatch(296748);
	}
    
    public String getDevVendor() {
		return (String)dispatch(125305);
	}
   
    public LanguageCode getIdioma() {
		return (LanguageCode)dispatch(204434);
	}
    
    public String getOsVendor() {
  		return (String)dispatch(112119);
  	}
  
    public String getOsVersion() {
		return (String)dispatch(613264);
	}
    
    public String getRefAppSuffix() {
		return (String)dispatch(652829);
	}
   
    public String getToken() {
  		return (String)dispatch(560514);
  	}
    
    public boolean isUserSessionRequired() {
  		return (Boolean)dispatch(309943);
  	}
    
    public void setAppVersion(String appVersion) {
  		dispatch(316538, appVersion);
  	}
    
	public void setDevModel(String devModel) {
  		dispatch(435231, devModel);
  	}
  
    public void setDevVendor(String devVendor) {
  		dispatch(626458, devVendor);
  	}
    
    public void setIdioma(LanguageCode idioma) {
  		dispatch(217631, idioma);
  	}
    
    public void setOsVendor(String osVendor) {
		dispatch(145098, osVendor);
	}
    
    public void setOsVersion(String osVersion) {
  		dispatch(560521, osVersion);
  	}
    
	public void setRefAppSuffix(String refAppSuffix) {
  		dispatch(474800, refAppSuffix);
  	}
   
    public void setToken(String token) {
  		dispatch(59379, token);
  	}
    
    public void setUserSessionRequired(boolean userSessionRequired) {
		dispatch(263794, userSessionRequired);
	}

    @Override
    public Object invoke(int number, Object... args) {
		return dispatch(number, args);
	}
    
}
