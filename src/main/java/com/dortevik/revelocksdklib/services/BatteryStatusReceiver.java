/*
 * Records the device battery state from battery broadcast intents into static fields and exposes
 * it through getters. The inner BroadcastReceiver passes each intent through dispatchIntent and
 * dispatchStatic to handleIntent, whose work is done inside dispatchInstance: it reads the scale,
 * status, health, plug, temperature, technology and level extras and stores the derived values.
 * Every getter and helper calls a dispatch method with an op code, and the remainder of that code
 * modulo a runtime value selects the switch case. Because the fields are static, all instances
 * share the last reading; the numeric fields hold -1 until an intent has been handled.
 */
package com.dortevik.revelocksdklib.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.UserCheckboxListener;
import app.core.SeedState;
import app.core.ToggleState;
import app.core.JsonMapAccessor;
import app.core.StringDecoderB;
import app.core.Sequence;
import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.CipherUtils;
import app.core.IntSource;
import app.core.RandomSource;
import app.core.StringDecoder3;
import app.core.MersenneTwisterRandom;
import app.core.ScheduledTaskPool;
import app.core.ReduceSingleObserver;
import app.core.ObservableWrapper6;
import app.core.IntRangeIterator;
import app.core.StringDecoderA;
import app.core.BooleanSingleWrapper;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.StringCharReader;

@com.dortevik.revelocksdklib.utils.injection.Component2
public class BatteryStatusReceiver extends BaseReceiver {
   /**
    * Set as level times 100 divided by scale, for example level 57 and scale 100 give 5700 / 100 =
    * 57.0; with float division a scale of 0 gives Infinity, or NaN when level is also 0.
    */
   public static float batteryPercent = -1.0F;
   /**
    * The temperature extra divided by 10, so 312 becomes 31.2; a missing extra gives -1 / 10 =
    * -0.1 rather than staying at -1.
    */
   public static float batteryTemperature = -1.0F;
   public static String statusText = "";
   public static String healthText = "";
   /**
    * Raw plug extra; it becomes -1 again whenever an intent lacks that extra.
    */
   public static int plugType = -1;
   public static String technology = "";
   /**
    * Created once per instance and final, so createReceiver and getReceiver hand out this same
    * object.
    */
   public final BroadcastReceiver receiver = new BroadcastReceiver() {
      // Only case 2 does work: it forwards the intent to the owning instance and ignores the
      // context argument.
      private Object dispatchReceiver(int op, Object... args) {
         // The divisor comes from RandomSeeds.nextInt3() xored with a constant, so the case
         // reached by a given op code depends on that call's result.
         switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
               Context context = (Context)args[0];
               Intent intent = (Intent)args[1];

               // Any exception while reading extras is swallowed, so onReceive never throws and
               // the fields keep whatever values were assigned before the failure.
               try {
                  BatteryStatusReceiver.dispatchIntent(BatteryStatusReceiver.this, intent);
               } catch (Exception ignored) {
               }

               return null;
            default:
               return null;
         }
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         // Every broadcast goes through the same fixed op code into the switch above.
         this.dispatchReceiver(46160, context, intent);
      }

