/*
 * Confirm/cancel dialog that reports the user's choice to an optional listener as it closes. Each
 * button stores its answer in confirmed and then calls dismiss. The overridden dismiss forwards
 * that stored value, so the listener must be set before a button is tapped or the result is lost.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.subscribe.R;

public class RecordDialogFragment extends DialogFragment {
    public static final String TAG = "RecordDialogFragment";
    public static RecordDialogFragment newInstance() {
        return new RecordDialogFragment();
    }

    public interface ResultListener {
        void onResult(boolean confirm);
    }

    private ResultListener resultListener;
    /**
     * Starts false, so a dismiss call made before confirm is tapped reports false.
     */
    private boolean confirmed = false;

    @Override
    public void dismiss() {
        // The dialog is closed before the listener runs, so the listener can already open another
        // dialog or screen.
        super.dismiss();
        if (resultListener != null) {
            resultListener.onResult(confirmed);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_record_dialog, container);
        view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            confirmed = false;
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            confirmed = true;
            dismiss();
        });
        return view;
    }

    public void show(FragmentManager fm) {
        // Uses TAG as the fragment tag so the dialog can be found later by that name.
        show(fm, TAG);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

}
