/*
 * Adapts TextWatcher to a single callback that receives the new text together with the view this
 * watcher was created for, so one listener can serve several fields and tell them apart.
 */
package d.k.a.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class EditTextWatcher implements TextWatcher {
    public View view;
    private OnTextChangedListener listener;

    public EditTextWatcher(View editText, OnTextChangedListener listener) {

        this.view = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A null listener makes the watcher do nothing.
        if (listener != null) {
            listener.onTextChanged(s, view);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, View v);
    }
}
