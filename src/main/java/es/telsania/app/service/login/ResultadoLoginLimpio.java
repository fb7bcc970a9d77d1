package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

/**
 * Clase que contiene el resultado del login limpio
 * real del proceso de login del usuario.
 */
public class ResultadoLoginLimpio implements Serializable {

    /**
     * Estado con el resultado del login
     */
    public String estado;

    /**
     * Token con el resultado del login
     */
    public String token;	

    /**
     * Referencia STC Betas.
     */
    public String referenciaSTCBetas;
    
    /**
     * Estado STC Betas.
     */
    public boolean estadoSTCBetas;
    
    /**
     * Remainders 1-4 read and 5-8 write args[0] and return null. The read order (estado,
     * referenciaSTCBetas, token, estadoSTCBetas) differs from the write order (estado,
     * estadoSTCBetas, referenciaSTCBetas, token), so a write case is not its read case plus 4.
     */
    private Object accessLoginLimpio(int op, Object... args) {
        Object result = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            result = estado;
            break;
        case 2:
            result = referenciaSTCBetas;
            break;
        case 3:
            result = token;
            break;
        case 4:
            result = estadoSTCBetas;
            break;
        case 5:
            estado = (String)args[0];
            break;
        case 6:
            // A null argument throws NullPointerException on unboxing.
            estadoSTCBetas = (boolean)args[0];
            break;
        case 7:
            referenciaSTCBetas = (String)args[0];
            break;
        case 8:
            token = (String)args[0];
            break;
        }
    	return result;
	}

	/**
	 * @return the estado
	 */
	public String getEstado() {
		return (String)accessLoginLimpio(534115);
	}
	/**
	 * @return the referenciaSTCBetas
	 */
	public String getReferenciaSTCBetas() {
		return (String)accessLoginLimpio(395642);
	}
	/**
	 * @return the token
	 */
	public String getToken() {
		return (String)accessLoginLimpio(191229);
	}
	/**
	 * @return the estadoSTCBetas
	 */
	public boolean isEstadoSTCBetas() {
		// If the code misses the boolean read case, the null result throws NullPointerException
		// here.
		return (boolean)accessLoginLimpio(454990);
	}

	/**
	 * @param estado the estado to set
	 */
	public void setEstado(String estado) {
		accessLoginLimpio(600059, estado);
	}
	/**
	 * @param estadoSTCBetas the estadoSTCBetas to set
	 */
	public void setEstadoSTCBetas(boolean estadoSTCBetas) {
		accessLoginLimpio(6600, estadoSTCBetas);
	}
	/**
	 * @param referenciaSTCBetas the referenciaSTCBetas to set
	 */
	public void setReferenciaSTCBetas(String referenciaSTCBetas) {
		accessLoginLimpio(567091, referenciaSTCBetas);
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
	    accessLoginLimpio(646220, token);
	}

	/**
	 * Raw codes that reduce outside 1-8, negative ones included, change nothing and return null.
	 */
	public Object dispatch(int op, Object... args) {
	    return accessLoginLimpio(op,args);
	}

}