      // Public entry into the private switch, taking the same op codes as onReceive.
      public Object dispatch(int op, Object... args) {
         return this.dispatchReceiver(op, args);
      }
   };

   // Decodes the obfuscated initial values of the text fields.
   static {
      int technologySeed = MersenneTwisterRandom.randomInt();
      // Runs at class load, before any instance exists, so the text fields hold decoded values
      // even if no broadcast ever arrives.
      technology = UserCheckboxListener.decodeString("", (short)((technologySeed | 0xffff92fa) & (~technologySeed | ~-27910)));

      int healthSeed = RandomSource.nextInt2();
      short healthKey = (short)(~-23466 & healthSeed | ~healthSeed & ~0x5ba9);
      int[] healthChars = new int["".length()];
      StringCharReader healthReader = new StringCharReader("");
      int healthLength = 0;

      while(healthReader.hasNext()) {
         int ch = healthReader.nextChar();
         CodecBase codec = CodecBase.forCode(ch);
         // Each character is mapped to a code by its CodecBase, the code is lowered by the key
         // plus the character's position, and decodeStep turns the result back into a character.
         healthChars[healthLength] = codec.decodeStep(codec.encodeStep(ch) - (healthKey + healthLength));
         healthLength++;
      }

      healthText = new String(healthChars, 0, healthLength);

      short statusKey = (short)(SeedState.getSeedIndex() ^ 0x2a8f);
      int[] statusChars = new int["".length()];
      StringCharReader statusReader = new StringCharReader("");
      int statusLength = 0;

      while(statusReader.hasNext()) {
         int ch = statusReader.nextChar();
         CodecBase codec = CodecBase.forCode(ch);
         int code = codec.encodeStep(ch);
         short[] table = JsonMapAccessor.decodeTable;
         // The position is taken modulo the table length, so strings longer than the table reuse
         // its entries from the start.
         short mask = table[statusLength % table.length];
         // The shift mixes twice the key plus the position with the table entry by xor, then it is
         // added to the character code.
         int shift = (statusKey + statusKey + statusLength) ^ mask;
         statusChars[statusLength] = codec.decodeStep(shift + code);
         statusLength++;
      }

      statusText = new String(statusChars, 0, statusLength);
   }

   @com.dortevik.revelocksdklib.utils.injection.Inject2
   public BatteryStatusReceiver(TaskExecutor executor, Context context) {
      // decodeLabel is static, so it can run in the argument list before the superclass
      // constructor.
      super(context, executor, decodeLabel());
   }

   // Decodes the obfuscated label handed to the base receiver.
   private static String decodeLabel() {
      // Key and offset both come from SeedStore.classSeed(), one call each, xored with different
      // constants.
      short key = (short)(SeedStore.classSeed() ^ 0xffffec0c);
      short offset = (short)(SeedStore.classSeed() ^ 0xffffde6c);
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int length = 0;

      while(reader.hasNext()) {
         int ch = reader.nextChar();
         CodecBase codec = CodecBase.forCode(ch);
         int code = codec.encodeStep(ch);
         // Subtracts both the key plus position and the fixed offset from each character code.
         chars[length] = codec.decodeStep(code - (key + length) - offset);
         length++;
      }

      return new String(chars, 0, length);
   }

   private String statusName(int status) {
      // The int is boxed into the varargs array; the cast assumes the selected case yields a
      // String.
      return (String)this.dispatchInstance(573691, status);
   }

   private void handleIntent(Intent intent) {
      this.dispatchInstance(395654, intent);
   }

   public static void dispatchIntent(BatteryStatusReceiver target, Intent intent) {
      // Static so the inner receiver can reach the private handler through an explicit target
      // argument.
      dispatchStatic(567099, target, intent);
   }

   private String healthName(int health) {
      return (String)this.dispatchInstance(105520, health);
   }

   public static Object dispatchStatic(int op, Object... args) {
      // One case exists; args[0] must be the receiver instance and args[1] the intent, or the
      // casts throw ClassCastException.
      switch(op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 15:
            BatteryStatusReceiver target = (BatteryStatusReceiver)args[0];
            Intent intent = (Intent)args[1];
            target.handleIntent(intent);
            return null;
         default:
            return null;
      }
   }

   // Routes an obfuscated operation code to the matching member; unknown codes go to the base class.
   private Object dispatchInstance(int op, Object... args) {
      // Stays null only if a matching case assigns nothing; every case shown assigns before break.
      Object result = null;
      int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(code) {
         // Two separate cases return the same receiver field.
         case 1:
            result = this.receiver;
            break;
         case 4:
            result = this.receiver;
            break;
         case 5:
            result = statusText;
            break;
         case 6:
            // Returned boxed; the float getters unbox it with a cast, which would throw
            // NullPointerException on null.
            result = batteryPercent;
            break;
         case 7:
            result = healthText;
            break;
         case 8:
            result = technology;
            break;
         case 9:
            result = batteryTemperature;
            break;
         case 10:
            result = plugType;
            break;
         case 13:
            // Maps an Integer argument to one of eight strings: 1 to 7 each have their own
            // decoding and any other value, including negatives such as the -1 default, falls to
            // the default branch.
            switch((Integer)args[0]) {
               case 1: {
                  short key = (short)(SeedState.getSeedIndex() ^ 0x5d9d);
                  int[] chars = new int["".length()];
                  StringCharReader reader = new StringCharReader("");
                  int length = 0;

                  while(reader.hasNext()) {
                     int ch = reader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     // The key plus the position is added to the character code here, the reverse
                     // direction of the subtraction in case 3.
                     chars[length] = codec.decodeStep(key + length + codec.encodeStep(ch));
                     length++;
                  }

                  result = new String(chars, 0, length);
                  break;
               }
               case 2:
                  result = UserCheckboxListener.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffff8d17));
                  break;
               case 3: {
                  int seed = RandomSource.nextInt2();
                  short key = (short)((seed | 0xfffff228) & (~seed | ~-3544));
                  int[] chars = new int["".length()];
                  StringCharReader reader = new StringCharReader("");
                  int length = 0;

                  while(reader.hasNext()) {
                     int ch = reader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     chars[length] = codec.decodeStep(codec.encodeStep(ch) - (key + length));
                     length++;
                  }

                  result = new String(chars, 0, length);
                  break;
               }
               case 4: {
                  int seed = RandomSeeds.nextInt3();
                  result = ToggleState.decodeString("", (short)((seed | 0x4642) & (~seed | ~17986)));
                  break;
               }
               case 5: {
                  short key = (short)(IntSource.nextValue() ^ 0xffff9454);
                  int[] chars = new int["".length()];
                  StringCharReader reader = new StringCharReader("");
                  int length = 0;

                  while(reader.hasNext()) {
                     int ch = reader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     int value = codec.encodeStep(ch);
                     // The shift is three times the key plus the position, so each later character
                     // is shifted one step further.
                     int shift = key + key + key + length;
                     chars[length] = codec.decodeStep(shift + value);
                     length++;
                  }

                  result = new String(chars, 0, length);
                  break;
               }
               case 6: {
                  int seed = IntSource.nextValue();
                  result = BooleanSingleWrapper.decodeString("", (short)(~-14151 & seed | ~seed & ~0x3746));
                  break;
               }
               case 7:
                  result = CipherUtils.decryptString("", (short)(IntSource.nextValue() ^ 0xffffb7dd));
                  break;
               default: {
                  short key = (short)(RandomSource.nextInt2() ^ 0xfffff206);
                  int[] chars = new int["".length()];
                  StringCharReader reader = new StringCharReader("");
                  int length = 0;

                  while(reader.hasNext()) {
                     int ch = reader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     int value = codec.encodeStep(ch);
                     // Xor with the position makes the shift vary per character without the steady
                     // growth of an added position.
                     int shift = key ^ length;
                     chars[length] = codec.decodeStep(shift + value);
                     length++;
                  }

                  result = new String(chars, 0, length);
               }
            }
            break;
         case 14: {
            // Stores the battery values carried by the intent extras.
            Intent intent = (Intent)args[0];
            // Each extra name is decoded just before its read; getIntExtra returns -1 for any
            // missing extra.
            short scaleKey = (short)(SeedState.getSeedIndex() ^ 0xbd2);
            int scaleSeed = SeedState.getSeedIndex();
            int scale = intent.getIntExtra(IntRangeIterator.decodeString("", scaleKey, (short)((scaleSeed | 0x7b60) & (~scaleSeed | ~31584))), -1);
            int status = intent.getIntExtra(StringDecoderA.decryptString("", (short)(RandomSource.nextInt2() ^ 0xffffd6b1), (short)(RandomSource.nextInt2() ^ 0xffffdb79)), -1);
            int healthSeed = SeedGenerator.getSeed();
            int health = intent.getIntExtra(ReduceSingleObserver.decodeText("", (short)(~6649 & healthSeed | ~healthSeed & 0x19f9)), -1);

            short plugKey = (short)(Sequence.nextInt() ^ 0xffffb1f6);
            int plugSeed = Sequence.nextInt();
            // plugStep multiplies the position, so the shift for a character is twice plugKey plus
            // position times plugStep, then xored with the table entry.
            short plugStep = (short)(~-28895 & plugSeed | ~plugSeed & ~0x70de);
            int[] plugChars = new int["".length()];
            StringCharReader plugReader = new StringCharReader("");
            int plugLength = 0;

            while(plugReader.hasNext()) {
               int ch = plugReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               short[] table = JsonMapAccessor.decodeTable;
               short mask = table[plugLength % table.length];
               int shift = plugKey + plugKey + plugLength * plugStep;
               plugChars[plugLength] = codec.decodeStep((mask ^ shift) + value);
               plugLength++;
            }

            // Assigned directly, so an intent without this extra resets plugType to -1.
            plugType = intent.getIntExtra(new String(plugChars, 0, plugLength), -1);

            int temperatureSeed = SeedGenerator.getSeed();
            short temperatureKey = (short)((temperatureSeed | 0x69cf) & (~temperatureSeed | ~27087));
            int temperatureOffsetSeed = SeedGenerator.getSeed();
            short temperatureOffset = (short)((temperatureOffsetSeed | 0x639) & (~temperatureOffsetSeed | ~1593));
            int[] temperatureChars = new int["".length()];
            StringCharReader temperatureReader = new StringCharReader("");
            int temperatureLength = 0;

            while(temperatureReader.hasNext()) {
               int ch = temperatureReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeStep(ch);
               int shift = temperatureKey + temperatureLength;
               // The offset is added after the key plus position, so each character moves by key
               // plus position plus offset.
               temperatureChars[temperatureLength] = codec.decodeStep(shift + value + temperatureOffset);
               temperatureLength++;
            }

            // Integer extra divided by a float literal, so the division keeps the decimal.
            batteryTemperature = intent.getIntExtra(new String(temperatureChars, 0, temperatureLength), -1) / 10.0F;

            int technologySeed = SeedStore.classSeed();
            short technologyKey = (short)((technologySeed | 0xffffce85) & (~technologySeed | ~-12667));
            short technologyStep = (short)(SeedStore.classSeed() ^ 0xffff98cd);
            int[] technologyChars = new int["".length()];
            StringCharReader technologyReader = new StringCharReader("");
            int technologyLength = 0;

            while(technologyReader.hasNext()) {
               int ch = technologyReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               technologyChars[technologyLength] = codec.decodeStep(codec.encodeStep(ch) - (technologyLength * technologyStep ^ technologyKey));
               technologyLength++;
            }

            // getStringExtra returns null when the extra is absent, which replaces the value set
            // in the static initializer.
            technology = intent.getStringExtra(new String(technologyChars, 0, technologyLength));
            // The product level times 100 is formed in int arithmetic before the float cast, then
            // divided by the int scale as a float.
            batteryPercent = (float)(intent.getIntExtra(ObservableWrapper6.decodeString("", (short)(SeedGenerator.getSeed() ^ 0x36b1), (short)(SeedGenerator.getSeed() ^ 0x30e0)), -1) * 100) / scale;
            // The texts are derived after the numeric fields, each through another
            // dispatchInstance call using the int read above.
            statusText = statusName(status);
            healthText = healthName(health);
            break;
         }
         // Maps an Integer argument to one of five strings: 2 to 5 have their own decoding, and
         // every other value, including 1 and -1, takes the default.
         case 16:
            switch((Integer)args[0]) {
               case 2: {
                  int seed = Sequence.nextInt();
                  short key = (short)(~-12997 & seed | ~seed & ~0x32c4);
                  int[] chars = new int["".length()];
                  StringCharReader reader = new StringCharReader("");
                  int length = 0;

                  while(reader.hasNext()) {
                     int ch = reader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     int value = codec.encodeStep(ch);
                     int shift = key + key + key;
                     // Subtracts three times the key plus the position from each character code.
                     chars[length] = codec.decodeStep(value - (shift + length));
                     length++;
                  }

                  result = new String(chars, 0, length);
                  break;
               }
               case 3: {
                  int seed = Sequence.nextInt();
                  result = StringDecoder3.decodeText("", (short)(~-29847 & seed | ~seed & ~0x7496));
                  break;
               }
               case 4: {
                  int seed = RandomSeeds.nextInt3();
                  int offsetSeed = RandomSeeds.nextInt3();
                  result = LookupHelper.convertChars("", (short)(~2105 & seed | ~seed & 0x839), (short)((offsetSeed | 0x753) & (~offsetSeed | ~1875)));
                  break;
               }
               case 5: {
                  int seed = MersenneTwisterRandom.randomInt();
                  int offsetSeed = MersenneTwisterRandom.randomInt();
                  result = ScheduledTaskPool.decodeWithSeed("", (short)((seed | 0xffffab70) & (~seed | ~-21648)), (short)(~-1634 & offsetSeed | ~offsetSeed & ~0x661));
                  break;
               }
               default: {
                  int seed = SeedGenerator.getSeed();
                  result = StringDecoderB.decodeString("", (short)((seed | 0x13da) & (~seed | ~5082)));
               }
            }
            break;
         default:
            // Passes the already reduced code, not the original op, to the base class's invoke.
            return super.invoke(code, args);
      }

      return result;
   }

   @Override
   public BroadcastReceiver createReceiver() {
      // Returns the shared inner receiver instead of building a new one.
      return (BroadcastReceiver)this.dispatchInstance(507739);
   }

   public BroadcastReceiver getReceiver() {
      return (BroadcastReceiver)this.dispatchInstance(408832);
   }

   public String getStatusText() {
      return (String)this.dispatchInstance(112103);
   }

   public float getTemperature() {
      // The cast unboxes a Float; if the selected case returns another type, it throws
      // ClassCastException.
      return (float)this.dispatchInstance(626436);
   }

   public String getTechnology() {
      return (String)this.dispatchInstance(243985);
   }

   public String getHealthText() {
      return (String)this.dispatchInstance(118700);
   }

   public float getPercent() {
      return (float)this.dispatchInstance(540717);
   }

   public int getPlugType() {
      // Unboxes the Integer plugType; an intent without the plug extra leaves -1.
      return (int)this.dispatchInstance(586876);
   }

   /**
    * Public entry to the instance switch; op codes are reduced the same way as in every getter.
    */
   public Object dispatch(int op, Object... args) {
      return this.dispatchInstance(op, args);
   }
}
