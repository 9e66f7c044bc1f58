/*
 * Full-screen, title-less dialog used as the fingerprint prompt below API 28. updateState switches
 * the status text, colour and cancel button for each authentication state, and the success state
 * closes the dialog by itself after 500 ms. DialogListener tells the owner about the cancel button
 * through onCancel and about every dismissal, whatever its cause, through onDismissed. The views
 * and the host activity are captured during the fragment lifecycle, so updateState works only
 * after the dialog's view has been created.
 */
package com.solmelio.gansu.common.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.R;

public class FingerprintDialogFragment extends DialogFragment {

    /**
     * State codes accepted by updateState; any other value leaves the dialog unchanged.
     */
    public static final int STATE_PROMPT = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_SUCCEEDED = 4;

    /**
     * Assigned in onCreateView, so it stays null until the show transaction has run.
     */
    private TextView statusView;
    private TextView cancelView;
    private DialogListener listener;
    /**
     * Set by both onAttach overloads, so it is filled whichever one the platform calls.
     * updateState reads colours and strings from it.
     */
    private Activity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window exists by this point, so the full-screen size and centred gravity
        // can be applied.
        applyWindowStyle(getDialog().getWindow());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity)context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, and that happens later, when
        // the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        if( window != null){
            window.setBackgroundDrawableResource(R.color.black_alpha60);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_finger_login,container);
        RelativeLayout rl = view.findViewById(R.id.root_view);
        rl.setClickable(false);
        statusView = view.findViewById(R.id.tv_status);
        cancelView = view.findViewById(R.id.tv_cancel);
        // The listener hears onCancel before dismiss runs, so its onCancel always comes before the
        // onDismissed that the dismissal triggers.
        cancelView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onCancel();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, including the cancel button and the delayed dismiss after
        // success.
        super.onDismiss(dialog);
        if(listener != null){
            listener.onDismissed();
        }
    }

    public static FingerprintDialogFragment newInstance() {
        return new FingerprintDialogFragment();
    }

    public void setDialogListener(DialogListener listener){
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void applyWindowStyle(Window window) {
        if (window != null) {
            // A dimAmount of 0 with FLAG_DIM_BEHIND leaves the activity undimmed. The MATCH_PARENT
            // window with its background colour covers the whole screen instead.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.0f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.black_alpha60);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public void updateState(int state){
        switch (state){
            case STATE_PROMPT:
                statusView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                statusView.setText(activity.getString(R.string.touch_2_auth));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_ERROR:
                statusView.setTextColor(ContextCompat.getColor(activity, R.color.red));
                statusView.setText(activity.getString(R.string.biometric_dialog_state_error));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_FAILED:
                statusView.setTextColor(ContextCompat.getColor(activity, R.color.red));
                statusView.setText(activity.getString(R.string.biometric_dialog_state_failed));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case STATE_SUCCEEDED:
                statusView.setTextColor(ContextCompat.getColor(activity, R.color.color_52B83A));
                statusView.setText(activity.getString(R.string.biometric_dialog_state_succeeded));
                cancelView.setVisibility(View.VISIBLE);
                // Posted on the status view so the success text stays visible for 500 ms before
                // the dialog closes; the dismissal then notifies onDismissed.
                statusView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },500);
                break;
            default:
                break;
        }
    }

    public interface DialogListener{
        void onDismissed();
        void onCancel();
    }
}
