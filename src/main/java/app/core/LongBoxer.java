package app.core;

public class LongBoxer {
   public long value;

   public LongBoxer() {
   }

   public LongBoxer(Long longValue) {
      this.value = longValue;
   }

   public long size() {
      return value;
   }

   public Comparable toValue() {
      return null;
   }

   public static Long identity(Long longValue) {
      return longValue;
   }

   public long value() {
      return value;
   }

   @SuppressWarnings("unchecked")
   public static <R> R wrap(Long longValue) {
      return (R) (Object) longValue;
   }

   @SuppressWarnings("unchecked")
   public static <R> R box(Object obj) {
      return (R) (Object) obj;
   }

   public long longValue() {
      return value;
   }

   public static Object box_short(long value) {
      return new LongBoxer(value);
   }

   public static Long decode(long value) {
      return Long.valueOf((long) value);
   }

   public static Object resolve(Long longValue) {
      return longValue;
   }

   public static Long create(long value) {
      return Long.valueOf((long) value);
   }

   public static Long fromLong(long value) {
      return Long.valueOf((long) value);
   }

   public static Long normalize(Long longValue) {
      return longValue;
   }

   public static Long toKey(Long longValue) {
      return longValue;
   }

   public static Object keyOf(long value) {
      return new LongBoxer(value);
   }

   public static Object unbox(Object obj) {
      return obj;
   }

   public static Object unwrap(Long longValue) {
      return longValue;
   }

   public static long mix(long value) {
      return value;
   }

   public Long get() {
      return Long.valueOf((long) value);
   }

   public static Object boxLong(byte value) {
      return value;
   }

   public static Object boxed(long value) {
      return new LongBoxer(value);
   }

   public Object key() {
      return value;
   }

   public static Object encode(long value) {
      return new LongBoxer(value);
   }

   public static Long of(long value) {
      return Long.valueOf((long) value);
   }

   public static long fromRaw(long value) {
      return value;
   }

   public static long constructorImpl(long value) {
      return value;
   }

   public static Object boxImpl(long value) {
      return new LongBoxer(value);
   }

   public static Object convert(Object obj) {
      return obj;
   }

   public static long strip(long value) {
      return value;
   }

   public Object getValue() {
      return value;
   }

   public long unbox() {
      return value;
   }
}
