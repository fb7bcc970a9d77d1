/*
 * Reacts to the outcome of a configuration-removal call on behalf of a shared MotpAuthManager.
 * Both the error callback and the result callback go through dispatchEvent. The error case records
 * the error and checks it, and the result case checks the returned result. Each compares a string
 * with text built by a loop just above it. On a match the manager leaves login mode and a
 * NumberParser event is posted; an error that fails the check posts a LongMath event instead.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import es.telsania.app.service.motp.EliminaConfiguracionSalida;

public class ConfigRemovalHandler implements Receiver2<EliminaConfiguracionSalida> {
  public final MotpAuthManager current;

  public ConfigRemovalHandler(MotpAuthManager motpAuthManager) {
    this.current = motpAuthManager;
  }

  public static Object dispatchCreate(int i, Object... objArr) {
    // Picks the case by the remainder of the key against a divisor mixed from
    // RandomSeeds.nextInt3(); a key that lands on no case returns null.
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        // The view is built in code, so onFinishInflate is called here by hand before the view is
        // returned.
        CheckedTextItemView checkedTextItemView = new CheckedTextItemView((Context) objArr[0], (AttributeSet) objArr[1], ((Integer) objArr[2]).intValue());
        checkedTextItemView.onFinishInflate();
        return checkedTextItemView;
      default:
        return null;
    }
  }

  public static CheckableLanguageView create(Context context, AttributeSet attributeSet, int i) {
    return (CheckableLanguageView) dispatchCreate(65942, context, attributeSet, Integer.valueOf(i));
  }

  private Object dispatchEvent(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5323: {
        ErrorInfo errorInfo = (ErrorInfo) objArr[0];
        // The error is stored on the manager before any check, so it is kept whichever branch
        // follows.
        this.current.errorInfo = errorInfo;
        if (errorInfo.connectionState == ResultCode.CONFLICT) {
          String message = errorInfo.getMessage();
          short key = (short) (SeedStore.classSeed() ^ -14137);
          short offset = (short) (SeedStore.classSeed() ^ -32667);
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            codes[length] = codec.decodeStep(codec.encodeStep(codePoint) - (key + length) - offset);
            length++;
          }
          // Only a conflict whose message equals the built text ends login mode. Every other
          // error, including conflicts with a different message, falls through to the LongMath
          // event.
          if (new String(codes, 0, length).equals(message)) {
            this.current.setLoginMode(false);
            this.current.contextHolder.postEvent(new NumberParser());
            break;
          }
        }
        this.current.contextHolder.postEvent(new LongMath());
        break;
      }
      case 5351: {
        TaggedValue taggedValue = (TaggedValue) objArr[0];
        // The session message is cleared before the result is looked at, whether or not the result
        // matches.
        this.current.session.message = "";
        String resultado = ((EliminaConfiguracionSalida) taggedValue.value).getResultado();
        short key = (short) (SeedStore.classSeed() ^ -14081);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          CodecBase codec = CodecBase.forCode(codePoint);
          int code = codec.encodeStep(codePoint);
          codes[length] = codec.decodeStep((key ^ length) + code);
          length++;
        }
        // The match ignores case, so the result's letter case does not matter.
        if (resultado.equalsIgnoreCase(new String(codes, 0, length))) {
          this.current.setLoginMode(false);
          try {
            PreferenceStore.clear();
          } catch (Exception e) {
            ErrorLogger.log(e);
            getClass().getSimpleName();
            MessageDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 30554));
          }
          this.current.contextHolder.postEvent(new NumberParser());
        }
        // A result that doesn't match posts no event at all.
        break;
      }
      default:
        return null;
    }
    return null;
  }

  @Override
  public void register(TaggedValue<EliminaConfiguracionSalida> taggedValue) {
    dispatchEvent(644969, taggedValue);
  }

  @Override
  public void attach(ErrorInfo errorInfo) {
    dispatchEvent(269083, errorInfo);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchEvent(i, objArr);
  }
}
