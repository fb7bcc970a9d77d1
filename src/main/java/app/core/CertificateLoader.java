/*
 * Builds a list of X.509 certificates from selected entries of an archive on disk, and also offers
 * a selector-driven map helper and a Callable that forwards to a store held by a RefreshOwner.
 * loadCertificates builds every class, method and type name it needs at run time by decoding one
 * character at a time with CodecBase and seed values. It then works the archive only through
 * reflection: it constructs the archive from the path, enumerates its entries, filters them by
 * name prefix and suffix, parses each matching entry's stream with a CertificateFactory, and tries
 * to close the archive on both the normal and the failure path. buildMap and upsert pick a case
 * from the selector modulo a value that depends on RandomSeeds.nextInt3(), and return null for any
 * remainder they do not handle.
 */
package app.core;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A Callable over a fixed owner and key; its result is whatever upsert returns for the selector it
 * is given.
 */
public class CertificateLoader implements Callable {
public final RefreshOwner owner;
/**
 * Passed unchanged to owner.store.upsert_2; both fields are final and set only by the constructor.
 */
public final Object key;

public CertificateLoader(RefreshOwner owner, Object key) {
this.owner = owner;
this.key = key;
}

// Collects the X.509 certificates of the archive entries whose names match the decoded prefix and suffix.
public static List loadCertificates(String path) {
// This list is returned from every return statement in the method, so callers get the certificates
// parsed before any failure stopped the scan, possibly none.
List certificates = new ArrayList<>();
int zipClassBase = (0x6e1b9633 | 0x6eb08103) & (~1847301683 | ~1857061123);
int zipClassMask = ~-11224926 & zipClassBase | ~zipClassBase & ~0xab475d;
int zipClassSeed = PrimarySeed.value();
// (a | b) & (~a | ~b) equals a ^ b, so the key is the seed xored with the mask, cut to its low 16
// bits by the short cast; the twin form ~a & b | ~b & a used below is the same xor.
short zipClassKey = (short) ((zipClassSeed | zipClassMask) & (~zipClassSeed | ~zipClassMask));
int[] zipClassChars = new int["".length()];
StringCharReader zipClassReader = new StringCharReader("");
int zipClassLength = 0;
while (zipClassReader.hasNext()) {
int code = zipClassReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
short[] table = JsonMapAccessor.decodeTable;
// The table index wraps modulo the table length, so keys repeat once the string is longer than the
// table.
short tableKey = table[zipClassLength % table.length];
// (k & k) + (k | k) is k + k; on the next line + binds tighter than ^, so the table entry is xored
// with doubled + index. For key 3 at index 1 with table entry 0, the result is 0 ^ 7 = 7.
int doubled = (zipClassKey & zipClassKey) + (zipClassKey | zipClassKey);
int sum = tableKey ^ (doubled & zipClassLength) + (doubled | zipClassLength);
// Bitwise addition of the decoded step.
while (step != 0) {
int next = sum ^ step;
step = (sum & step) << 1;
sum = next;
}
zipClassChars[zipClassLength] = codec.decodeStep(sum);
// Adds one to zipClassLength by carries: from 3 (binary 11) it passes 2, then 0 with carry 4, and
// ends at 4.
int carry = 1;
while (carry != 0) {
int next = zipClassLength ^ carry;
carry = (zipClassLength & carry) << 1;
zipClassLength = next;
}
}
String zipClassName = new String(zipClassChars, 0, zipClassLength);
Class zipClass;
Class[] constructorTypes;
try {
// Any failure here, including a missing class, returns the empty list before anything has been
// opened.
zipClass = Class.forName(zipClassName);
constructorTypes = new Class[1];
} catch (Throwable ignored) {
return certificates;
}
int pathTypeMask = 0x7731c7c4 ^ 0x88ce61a4;
int pathTypeSeed = CodeSeed.value();
short pathTypeKey = (short) (~pathTypeMask & pathTypeSeed | ~pathTypeSeed & pathTypeMask);
int[] pathTypeChars = new int["".length()];
StringCharReader pathTypeReader = new StringCharReader("");
int pathTypeLength = 0;
while (pathTypeReader.hasNext()) {
int code = pathTypeReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
// Each character is encodeStep minus (key + index), since (k & i) + (k | i) equals k + i; with key
// 5 at index 2 the step drops by 7.
pathTypeChars[pathTypeLength] = codec.decodeStep(codec.encodeStep(code) - ((pathTypeKey & pathTypeLength) + (pathTypeKey | pathTypeLength)));
pathTypeLength++;
}
String pathTypeName = new String(pathTypeChars, 0, pathTypeLength);
ZipFile file;
try {
constructorTypes[0] = Class.forName(pathTypeName);
Object[] constructorArgs = {path};
// The public one-argument constructor taking the decoded type is called with the path; the
// unwrapped cause of a constructor exception reaches the outer catch, which returns the empty
// list.
Constructor constructor = zipClass.getConstructor(constructorTypes);
Object created;
try {
constructor.setAccessible(true);
created = constructor.newInstance(constructorArgs);
} catch (InvocationTargetException e) {
throw e.getCause();
}
// From here on the archive is open, and the exits below try to close it.
file = (ZipFile) created;
} catch (Throwable ignored) {
return certificates;
}
int factoryTypeMask = ~-683665947 & 0x28bfc991 | ~683657617 & 0xd74015e5;
int factoryTypeSeed = ShiftSeed.value();
short factoryTypeKey = (short) (~factoryTypeMask & factoryTypeSeed | ~factoryTypeSeed & factoryTypeMask);
int[] factoryTypeChars = new int["".length()];
StringCharReader factoryTypeReader = new StringCharReader("");
int factoryTypeLength = 0;
while (factoryTypeReader.hasNext()) {
int code = factoryTypeReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
int offset = factoryTypeKey;
int carry = factoryTypeKey;
// This loop adds the key to itself, giving twice the key, and the next loop adds the index, so
// each character is encodeStep minus (2 * key + index).
while (carry != 0) {
int next = offset ^ carry;
carry = (offset & carry) << 1;
offset = next;
}
int indexCarry = factoryTypeLength;
while (indexCarry != 0) {
int next = offset ^ indexCarry;
indexCarry = (offset & indexCarry) << 1;
offset = next;
}
factoryTypeChars[factoryTypeLength] = codec.decodeStep(step - offset);
factoryTypeLength++;
}
String factoryType = new String(factoryTypeChars, 0, factoryTypeLength);
Throwable failure;
// Once the archive is open, a failure stores its exception in failure and leaves this block, which
// falls through to the failure-path close.
scan: {
CertificateFactory factory;
try {
factory = CertificateFactory.getInstance(factoryType);
} catch (Throwable e) {
failure = e;
break scan;
}
int zipTypeBase = ~1676182674 & 0x767a830a | ~1987740426 & 0x63e88492;
int zipTypeMask = ~-361918559 & zipTypeBase | ~zipTypeBase & 0xea6d8fa1;
int zipTypeSeed = MaskSeed.value();
String zipTypeName = StringUnmasker.unmask("",
(short) ((zipTypeSeed | zipTypeMask) & (~zipTypeSeed | ~zipTypeMask)));
Class zipType;
Class[] entriesTypes;
Object[] entriesArgs;
try {
zipType = Class.forName(zipTypeName);
// Empty type and argument arrays select the no-argument overload of the entries method that is
// invoked on the archive.
entriesTypes = new Class[0];
entriesArgs = new Object[0];
} catch (Throwable e) {
failure = e;
break scan;
}
int entriesMask = (0x21fb5632 | 0x5fd2e431) & (~570119730 | ~1607656497) ^ 0x7e29d87e;
short entriesKey = (short) (OffsetSeed.value() ^ (0x763fb0e7 | 0x763fa496) & (~1983885543 | ~1983882390));
int entriesSeed = OffsetSeed.value();
String entriesName = DualKeyDecoder.decode("", entriesKey, (short) ((entriesSeed | entriesMask) & (~entriesSeed | ~entriesMask)));
Enumeration entries;
try {
Method method = zipType.getMethod(entriesName, entriesTypes);
Object result;
try {
method.setAccessible(true);
result = method.invoke(file, entriesArgs);
} catch (InvocationTargetException e) {
throw e.getCause();
}
entries = (Enumeration) result;
} catch (Throwable e) {
failure = e;
break scan;
}
// Each pass handles one entry and continues, or leaves entryScan when the enumeration is used up
// to run the normal close, or breaks the loop after a failure to reach the failure close.
while (true) {
entryScan: {
ZipEntry entry;
try {
if (!entries.hasMoreElements()) {
break entryScan;
}
entry = (ZipEntry) entries.nextElement();
} catch (Throwable e) {
failure = e;
break;
}
int entryTypeMask = (0x9ee7f65 | 0xf611c186) & (~166625125 | ~-166608506);
int entryTypeSeed = PrimarySeed.value();
String entryTypeName = PairedShiftDecoder.decode("",
(short) (~entryTypeMask & entryTypeSeed | ~entryTypeSeed & entryTypeMask),
(short) (PrimarySeed.value() ^ (~-615419629 & 0x24ae9879 | ~615422073 & 0xdb517113)));
Class entryType;
Class[] nameTypes;
Object[] nameArgs;
try {
entryType = Class.forName(entryTypeName);
nameTypes = new Class[0];
nameArgs = new Object[0];
} catch (Throwable e) {
failure = e;
break;
}
int nameMethodMask = 0x61f11352 ^ 0x61f1071f;
int nameMethodSeed = SaltSeed.value();
String nameMethod = SingleKeyDecoder.decode("", (short) (~nameMethodMask & nameMethodSeed | ~nameMethodSeed & nameMethodMask));
String entryName;
try {
Method method = entryType.getMethod(nameMethod, nameTypes);
Object result;
try {
method.setAccessible(true);
// An exception here, or a result that is not a String, sets failure and ends the whole scan, not
// only this entry.
result = method.invoke(entry, nameArgs);
} catch (InvocationTargetException e) {
throw e.getCause();
}
entryName = (String) result;
} catch (Throwable e) {
failure = e;
break;
}
int prefixMask = ~1850164104 & 0x6e4736dc | ~1850160860 & 0x6e474388;
int prefixBase = (0xd609c19 | 0x29fe55e6) & (~224435225 | ~704533990);
int prefixSeed = OffsetSeed.value();
short prefixKey = (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask);
short prefixStep = (short) (OffsetSeed.value() ^ (~614387726 & prefixBase | ~prefixBase & 0x249ed00e));
int[] prefixChars = new int["".length()];
StringCharReader prefixReader = new StringCharReader("");
int prefixLength = 0;
while (prefixReader.hasNext()) {
int code = prefixReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
short[] table = JsonMapAccessor.decodeTable;
short tableKey = table[prefixLength % table.length];
// (k & k) + (k | k) is 2 * key, so mix grows by prefixStep for each index; with key 2, step 3 and
// index 1, mix is 7. It is then xored with the table entry and added to the step.
int mix = (prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixLength * prefixStep;
int sum = ~mix & tableKey | ~tableKey & mix;
while (step != 0) {
int next = sum ^ step;
step = (sum & step) << 1;
sum = next;
}
prefixChars[prefixLength] = codec.decodeStep(sum);
prefixLength++;
}
String prefix = new String(prefixChars, 0, prefixLength);
try {
// A name without the prefix moves on to the next entry before the suffix is built; a null name
// throws here and counts as a scan failure.
if (!entryName.startsWith(prefix)) {
continue;
}
} catch (Throwable e) {
failure = e;
break;
}
int suffixBase = ~238245002 & 0x71d76353 | ~1909941075 & 0xe33548a;
int suffixMask = (suffixBase | 0x7fe448b2) & (~suffixBase | ~2145667250);
int suffixSeed = SaltSeed.value();
String suffix = OffsetDecoder.decode("", (short) (~suffixMask & suffixSeed | ~suffixSeed & suffixMask),
(short) (SaltSeed.value()
^ ((0x4b98ec59 | 0x812d5ef) & (~1268313177 | ~135452143) ^ 0x438a49d3)));
try {
// Only names that pass both startsWith and endsWith reach certificate parsing.
if (!entryName.endsWith(suffix)) {
continue;
}
} catch (Throwable e) {
failure = e;
break;
}
int readerTypeMask = 0x35a63e61 ^ 0x1bd302ef ^ 0xd18ad3f7;
int readerTypeBase = (0x64576e13 | 0x27fbaa54) & (~1683451411 | ~670804564);
int readerTypeShift = (readerTypeBase | 0xbc535969) & (~readerTypeBase | ~-1135388311);
int readerTypeSeed = ShiftSeed.value();
int readerTypeStepSeed = ShiftSeed.value();
String readerTypeName = XorShiftDecoder.decode("",
(short) ((readerTypeSeed | readerTypeMask) & (~readerTypeSeed | ~readerTypeMask)), (short) (~readerTypeShift & readerTypeStepSeed | ~readerTypeStepSeed & readerTypeShift));
// Failures while reading a single entry only skip that entry.
read: {
Class readerType;
Class[] streamTypes;
try {
// An ordinary Exception such as ClassNotFoundException skips only this entry, while an Error such
// as LinkageError reaches the outer catch and ends the scan.
try {
readerType = Class.forName(readerTypeName);
streamTypes = new Class[1];
} catch (Exception ignored) {
break read;
}
} catch (Throwable e) {
failure = e;
break;
}
int entryParamMask = (~1988150979 & 0x7b9d70f8 | ~2073915640 & 0x7680c6c3) ^ 0xf2e20a08;
int entryParamShift = 0x2ba1a8d8 ^ 0xd45e54b1;
int entryParamSeed = MaskSeed.value();
int entryParamStepSeed = MaskSeed.value();
String entryParamName = StepDecoder.decode("", (short) (~entryParamMask & entryParamSeed | ~entryParamSeed & entryParamMask),
(short) (~entryParamShift & entryParamStepSeed | ~entryParamStepSeed & entryParamShift));
Object[] streamArgs;
try {
try {
streamTypes[0] = Class.forName(entryParamName);
streamArgs = new Object[]{entry};
} catch (Exception ignored) {
break read;
}
} catch (Throwable e) {
failure = e;
break;
}
int streamMethodBase = 0x784bcb91 ^ 0x6725d80a;
int streamMethodMask = ~527305787 & streamMethodBase | ~streamMethodBase & 0x1f6e0c3b;
int streamMethodSeed = SaltSeed.value();
short streamMethodKey = (short) (~streamMethodMask & streamMethodSeed | ~streamMethodSeed & streamMethodMask);
int[] streamMethodChars = new int["".length()];
StringCharReader streamMethodReader = new StringCharReader("");
int streamMethodLength = 0;
while (streamMethodReader.hasNext()) {
int code = streamMethodReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
// The offset starts at twice the key and the loop adds the index, so each character is encodeStep
// plus 2 * key + index; for key 4 at index 3 that adds 11.
int offset = streamMethodKey + streamMethodKey;
int carry = streamMethodLength;
while (carry != 0) {
int next = offset ^ carry;
carry = (offset & carry) << 1;
offset = next;
}
streamMethodChars[streamMethodLength] = codec.decodeStep(offset + step);
streamMethodLength++;
}
String streamMethod = new String(streamMethodChars, 0, streamMethodLength);
try {
try {
Method method = readerType.getMethod(streamMethod, streamTypes);
Object result;
try {
method.setAccessible(true);
// The stream method is invoked on the archive with the current entry as its only argument, and its
// result must be an InputStream.
result = method.invoke(file, streamArgs);
} catch (InvocationTargetException e) {
throw e.getCause();
}
InputStream stream = (InputStream) result;
// A CertificateException, or a ClassCastException for a result that is not X.509, is an Exception,
// so the catch below skips this entry and the list keeps what it had.
certificates.add((X509Certificate) factory.generateCertificate(stream));
stream.close();
continue;
} catch (Exception ignored) {
}
} catch (Throwable e) {
failure = e;
break;
}
}
// Reached when the read block was left early or its call failed with an Exception; the entry is
// skipped and the scan goes on.
continue;
}
// All entries were read: close the archive and return.
int closeTypeMask = ~-1218358592 & 0x489e8d6e | ~1218350446 & 0xb76152c0;
int closeTypeStep = (~1119529787 & 0x589bff8c | ~1486618508 & 0x42baab3b) ^ 0xe5deb9e5;
int closeTypeSeed = ShiftSeed.value();
short closeTypeKey = (short) (~closeTypeMask & closeTypeSeed | ~closeTypeSeed & closeTypeMask);
int closeTypeStepSeed = ShiftSeed.value();
short closeTypeStepKey = (short) ((closeTypeStepSeed | closeTypeStep) & (~closeTypeStepSeed | ~closeTypeStep));
int[] closeTypeChars = new int["".length()];
StringCharReader closeTypeReader = new StringCharReader("");
int closeTypeLength = 0;
while (closeTypeReader.hasNext()) {
int code = closeTypeReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
int scaled = closeTypeLength * closeTypeStepKey;
// Each character is encodeStep plus (index * stepKey) ^ key, so the offset changes with position;
// at index 0 it is just the key.
closeTypeChars[closeTypeLength] = codec.decodeStep(((scaled | closeTypeKey) & (~scaled | ~closeTypeKey)) + step);
closeTypeLength++;
}
String closeTypeName = new String(closeTypeChars, 0, closeTypeLength);
Class closeType;
Class[] closeTypes;
Object[] closeArgs;
try {
closeType = Class.forName(closeTypeName);
closeTypes = new Class[0];
closeArgs = new Object[0];
} catch (Throwable ignored) {
// If the close type cannot be resolved, the certificates gathered so far are returned with no
// close call.
return certificates;
}
int closeMethodMask = ~1502926333 & 0x599489b4 | ~1502906804 & 0x5994d5fd;
int closeMethodShift = (0x4979e072 | 0x376b6f78) & (~1232724082 | ~929787768) ^ 0x7e12b051;
int closeMethodSeed = RandomSeeds.nextInt3();
int closeMethodStepSeed = RandomSeeds.nextInt3();
String closeMethod = RollingDecoder.decode("", (short) (~closeMethodMask & closeMethodSeed | ~closeMethodSeed & closeMethodMask),
(short) (~closeMethodShift & closeMethodStepSeed | ~closeMethodStepSeed & closeMethodShift));
try {
Method method = closeType.getMethod(closeMethod, closeTypes);
try {
method.setAccessible(true);
// Whether the close succeeds or throws, the collected certificates are returned and any close
// error is dropped.
method.invoke(file, closeArgs);
return certificates;
} catch (InvocationTargetException e) {
throw e.getCause();
}
} catch (Throwable ignored) {
return certificates;
}
}
}
// A failure occurred: close the archive, keeping any close failure as suppressed.
String closeOwnerName = MaskDecoder.decode("",
(short) (ShiftSeed.value() ^ (0x78ed9b11 ^ 0x87123ec2)));
closing: {
Throwable closeFailure;
closeAttempt: {
Class closeOwner;
Class[] closeParams;
Object[] closeValues;
try {
// Any error while resolving or invoking the close becomes closeFailure, which is attached to the
// scan failure as suppressed.
closeOwner = Class.forName(closeOwnerName);
closeParams = new Class[0];
closeValues = new Object[0];
} catch (Throwable e) {
closeFailure = e;
break closeAttempt;
}
int finalCloseBase = ~537978425 & 0x29658069 | ~694517865 & 0x2010e639;
int finalCloseMask = (finalCloseBase | 0x9751c8a) & (~finalCloseBase | ~158669962);
int finalCloseSeed = RandomSeeds.nextInt3();
short finalCloseKey = (short) ((finalCloseSeed | finalCloseMask) & (~finalCloseSeed | ~finalCloseMask));
int[] finalCloseChars = new int["".length()];
StringCharReader finalCloseReader = new StringCharReader("");
int finalCloseLength = 0;
while (finalCloseReader.hasNext()) {
int code = finalCloseReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
int doubled = finalCloseKey;
int carry = finalCloseKey;
while (carry != 0) {
int next = doubled ^ carry;
carry = (doubled & carry) << 1;
doubled = next;
}
// The loop makes doubled equal 2 * key, so the offset is 3 * key plus the index; key 2 at index 1
// takes 7 off the step.
int offset = doubled + finalCloseKey;
int indexCarry = finalCloseLength;
while (indexCarry != 0) {
int next = offset ^ indexCarry;
indexCarry = (offset & indexCarry) << 1;
offset = next;
}
finalCloseChars[finalCloseLength] = codec.decodeStep(step - offset);
// (n & 1) + (n | 1) equals n + 1.
finalCloseLength = (finalCloseLength & 1) + (finalCloseLength | 1);
}
String finalCloseMethod = new String(finalCloseChars, 0, finalCloseLength);
try {
Method method = closeOwner.getMethod(finalCloseMethod, closeParams);
try {
method.setAccessible(true);
method.invoke(file, closeValues);
break closing;
} catch (InvocationTargetException e) {
throw e.getCause();
}
} catch (Throwable e) {
closeFailure = e;
}
}
try {
// addSuppressed throws IllegalArgumentException if both are the same object; in that case the list
// is returned directly.
failure.addSuppressed(closeFailure);
} catch (Throwable ignored) {
return certificates;
}
}
try {
// The rethrow is caught at once, so the failure never leaves the method and the caller sees only a
// possibly partial list.
throw failure;
} catch (Throwable ignored) {
}
return certificates;
}

public static Object buildMap(int selector, Object... args) {
// Java's % keeps the sign of the dividend, so a non-negative selector gives a non-negative
// remainder; a zero divisor would throw ArithmeticException. Which case runs depends on what
// nextInt3 returns.
switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 3:
{
Map map = (Map) args[0];
Pair3 entry = (Pair3) args[1];
int seed = RandomSeeds.nextInt3();
short messageKey = (short) ((seed | 0x7b28) & (~seed | ~31528));
int[] messageChars = new int["".length()];
StringCharReader messageReader = new StringCharReader("");
int messageLength = 0;
while (messageReader.hasNext()) {
int code = messageReader.nextChar();
CodecBase codec = CodecBase.forCode(code);
int step = codec.encodeStep(code);
short[] table = JsonMapAccessor.decodeTable;
short tableKey = table[messageLength % table.length];
int mix = (messageKey & messageLength) + (messageKey | messageLength);
messageChars[messageLength] = codec.decodeStep(step - (~mix & tableKey | ~tableKey & mix));
int carry = 1;
while (carry != 0) {
int next = messageLength ^ carry;
carry = (messageLength & carry) << 1;
messageLength = next;
}
}
// The map and the entry each go through MessageTask.checkNotNull with a decoded message before
// either is used.
MessageTask.checkNotNull(map, new String(messageChars, 0, messageLength));
int entrySeed = RandomSeeds.nextInt3();
MessageTask.checkNotNull(entry, Pair4.decodeString("", (short) (~21510 & entrySeed | ~entrySeed & 0x5406)));
Map result;
// An empty map yields FullscreenListener.toSingletonMap(entry). Otherwise a LinkedHashMap copy
// keeps the source's order, and put appends the entry or replaces the value of a key already
// present, leaving the input map unchanged.
if (map.isEmpty()) {
result = FullscreenListener.toSingletonMap(entry);
} else {
LinkedHashMap copy = new LinkedHashMap<>(map);
copy.put(entry.key, entry.value);
result = copy;
}
return result;
}
default:
// Any other remainder returns null without reading args.
return null;
}
}

private Object upsert(int selector, Object... args) {
switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 517:
// Case 517 ignores args and returns owner.store.upsert_2 for the stored key.
return this.owner.store.upsert_2(this.key);
default:
return null;
}
}

public static final Map addEntry(Map map, Pair3 entry) {
// The result is the extended map only if this fixed selector reaches case 3, and null otherwise.
return (Map) buildMap(250575, map, entry);
}

@Override
public Object call() throws Exception {
// Calls upsert with no extra arguments; the store call runs only if this selector reaches case
// 517.
return this.upsert(224713);
}

public Object invoke(int selector, Object... args) {
// Forwards the caller's selector and arguments to upsert unchanged.
return this.upsert(selector, args);
}
}
