/*
 * Themed context wrapper that also offers a static helper copying an Enumeration into a List.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class ContextEnumerationList extends ThemedContext {
   public ContextEnumerationList(Context context) {
      super(context);
   }

   public static final List enumerationToList(Enumeration enumeration) {
      return (List) dispatchEnumeration(316518, enumeration);
   }

   // Runs the static operation selected by the id.
   public static Object dispatchEnumeration(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 6: {
         Enumeration enumeration = (Enumeration) args[0];
         int maskKey = MaskSource.value();
         // A null enumeration fails here, before anything is copied.
         NullChecks.checkParameter(enumeration, NameDecoder.decode("", (short) (~5535 & maskKey | ~maskKey & 0x159f)));
         // Collections.list drains the enumeration in order into a new ArrayList, leaving the
         // enumeration exhausted; an empty enumeration gives an empty list.
         ArrayList list = Collections.list(enumeration);
         int resultKey = MaskSource.value();
         ExpressionChecks.checkValue(list, TextDecoder.decode("", (short) ((resultKey | 0x51b) & (~resultKey | ~1307))));
         return (List) list;
      }
      default:
         return null;
      }
   }
}
