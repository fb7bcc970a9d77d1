package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is read and written with. */
public class CharsetHolder {
   public static Charset charset = StandardCharsets.UTF_8;
}
