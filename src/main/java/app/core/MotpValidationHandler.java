/*
 * Receives the outcome of a validation call that returns a ValidacionSalida and stores it on the
 * shared MotpAuthManager, then posts an event carrying tag through the manager's context holder. A
 * failure stores the ErrorInfo and posts a NamedFlag2 set to false. A success fills a new
 * SegmentText from the response and posts a CollectionHelper5. A static helper wraps an int array
 * as an Iterable.
 */
package app.core;

import es.telsania.app.service.motp.ValidacionSalida;

public class MotpValidationHandler implements Receiver2<ValidacionSalida> {
   public final MotpAuthManager manager;
   public final String tag;

   public MotpValidationHandler(MotpAuthManager manager, String tag) {
      this.manager = manager;
      this.tag = tag;
   }

   // Picks the static operation from the remainder of the code.
   public static Object dispatchStatic(int code, Object... args) {
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3: {
         int[] values = (int[])args[0];
         int seed = SeedStore.classSeed();
         short key = (short)(~-6469 & seed | ~seed & ~0x1944);
         int[] decoded = new int[13 - 13];
         StringCharReader reader = new StringCharReader("");
         int length = 0;
         while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            decoded[length] = codec.decodeCodePointAt(codec.encodeCodePointAt(ch) - (key + key + length));
            length = length + 1;
         }

         NullChecks.checkParameter(values, new String(decoded, 0, length));
         return new Wrapper4(new IntArraySupplier(values));
      }
      default:
         return null;
      }
   }

   // Picks the instance operation from the remainder of the code.
   private Object dispatchInstance(int code, Object... args) {
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5323: {
         ErrorInfo error = (ErrorInfo)args[0];
         // The error is stored before the event is posted, so code reacting to the flag can
         // already read it from the manager.
         this.manager.errorInfo = error;
         NamedFlag2 flag = new NamedFlag2(this.tag, false);
         this.manager.contextHolder.postEvent(flag);
         break;
      }
      case 5351: {
         TaggedValue result = (TaggedValue)args[0];
         MotpAuthManager target = this.manager;
         SegmentText segmentText = new SegmentText();
         // A new SegmentText replaces any earlier one on each success, so no field from a previous
         // response remains.
         target.segments = segmentText;
         // The positional fields are filled out of order: first holds the validation code, second
         // the mechanism type, third the signature text and fourth the description.
         this.manager.segments.first = ((ValidacionSalida)result.value).getCodValidacion();
         this.manager.segments.fourth = ((ValidacionSalida)result.value).getDescripcion();
         this.manager.segments.third = ((ValidacionSalida)result.value).getTextoFirma();
         this.manager.segments.second = ((ValidacionSalida)result.value).getTipoMecanismo();
         // Posted only after all four fields are set.
         CollectionHelper5 event = new CollectionHelper5(this.tag);
         this.manager.contextHolder.postEvent(event);
         break;
      }
      default:
         // Unknown codes do nothing and return null.
         break;
      }

      return null;
   }

   public static final Iterable asIterable(int[] values) {
      return (Iterable)dispatchStatic(329703, values);
   }

   @Override
   public void attach(ErrorInfo error) {
      this.dispatchInstance(625159, error);
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }

   @Override
   public void register(TaggedValue<ValidacionSalida> result) {
      this.dispatchInstance(176795, result);
   }
}
