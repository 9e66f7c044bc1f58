/*
 * Shows a centered confirmation dialog that back presses and outside touches can't cancel; its one
 * wired control, tv_positive, runs the caller's listener, and nothing here dismisses the dialog,
 * so that listener has to.
 */
package d.k.a.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.modle_media_certification.R;

public class SubmitSuccessDialog extends Dialog {

    private Context context;
    private View.OnClickListener clickListener;

    public SubmitSuccessDialog(@NonNull Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        setupWindow();
    }

    private void setupWindow() {
        // The context must be an Activity, because its layout inflater is used; any other Context
        // throws ClassCastException here.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_dialog_submit_success, null, false);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(DensityUtils.getScreenWidth() - DensityUtils.dp2px(100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the inflated layout alone define the visible
        // shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        view.findViewById(R.id.tv_positive).setOnClickListener(clickListener);
    }

}
