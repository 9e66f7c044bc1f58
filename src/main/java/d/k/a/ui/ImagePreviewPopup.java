/*
 * Shows one image from a URL in a popup that closes when the image is tapped; Glide loads it at
 * high priority into the popup's image view.
 */
package d.k.a.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmelio.modle_media_certification.R;

import razerdp.basepopup.BasePopupWindow;

public class ImagePreviewPopup extends BasePopupWindow {

    private ImageView ivMissivePic;

    public ImagePreviewPopup(Context context, String picUrl) {
        super(context);
        // Looked up after setContentView, because the view must come from the popup's layout.
        setContentView(createPopupById(R.layout.item_missive_pic_pop));
        ivMissivePic = findViewById(R.id.iv_missive_pic);
        ivMissivePic.setOnClickListener(v -> dismiss());

        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        RequestOptions options = new RequestOptions()
                .placeholder(com.solmelio.gansu.common.R.drawable.vc_image_loading_1_1)
                .error(com.solmelio.gansu.common.R.drawable.vc_image_loading_1_1)
                .priority(com.bumptech.glide.Priority.HIGH);
        Glide.with(context)
                .load(picUrl)
                .apply(options)
                .into(ivMissivePic);
    }
}
