/*
 * Creates fresh, empty instances of this package's four beans; every call returns a new object
 * whose fields are all null.
 */
package es.telsania.app.service.autapp;

public class ObjectFactory {
	public ObjectFactory() {
	}

	public EntradaPedirReto createEntradaPedirReto() {
		return new EntradaPedirReto();
	}

	public EntradaValidarReto createEntradaValidarReto() {
		return new EntradaValidarReto();
	}

	public SalidaPedirReto createSalidaPedirReto() {
		return new SalidaPedirReto();
	}

	public SalidaValidarReto createSalidaValidarReto() {
		return new SalidaValidarReto();
	}

}
