package app.core;

public class ByteWrapper {
   public byte value;

   public ByteWrapper() {
   }

   public ByteWrapper(Object obj) {
      this.value = ((Number) obj).byteValue();
   }

   @SuppressWarnings("unchecked")
   public static <R> R wrap(Object obj) {
      return (R) (Object) obj;
   }

   public static Byte unwrap(Byte byteValue) {
      return byteValue;
   }

   @SuppressWarnings("unchecked")
   public static <R> R of(Object obj) {
      return (R) (Object) obj;
   }

   public static Object toInt(byte value) {
      return new ByteWrapper(value);
   }

   public static Object box(Object obj) {
      return obj;
   }

   public byte toByte() {
      return value;
   }

   public static Byte create(byte value) {
      return Byte.valueOf((byte) value);
   }

   public static byte normalize(byte value) {
      return value;
   }

   public static Object toKey(Object obj) {
      return obj;
   }

   public byte unwrap() {
      return value;
   }

   public static Object convert(byte value) {
      return value;
   }

   public static Object keyOf(byte value) {
      return new ByteWrapper(value);
   }

   public static Object codeOf(byte value) {
      return new ByteWrapper(value);
   }

   public byte byteValue() {
      return value;
   }

   public static app.core.ByteWrapper getWrapper(byte value) {
      return new ByteWrapper(value);
   }

   public static byte transform(byte value) {
      return value;
   }

   public static Object invert(byte value) {
      return value;
   }

   public static byte mask(byte value) {
      return value;
   }

   public static Object valueOf(Object obj) {
      return obj;
   }

   public static Object toResult(Object obj) {
      return obj;
   }

   public static Object asInt(byte value) {
      return value;
   }

   public static Object formatByte(byte value) {
      return value;
   }

   public static Byte encode(Byte byteValue) {
      return byteValue;
   }

   public static Object extract(byte value) {
      return value;
   }

   public static Object value(byte value) {
      return value;
   }

   public static byte filter(byte value) {
      return value;
   }

   public static Object unsigned(byte value) {
      return value;
   }
}
