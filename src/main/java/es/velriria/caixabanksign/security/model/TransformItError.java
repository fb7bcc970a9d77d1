package es.velriria.caixabanksign.security.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.core.CodecBase;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.PairKeyDecoder;
import app.core.RandomSeeds;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoder;

//Obtiene el codigo y message de un error en formato json
public class TransformItError {
	
	public  String code;
	public  String error;
	public  String message;
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the error
	 */
	public String getError() {
		return error;
	}
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	

	public void setError(String entrada) {
		
		if (entrada != null && !entrada.isEmpty()) {
			
			try {
			JsonObject jsonError = new JsonParser().parse(entrada).getAsJsonObject();
			// La clave del codigo se decodifica caracter a caracter
			short keyBase = (short) (MaskSource.value() ^ 0xffffebfa);
			int mask = MaskSource.value();
			short keyStep = (short) (~-14336 & mask | ~mask & ~0x37ff);
			int[] codePoints = new int["\"^J4".length()];
			StringCharReader reader = new StringCharReader("\"^J4");
			int index = 0;
			while (reader.hasNext()) {
				int ch = reader.next();
				CodecBase codec = CodecBase.forChar(ch);
				int value = codec.toCode(ch);
				short[] seeds = SeedStore.seeds;
				short seed = seeds[index % seeds.length];
				int key = index * keyStep + keyBase;
				codePoints[index] = codec.fromCode(value - (~key & seed | ~seed & key));
				index++;
			}
			String codeValue = jsonError.get(new String(codePoints, 0, index)).toString();
			String toStrip = StringDecoder.decode("\u001c", (short) (RandomSeeds.value() ^ 0x78e4));
	    	code = codeValue.replace(toStrip, "");
			int offset = OffsetSource.value();
			message= jsonError.get(PairKeyDecoder.decode("Cr\u0003d\u0010BP",
					(short) (~-17883 & offset | ~offset & ~0x45da), (short) (OffsetSource.value() ^ 0xffffe5a2)))
					.toString().replace(toStrip, "");		
			} catch (RuntimeException e) {
				// Formato de error no reconocido: solo se guarda el texto original
			}
			
		}
		
		error = entrada;
		
	}
	
	
	
}
