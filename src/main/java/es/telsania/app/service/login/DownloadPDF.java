/*
 * Holds two String fields behind one dispatcher that reduces an int code modulo a divisor from a
 * constant XORed with RandomSeeds.nextInt3(). Remainders 1 and 2 read a field, 3 and 4 write
 * arguments[0], and others return null. invokeAccessor exposes the same dispatch.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class DownloadPDF implements Serializable {

	
    public String getPdfContentType() {
		return (String) accessPdfField(382453, new Object[0]);
    }


    public String getPdfDoc() {
		return (String) accessPdfField(72536, new Object[0]);
    }


    public void setPdfContentType(String pdfContentType) {
		accessPdfField(514335, pdfContentType);
    }


    public void setPdfDoc(String pdfDoc) {
		accessPdfField(507742, pdfDoc);
    }


	/**
	 * Unlike the read cases, the write cases index arguments[0], so they need at least one
	 * argument.
	 */
	private java.lang.Object accessPdfField(int opType, Object... arguments) {
		switch (opType % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1:
    			return pdfContentType;
		case 2:
    			return pdfDoc;
		case 3:
    			pdfContentType = (String) arguments[0];
				return null;
		case 4:
    			pdfDoc = (String) arguments[0];
				return null;
		default:
			return null;
		}
	}


	public java.lang.Object invokeAccessor(int selector, java.lang.Object... arguments) {
		return accessPdfField(selector, arguments);
	}


	public java.lang.String pdfContentType;
	public java.lang.String pdfDoc;
	
	
}
