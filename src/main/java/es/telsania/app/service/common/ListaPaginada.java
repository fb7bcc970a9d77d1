/*
 * Abstract paginated list that adds the current page, an optional total page count and a flag for
 * earlier data to the inherited continued-list flag. One private switch handles remainders three
 * to eight for its own fields. It hands every other remainder to the parent's dispatch, so the
 * inherited flag is reachable through the same entry point.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public abstract class ListaPaginada extends ListaContinuada implements Serializable {
    public int paginaActual;
    public Integer totalPaginas;
    public boolean masDatosAtras;

    // Reads or writes the field selected by the operation code modulo the runtime key;
    // unknown codes go to the parent class with the reduced code
    private Object accessListaPaginadaField(int op, Object... args) {
        int index = op % (0x7c9f1820 ^ RandomSeeds.nextRandom());
        switch (index) {
            case 3: return paginaActual;
            case 4: return totalPaginas;
            case 5: return masDatosAtras;
            case 6: masDatosAtras = (Boolean) args[0]; return null;
            case 7: paginaActual = (Integer) args[0]; return null;
            case 8: totalPaginas = (Integer) args[0]; return null;
        }
        // The already reduced index is passed up instead of the original code. The parent reduces
        // it again with a key it fetches itself, and remainders one and two reach the inherited
        // flag.
        return super.dispatch(index, args);
    }

    public int getPaginaActual() {
        return (Integer) accessListaPaginadaField(520929);
    }

    public Integer getTotalPaginas() {
        return (Integer) accessListaPaginadaField(382456);
    }

    public boolean isMasDatosAtras() {
        return (Boolean) accessListaPaginadaField(309923);
    }

    public void setMasDatosAtras(boolean b) {
        accessListaPaginadaField(349488, b);
    }

    public void setPaginaActual(int n) {
        accessListaPaginadaField(586873, n);
    }

    public void setTotalPaginas(Integer n) {
        accessListaPaginadaField(59354, n);
    }

    @Override
    public Object dispatch(int op, Object... args) { return accessListaPaginadaField(op, args); }
}
