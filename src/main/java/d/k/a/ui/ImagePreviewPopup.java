package d.k.a.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.j_2;
import com.solmelio.modle_media_certification.R;

import razerdp.basepopup.c_2;

public class ImagePreviewPopup extends c_2 {

    private ImageView ivMissivePic;

    public ImagePreviewPopup(Context context, String picUrl) {
        super(context);
        // Looked up after super, because the view must come from the layout returned by
        // onCreateContentView.
        ivMissivePic = (ImageView) findViewById(R.id.iv_missive_pic);
        ivMissivePic.setOnClickListener(v -> dismiss());

        // One loading drawable serves both request options, and the request is queued at high
        // priority.
        com.bumptech.glide.u.g_2 options = new com.bumptech.glide.u.g_2()
                .e(com.solmelio.gansu.common.R.drawable.vc_image_loading_1_1)
                .b(com.solmelio.gansu.common.R.drawable.vc_image_loading_1_1)
                .a(j_2.HIGH);
        com.bumptech.glide.d_2.f(context)
                .a(picUrl)
                .a(options)
                .a(ivMissivePic);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.item_missive_pic_pop);
    }
}
