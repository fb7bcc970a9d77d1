/*
 * Key-value store over PdfSettings and AccessMode whose get, set, store, lookup and invokeDispatch
 * all pass a code to dispatchAccess. The case is the code's remainder against a divisor from
 * RandomSeeds.nextInt3().
 */
package app.core;

public final class ValueStore2 implements KeyValueStore2 {
    private Object dispatchAccess(int opcode, Object... args) {
        AccessMode accessMode = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Reading cases return an AccessMode, while writing cases leave accessMode null,
                // so a write yields null.
                accessMode = PdfSettings.getCursorLink((PdfSettings) args[0]);
                break;
            case 2:
                PdfSettings.setNextLink((PdfSettings) args[0], (AccessMode) args[1]);
                break;
            case 937:
                // lookup and store call dispatchAccess themselves, so these cases rerun it with
                // their own fixed code.
                accessMode = lookup((PdfSettings) args[0]);
                break;
            case 5935:
                PdfSettings pdfSettings = (PdfSettings) args[0];
                AccessMode accessMode2 = (AccessMode) args[1];
                store(pdfSettings, accessMode2);
                break;
            default:
                return null;
        }
        return accessMode;
    }

    @Override
    public Object get(Object obj) {
        return dispatchAccess(330637, obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        dispatchAccess(58687, obj, obj2);
    }

    public void store(PdfSettings pdfSettings, AccessMode accessMode) {
        dispatchAccess(131882, pdfSettings, accessMode);
    }

    public AccessMode lookup(PdfSettings pdfSettings) {
        return (AccessMode) dispatchAccess(164851, pdfSettings);
    }

    @Override
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchAccess(opcode, args);
    }
}
