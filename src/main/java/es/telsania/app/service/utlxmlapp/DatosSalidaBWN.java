/*
 * Holds five strings set as public fields or through setters. Every getter and setter sends a
 * fixed selector into one private switch, whose cases 1 to 5 read a field and whose cases 6 to 10
 * overwrite one with the first argument. The public fields can also be read or assigned directly,
 * which skips the switch.
 */
package es.telsania.app.service.utlxmlapp;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DatosSalidaBWN implements Serializable {

	public String sesion;
	public String canalActual;
	public String cookies;
	public String canalInicial;
	public String url;
	
	
	// Reads or writes a field, picked by the selector's remainder
	private Object accessDatosSalidaBWNField(int I, Object... objects)
	{
	String r = null;
	// The remainder uses a divisor rebuilt on each call from a constant XORed with
	// RandomSeeds.nextInt3(), so the field a selector reaches depends on that value, not on the
	// selector alone.
	switch(I % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 1: r = canalActual; break;
	case 2: r = canalInicial; break;
	case 3: r = cookies; break;
	case 4: r = sesion; break;
	case 5: r = url; break;
	case 6: this.canalActual = (String) objects[0]; break;
	case 7: this.canalInicial = (String) objects[0]; break;
	case 8: this.cookies = (String) objects[0]; break;
	case 9: this.sesion = (String) objects[0]; break;
	case 10: this.url = (String) objects[0]; break;
	default:break;}
	// Write cases and unmatched remainders both return null.
	return r;
   }

		
	public String getCanalActual() {
		return (String) accessDatosSalidaBWNField(402235);
	}

	public String getCanalInicial() {
		return (String) accessDatosSalidaBWNField(540710);
	}

	public String getCookies() {
		return (String) accessDatosSalidaBWNField(243981);
	}

	public String getSesion() {
		return (String) accessDatosSalidaBWNField(171448);
	}

	public String getUrl() {
		return (String) accessDatosSalidaBWNField(633029);
	}

	public void setCanalActual(String canalActual) {
accessDatosSalidaBWNField(501150,canalActual);		
	}

	public void setCanalInicial(String canalInicial) {
		accessDatosSalidaBWNField(520933,canalInicial);
	}

	public void setCookies(String cookies) {
		accessDatosSalidaBWNField(303332,cookies);		
	}

	public void setSesion(String sesion) {
		accessDatosSalidaBWNField(435213,sesion);
	}

	public void setUrl(String url) {
		accessDatosSalidaBWNField(164860,url);
	}

	public Object dispatch(int I, Object... objects) {
		return accessDatosSalidaBWNField(I, objects);
	}

}
