package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PinEntryView
        extends CoordinatesCardView
        implements HasViews, OnViewChangedListener
{
    public boolean inflated = false;
    public final OnViewChangedNotifier viewChangedNotifier= new OnViewChangedNotifier();

    public PinEntryView(Context context, boolean tiny)
    {
        super(context, tiny);
        init();
    }

    public PinEntryView(Context context)
    {
        super(context);
        init();
    }

    public static CoordinatesCardView create(Context ctx, boolean tiny)
    {
        return (CoordinatesCardView) dispatchStatic(389063, ctx, tiny);
    }

    public static CoordinatesCardView create(Context context)
    {
        return (CoordinatesCardView) dispatchStatic(474784, context);
    }

    private void init()
    {
        dispatchView2(527540);
    }

    // Selects the operation by the opcode reduced with the runtime key; unknown codes go to the superclass
    private Object dispatchView2(int opcode, Object... payload)
    {
        Object localView = null;
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 20:
            {
                OnViewChangedNotifier localNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
                Resources resources = getContext().getResources();
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.formatPattern = resources.getString(R.string.tlo_instructions_tco);
                this.authValidator = this.appComponent = AppComponent7.getInstance(getContext());
                this.appService = AppService.getInstance(getContext());
                OnViewChangedNotifier.replaceNotifier(localNotifier);
                return null;
            }
            case 21:
            {
                if (!this.inflated)
                {
                    this.inflated = true;
                    View.inflate(getContext(), R.layout.tlo_tco, this);
                    this.viewChangedNotifier.notifyViewChanged(this);
                }
                super.onFinishInflate();
                return null;
            }
            case 3690:
            {
                HasViews hasViews1 = (HasViews) payload[0];
                this.mainContainer = ((LinearLayout)hasViews1.internalFindViewById(R.id.main_container));
                this.claveLayout = ((LinearLayout)hasViews1.internalFindViewById(R.id.linearLayoutClave));
                this.claveTextView = ((HtmlFontTextView)hasViews1.internalFindViewById(R.id.claveTextView));
                this.tarjetaMasClaveTextView = ((HtmlFontTextView)hasViews1.internalFindViewById(R.id.tarjetaMasClaveTextView));
                this.authorizationDigits = ((AuthCodeInput)hasViews1.internalFindViewById(R.id.authorization_digits));
                this.deleteImage = ((ImageView)hasViews1.internalFindViewById(R.id.deleteImageView));
                onDetach();
                return null;
            }
            case 2812:
            {
                int i = (int) payload[0];
                localView = findViewById(i);
                return localView;
            }
            default:
        }
        return super.invoke(code, payload);
    }

    public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
    {
        PinEntryView pinEntryView;
        switch (paramInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 16:
            {
                Context context = (Context) paramVarArgs[0];
                pinEntryView = new PinEntryView(context);
                pinEntryView.onFinishInflate();
                break;
            }
            case 17:
            {
                Context context = (Context) paramVarArgs[0];
                boolean bool = ((Boolean) paramVarArgs[1]).booleanValue();
                pinEntryView = new PinEntryView(context, bool);
                pinEntryView.onFinishInflate();
                break;
            }
            default:
                return null;
        }
        return pinEntryView;
    }

    @Override
    public <T extends View> T internalFindViewById(int paramInt)
    {
        return (T) dispatchView2(352294, Integer.valueOf(paramInt));
    }

    @Override
    public void onFinishInflate()
    {
        dispatchView2(639639);
    }

    @Override
    public void onViewChanged(HasViews paramHasViews)
    {
        dispatchView2(537804, paramHasViews);
    }

    public Object invoke(int paramInt, Object... paramVarArgs)
    {
        return dispatchView2(paramInt, paramVarArgs);
    }
}
