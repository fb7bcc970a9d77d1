package app.core;

public class Counter {

   public static Counter box(int value) {
      return new Counter(value);
   }

   public static Counter box(long value) {
      return new Counter((int) value);
   }

   public static Counter boxed(int value) {
      return new Counter(value);
   }

   public Counter(int value) {
      this.value = value;
      this.count = value;
   }
   public int value;
   public int count;

   public Counter() {
   }

   public Counter(Object obj) {
      this.value = ((Number) obj).intValue();
      this.count = ((Number) obj).intValue();
   }

   public static int weigh(int value) {
      return Integer.bitCount(value);
   }

   public static int count(int value) {
      return value;
   }

   public static int fromCode(int value) {
      return value;
   }

   public static Object keyOf(int value) {
      return new Counter(value);
   }

   @SuppressWarnings("unchecked")
   public static <R> R normalize(Object obj) {
      return (R) (Object) obj;
   }

   @SuppressWarnings("unchecked")
   public static <R> R of(int value) {
      return (R) (Object) value;
   }

   public static Integer fromInt(int value) {
      return Integer.valueOf((int) value);
   }

   public static int readValue(int value) {
      return value;
   }

   public static Object writeValue(int value) {
      return value;
   }

   @SuppressWarnings("unchecked")
   public static <R> R wrap(Object obj) {
      return (R) (Object) obj;
   }

   public static int mapValue(int value) {
      return value;
   }

   public static Integer create(int value) {
      return Integer.valueOf((int) value);
   }

   public static Object ofInt(int value) {
      return new Counter(value);
   }

   public static Object toBigInteger(Integer integer) {
      return integer;
   }

   public static Object unwrap(Object obj) {
      return obj;
   }

   public static Object toKey(Object obj) {
      return obj;
   }

   public static Object toCounter(int value) {
      return new Counter(value);
   }

   public static int unsigned(int value) {
      return value;
   }

   public static int unpack(int value) {
      return value;
   }

   public static app.core.Counter first(Object obj) {
      return new Counter(obj);
   }

   public int count() {
      return value;
   }

   public static Integer countOf(int value) {
      return Integer.valueOf((int) value);
   }

   public static int toIndex(int value) {
      return value;
   }

   public static Object keyAt(int value) {
      return new Counter(value);
   }

   public static int toInt(int value) {
      return value;
   }

   // an unsigned int is held in the int itself
   public static int toUnsigned(int value) {
      return value;
   }

   public static Object forValue(int value) {
      return value;
   }

   public static int mix(int value) {
      return value;
   }

   public static int initialValue(int value) {
      return value;
   }

   public static Integer decode(Integer integer) {
      return integer;
   }

   public static Integer encode(int value) {
      return Integer.valueOf((int) value);
   }

   public static Integer encodeValue(int value) {
      return Integer.valueOf((int) value);
   }

   public static Object decodeValue(Integer integer) {
      return integer;
   }

   public int getValue() {
      return value;
   }

   public static int initial(int value) {
      return value;
   }

   public static Object toCount(Object obj) {
      return obj;
   }

   public static Object fromCount(Object obj) {
      return obj;
   }

   public static Object mask(int value) {
      return value;
   }

   public static Object wrapInt(Object obj) {
      return obj;
   }

   public int value() {
      return value;
   }

   public static Object bits(int value) {
      return value;
   }

   public static Object ofValue(int value) {
      return new Counter(value);
   }

   public static Object format(int value) {
      return value;
   }

   public static Object decodeInt(int value) {
      return value;
   }

   public static int start(int value) {
      return value;
   }

   public static int fromRaw(int value) {
      return value;
   }

   public static Object weight(Short shortValue) {
      return shortValue;
   }

   public static Object toText(Object obj) {
      return obj;
   }

   public static Object ofCode(int value) {
      return new Counter(value);
   }

   public static int construct(int value) {
      return value;
   }

   public static Object reverse(Integer integer) {
      return integer;
   }
}
