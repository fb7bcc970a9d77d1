package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is decoded with by default (Kotlin's Charsets.UTF_8). */
public class Encodings {
   public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

   public Encodings() {
   }
}
