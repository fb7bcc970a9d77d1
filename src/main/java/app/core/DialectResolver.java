/*
 * Chooses a TypeMap for a JDBC connection from its database product name, and offers a static
 * check of whether a short fits in a byte and lies within a ValueBox range. Each entry passes a
 * fixed id to a dispatcher that reduces it modulo a value built from RandomSeeds.nextInt();
 * unmatched ids return null. Resolution reads the product name from the connection metadata and
 * tests it against a chain of decoded names. The type map of the first name contained in the
 * product name is returned, and RuntimeState is returned when none match. apply, selectDialect and
 * invoke all go through the same dispatcher.
 */
package app.core;

import io.requery.PersistenceException;

import java.sql.Connection;
import java.sql.SQLException;

public class DialectResolver implements Transformer5 {

    public static final boolean matches(ValueBox range, short item) {
        return (boolean) dispatchRange(237387, range, item);
    }

    public static Object dispatchRange(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3: {
                ValueBox range = (ValueBox) args[0];
                short item = (short) args[1];
                // Builds the message for the null check of the range.
                short key = (short) (KeySeed.value() ^ 0x38);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The shift is key XOR position, subtracted from each code point; with key 6,
                    // index 3 lowers the point by 6 ^ 3 = 5.
                    decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                    index++;
                }
                MessageTask.checkNotNull(range, new String(decoded, 0, index));
                // The range runs from -128 to 127. A short outside it yields null, and the method
                // then returns false without consulting the ValueBox; for example 200 gives false,
                // while -5 is tested as the byte -5.
                Byte value = (new IntRange((byte) 0x80, (byte) 0x7f).contains(item) ? ((byte) item) : null);
                // The value is passed boxed as a Comparable so the ValueBox can compare it against
                // its bounds.
                return value != null ? range.accepts((Comparable) value) : false;
            }
            default:
                return null;
        }
    }

    private Object dispatchResolve(int methodId, Object... args) {
        // Only case 457 assigns dialect, because case 1 returns from inside its branches.
        TypeMap dialect;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {
                final Connection connection = (Connection) args[0];
                String databaseProductName;
                try {
                    databaseProductName = connection.getMetaData().getDatabaseProductName();
                } catch (SQLException e) {
                    // The checked SQLException is wrapped in requery's unchecked
                    // PersistenceException, so callers of this path need no throws clause.
                    throw new PersistenceException(e);
                }
                // Each branch decodes a product name and picks the matching type map.
                if (databaseProductName.contains(LongArrayFiller.decryptString("", (short) (IntSource.nextInt() ^ 0xffffcb40), (short) (IntSource.nextInt() ^ 0xffffa0b5))))
                    return new UuidModule();
                else {
                    short key2 = (short) (MaskSeed.value() ^ 0xffffe014);
                    short mask2 = (short) (MaskSeed.value() ^ 0xffffaa1c);
                    int[] name2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Adds key2, mask2 and the position to each code point; with key2 4 and
                        // mask2 1, index 2 rises by 7.
                        name2[index2] = mapper.fromValue(key2 + index2 + mapper.toValue(codePoint) + mask2);
                        index2++;
                    }
                    // The names are tested in a fixed order, so a product name that contains two
                    // of them gets the type map of the earlier test.
                    if (databaseProductName.contains(new String(name2, 0, index2)))
                        return new ControllerConfig();
                    else {
                        short key3 = (short) (MaskSeed.value() ^ 0xffffbb89);
                        short step3 = (short) (MaskSeed.value() ^ 0xffff9d6e);
                        int[] name3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Subtracts (position * step3) XOR key3 from each code point.
                            name3[index3] = mapper.fromValue(mapper.toValue(codePoint) - (index3 * step3 ^ key3));
                            index3++;
                        }
                        if (databaseProductName.contains(new String(name3, 0, index3)))
                            return new BooleanGrouper();
                        else {
                            // key4 is the bitwise complement of the XOR result.
                            short key4 = (short) ~(IntSource.nextInt() ^ 0x76e6);
                            short mask4 = (short) (IntSource.nextInt() ^ 0xffffbed8);
                            int[] name4 = new int["".length()];
                            CodePointCursor cursor4 = new CodePointCursor("");
                            int index4 = 0;
                            while (cursor4.hasNext()) {
                                int codePoint = cursor4.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Subtracts key4 plus the position from each code point and adds
                                // mask4.
                                name4[index4] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + index4) + mask4);
                                index4++;
                            }
                            if (databaseProductName.contains(new String(name4, 0, index4)))
                                return new TextUtils2();
                            else {
                                short key5 = (short) (ShiftSeed.value() ^ 0x46f6);
                                int[] name5 = new int["".length()];
                                CodePointCursor cursor5 = new CodePointCursor("");
                                int index5 = 0;
                                while (cursor5.hasNext()) {
                                    int codePoint = cursor5.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    // Adds twice key5 plus the position; with key5 2, index 1
                                    // rises by 5.
                                    name5[index5] = mapper.fromValue(key5 + key5 + index5 + mapper.toValue(codePoint));
                                    index5++;
                                }
                                if (databaseProductName.contains(new String(name5, 0, index5)))
                                    return new BooleanZipper();
                                else {
                                    short key6 = (short) (OffsetSeed.value() ^ 0xffff973c);
                                    short step6 = (short) (OffsetSeed.value() ^ 0xffff8b85);
                                    int[] name6 = new int["".length()];
                                    CodePointCursor cursor6 = new CodePointCursor("");
                                    int index6 = 0;
                                    while (cursor6.hasNext()) {
                                        int codePoint = cursor6.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        // Adds (position * step6) XOR key6 to each code point.
                                        name6[index6] = mapper.fromValue((index6 * step6 ^ key6) + mapper.toValue(codePoint));
                                        index6++;
                                    }
                                    if (databaseProductName.contains(new String(name6, 0, index6)))
                                        return new AdviceFilter();
                                    else {
                                        if (databaseProductName.contains(LookupHelper.convertChars("", (short) (RandomSource.nextInt2() ^ 0xffffdfa7), (short) (RandomSource.nextInt2() ^ 0xffffef2a))))
                                            return new RouteTable();
                                        else
                                            return databaseProductName.contains(TextUnmasker.unmask("", (short) ~(OffsetSeed.value() ^ 0x635d)))
                                                    ? new AlternateTypeMap() : new RuntimeState();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            case 457:
                // Re-enters the dispatcher through selectDialect, which passes its own fixed id
                // and the same connection.
                dialect = selectDialect((Connection) args[0]);
                break;
            default:
                return null;
        }
        return dialect;
    }

    @Override
    public Object apply(Object from) {
        // The input is forwarded as the first dispatcher argument, which the resolving case casts
        // to Connection.
        return (Object) dispatchResolve(231247, from);
    }

    public TypeMap selectDialect(Connection connection) {
        return (TypeMap) dispatchResolve(342889, connection);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // Exposes the dispatcher to any caller-supplied id and arguments.
        return dispatchResolve(methodId, args);
    }
}
