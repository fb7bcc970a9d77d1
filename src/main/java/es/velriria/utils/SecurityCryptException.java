/*
 * Checked exception: callers must catch or declare it, and the two-argument constructor keeps the
 * original cause.
 */
package es.velriria.utils;

/**
 * Excepción Cifrados y Hash
 */ 
public class SecurityCryptException extends Exception {
	
	public SecurityCryptException(String message) {  
		super(message);  
	}
	
	public SecurityCryptException(String message, Throwable cause) {  
		super(message, cause);  
	}
	
}
