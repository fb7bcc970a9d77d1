package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import es.velriria.caixabanksign.R;

/**
 * Text watcher for the login form's input fields.
 *
 * Before each edit it focuses the identifier input. On each edit it enables submission only when both
 * inputs have content. After each edit it updates the identifier's content description.
 */
public class InputWatcher implements TextWatcher {

  public final LoginActivity form;

  public InputWatcher(LoginActivity form) {
    this.form = form;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    form.userField.editText.requestFocus();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (form.userField.editText.getText().length() > 0
        && form.passwordField.editText.getText().length() > 0) {
      form.submitButton.setPressedState();
    } else {
      form.submitButton.setNormalState();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The spoken label of the identifier field follows the edited value.
    form.userField.textInputLayout.setContentDescription(
        String.format(form.getString(R.string.input_identifier), form.userField.editText.getText()));
  }

  public static final int sumOfBytes(Iterable iterable) {
    int sum = 0;
    for (UnsignedByteValue element : (Iterable<UnsignedByteValue>) iterable) {
      int value = UnsignedIntOps.fromInt(element.value & 0xff);
      sum = sum + value;
    }
    return sum;
  }

  // Returns the last element accepted by the predicate, or null if there is none.
  public static final Boolean lastMatching(boolean[] values, KeyExtractor predicate) {
    int index = values.length - 1;
    if (index >= 0) {
      while (true) {
        int next = index - 1;
        boolean value = values[index];
        if ((Boolean) predicate.extractKey(value)) {
          return value;
        }
        if (next < 0) {
          break;
        }
        index = next;
      }
    }
    return null;
  }

  public Object dispatch(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 438: // afterTextChanged
        afterTextChanged((Editable) args[0]);
        return null;
      case 491: // beforeTextChanged
        beforeTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case 3637: // onTextChanged
        onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 2: // sumOfBytes
        return sumOfBytes((Iterable) args[0]);
      case 3: // lastMatching
        return lastMatching((boolean[]) args[0], (KeyExtractor) args[1]);
      default:
        return null;
    }
  }
}
