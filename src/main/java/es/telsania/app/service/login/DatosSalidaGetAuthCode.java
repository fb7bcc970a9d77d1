/*
 * Carries five text values (code, error, errorDescription, httpStatus and state), with httpStatus
 * kept as a String rather than a number. A private accessor takes a fixed selector from each
 * getter or setter and reduces it modulo a constant mixed with KeyProvider2.nextInt3(). It then
 * switches on the remainder: 1 to 5 return a field and 6 to 10 store params[0]. Setters wrap their
 * argument as a one-element array; getters send none.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.KeyProvider2;

public class DatosSalidaGetAuthCode implements Serializable {
  // Selector-based field access: the key-masked selector picks the field to read or write
  private Object accessGetAuthCodeField(int DISCIPLE, Object... params){ 
    int ISE = 0x7c9f1820;

           int HUMAN = KeyProvider2.nextInt3();
           ISE ^= HUMAN;
           // Java's % keeps the sign of the selector, so the positive selectors used here give a
           // non-negative remainder whatever the modulus's sign.
           switch(DISCIPLE % ISE) {
             case 1: return this.code;
             case 2: return this.error;
             case 3: return this.errorDescription;
             case 4: return this.httpStatus;
             case 5: return this.state;
             case 6: this.code = (String)params[0]; return null;
             case 7: this.error = (String)params[0]; return null;
             case 8: this.errorDescription = (String)params[0]; return null;
             case 9: this.httpStatus = (String)params[0]; return null;
             case 10: this.state = (String)params[0]; return null;
           }
    // Remainders that match no case end here and return null.
    return null;
  }
  
  public String code;
  public String error;
  public String errorDescription;
  public String httpStatus;
  public String state;
  
  public String getCode() {
    return (String)accessGetAuthCodeField(329701);
  }
  public String getError() {
    return (String)accessGetAuthCodeField(309920);
  }
  public String getErrorDescription() {
    return (String)accessGetAuthCodeField(145071);
  }
  public String getHttpStatus() {
    return (String)accessGetAuthCodeField(39568);
  }
  public String getState() {
    return (String)accessGetAuthCodeField(507743);
  }
  public void setCode(String code) {
    accessGetAuthCodeField(336300, code);
  }
  public void setError(String error) {
    accessGetAuthCodeField(230797, error);
  }
  public void setErrorDescription(String errorDescription) {
    accessGetAuthCodeField(652814, errorDescription);
  }
  public void setHttpStatus(String httpStatus) {
    accessGetAuthCodeField(250581, httpStatus);
  }
  public void setState(String state) {
    accessGetAuthCodeField(98920, state);
  }
  public Object dispatchGetAuthCode(int DISCIPLE, Object... params){ 
    return accessGetAuthCodeField(DISCIPLE, params);
  }
  

}
