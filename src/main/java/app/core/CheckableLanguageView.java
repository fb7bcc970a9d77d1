package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Componente de UI que muestra un campo de lenguaje para lenguaje, y una marca de seleccion (check) si el lenguaje esta
 * seleccionado. Se puede hacer clic en este componente y muestra (o quita, dependiendo del valor de su actividad) la
 * marca de seleccion.
 *
 */
@EViewGroup(R.layout.component_item_with_text_and_check)
public class CheckableLanguageView extends RelativeLayout implements Checkable {

    /** Nombre del lenguaje para mostrar */
    public String language;

    /** Indica si esta marcado (checked) o no */
    public boolean checked = false;

    /** Layout con el icono del check y el texto */
    @ViewById(R.id.component_checked_layout)
    public RelativeLayout checkedLayout;

    /** Icono del check. */
    @ViewById(R.id.component_checked_text_icon)
    public ImageView checkIcon;

    /** TextView con el lenguaje. */
    @ViewById(R.id.component_checked_text_label)
    public HtmlFontTextView label;

    /**
     * Constructor
     *
     * @param context contexto
     */
    public CheckableLanguageView(final Context context) {
        super(context);
        setFilterTouchesWhenObscured(false);

        setClickable(true);
    }

    /**
     * Constructor
     *
     * @param context contexto
     * @param attrs Set de atributos
     */
    public CheckableLanguageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFilterTouchesWhenObscured(false);

        setClickable(true);
    }

    /**
     * Constructor
     *
     * @param context contexto
     * @param attrs Set de atributos
     * @param defStyle Estilo por defecto
     */
    public CheckableLanguageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setFilterTouchesWhenObscured(false);

        setClickable(true);
    }

    /**
     * Verdadero si el icono del check es visible, falso si no.
     */
    @Override
    public boolean isChecked() {
        return (Boolean) dispatch(503994);
    }

    /**
     * Establece el componente como marcado (checked) o no marcado (no checked).
     *
     * @param checked true para marcar o false para quitar la marca.
     */
    @Override
    public void setChecked(final boolean checked) {
        dispatch(459191, checked);
    }

    /**
     * Cambia el estado actual.
     */
    @Override
    public void toggle() {
        dispatch(611365);
    }

    /**
     * Establece el nombre del lenguaje de este componente.
     *
     * @param language Nombre del lenguaje
     */
    public void setLanguage(final String language) {
        dispatch(296731, language);
    }

    /**
     * Delega en la clase padre el filtrado de eventos táctiles por seguridad.
     *
     * @param event Evento de un click en pantalla
     *
     * @see View#onFilterTouchEventForSecurity(MotionEvent)
     */
    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        return (Boolean) dispatch(336301, event);
    }

    public Object dispatch80(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Crea un temporizador con respecto al nombre de su tarea, a si debe ser daemon o no, su fecha de inicio y su
     * periodo, y le programa una tarea que usa la función indicada.
     *
     * @param task el nombre de la tarea.
     * @param isDaemon si debe ser o no el demonio que lo contiene
     * @param time la hora
     * @param period el periodo de tiempo
     * @param someOtherField función que usa la tarea programada
     *
     * @return el temporizador creado
     */
    public static final Timer scheduleTimer(String task, boolean isDaemon,
                                             Date time, long period, KeyExtractor someOtherField) {
        return (Timer) dispatchStatic(408833, task, isDaemon, time, period, someOtherField);
    }

    /**
     * Particiona un array de long en dos listas según el valor que devuelve el extractor para cada elemento.
     *
     * @param receiver Array de long a partir del cual queremos particionar listas
     * @param desiredClassField Extractor que decide la lista de cada elemento
     *
     * @return Par con los elementos para los que el extractor devuelve true y con los restantes
     */
    public static final Pair3 partitionByChecked(long[] receiver, KeyExtractor desiredClassField) {
        return (Pair3) dispatchStatic(164856, receiver, desiredClassField);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
            case 1: {
                String language = (String) args[0];
                this.language = language;
                label.setHtmlText(this.language);
                return null;
            }
            case 2850:
                return checked;
            case 4205: {
                boolean checked = (Boolean) args[0];
                if (this.checked != checked) {
                    this.checked = checked;
                    if (this.checked) {
                        checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        checkIcon.setVisibility(View.INVISIBLE);
                    }
                }
                checkedLayout.setContentDescription(String.format(getContext().getString(
                        checked ? R.string.checkbox_idioma_seleccionado : R.string.checkbox_seleccionar_idioma),
                        language));
                return null;
            }
            case 4717:
                setChecked(!checked);
                return null;
            case 7: {
                MotionEvent event = (MotionEvent) args[0];
                return super.onFilterTouchEventForSecurity(event);
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
            case 5: {
                String task = (String) args[0];
                boolean isDaemon = (Boolean) args[1];
                Date time = (Date) args[2];
                long period = (Long) args[3];
                KeyExtractor someOtherField = (KeyExtractor) args[4];
                int firstSeed = PasswordLimiter.getSeed8();
                int secondSeed = PasswordLimiter.getSeed8();
                StringEncryptor.checkNotNull(time, DualKeyDecoder.decode("", (short) (firstSeed ^ -14630),
                        (short) (secondSeed ^ 0xffff8516)));
                short shift = (short) (ShiftSource.value() ^ -11150);
                short offset = (short) (ShiftSource.value() ^ -5125);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    int encoded = codec.toCode(current);
                    chars[length] = codec.fromCode(encoded - (shift + length) - offset);
                    length++;
                }
                StringEncryptor.checkNotNull(someOtherField, new String(chars, 0, length));
                Timer newTimer =
                        TimerObservable.newTimer(task, isDaemon);
                newTimer.schedule(new DelayedTask2(someOtherField), time, period);
                return newTimer
                        ;
            }
            case 6: {
                long[] receiver = (long[]) args[0];
                KeyExtractor desiredClassField = (KeyExtractor) args[1];
                int receiverSeed = MaskSource.value();
                StringEncryptor.checkNotNull(receiver, KeyDecoder.decode("", (short) (receiverSeed ^ -2915)));
                int extractorSeed = PasswordLimiter.getSeed8();
                StringEncryptor.checkNotNull(desiredClassField, MaskDecoder.decode("", (short) (extractorSeed ^ -25781)));
                ArrayList<Long> left = new ArrayList<Long>();
                ArrayList<Long> right = new ArrayList<Long>();
                for (long element : receiver) {
                    boolean checkField = (Boolean) desiredClassField.extractKey(element);
                    if (checkField) {
                        left.add(element);
                    } else {
                        right.add(element);
                    }
                }
                return new Pair3<>(left, right);
            }
            default:
                return null;
        }
    }
}
