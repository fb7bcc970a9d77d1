package app.core;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public class FileWriters {
    /**
     * Character capacity of the BufferedWriter wrapped around the charset writer.
     */
    private static final int BUFFER_SIZE = 8192;

    public static final PrintWriter openWriter(File file, Charset charset) throws FileNotFoundException {
        // Decode the null-check message for the file argument.
        short fileKey = (short) (IntSource.value() ^ 0xffffe8c7);
        // The result array is sized by the input length, since each input code point yields
        // exactly one output code point.
        int[] fileChars = new int["".length()];
        StringCharReader fileReader = new StringCharReader("");
        int fileIndex = 0;
        while (fileReader.hasNext()) {
            int codePoint = fileReader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            short[] table = JsonMapAccessor.decodeTable;
            // The table index wraps with the modulus, so input longer than the table reuses its
            // entries from the start.
            short mask = table[fileIndex % table.length];
            fileChars[fileIndex] = codec.decodeStep(encoded - (mask ^ (fileKey + fileIndex)));
            fileIndex++;
        }
        String fileMessage = new String(fileChars, 0, fileIndex);
        MessageTask.checkNotNull(file, fileMessage);
        // Decode the null-check message for the charset argument.
        short charsetKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd265);
        int[] charsetChars = new int["".length()];
        StringCharReader charsetReader = new StringCharReader("");
        int charsetIndex = 0;
        while (charsetReader.hasNext()) {
            int codePoint = charsetReader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            charsetChars[charsetIndex] = codec.decodeStep(charsetKey + charsetKey + charsetKey + charsetIndex + encoded);
            charsetIndex++;
        }
        String charsetMessage = new String(charsetChars, 0, charsetIndex);
        MessageTask.checkNotNull(charset, charsetMessage);
        // Creating the FileOutputStream can throw FileNotFoundException, which the method
        // declares; this is reached only after both null checks pass.
        Writer outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
        BufferedWriter bufferedWriter;
        if (outputStreamWriter instanceof BufferedWriter) {
            bufferedWriter = (BufferedWriter) outputStreamWriter;
        } else {
            bufferedWriter = new BufferedWriter(outputStreamWriter, BUFFER_SIZE);
        }
        return new PrintWriter(bufferedWriter);
    }
}
