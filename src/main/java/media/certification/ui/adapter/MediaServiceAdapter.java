package media.certification.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.modle_media_certification.R;

/**
 * Rows of the service permissions a media can ask for, each with a check mark that follows the
 * bean's selection; AuthPermissionListFragment flips the selection on a row tap.
 */
public class MediaServiceAdapter extends BaseRecyclerAdapter<MediaServiceBean, CommonViewHolder> {

    /**
     * Also kept here so the row click below can call it.
     */
    private OnItemClickListener<? super MediaServiceBean> listener;

    public MediaServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<? super MediaServiceBean> listener) {
        // The base class gets the listener too, not only this field.
        super.setOnItemClickListener(listener);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaServiceBean bean = getItem(position);
        holder.setText(R.id.tv_service_name, bean.getName());
        holder.findImageView(R.id.iv_check).setSelected(bean.isSelsect());
        // The fragment changes the bean on a tap; redraw the row so the mark follows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Calls the listener first, so the redraw below reads the bean after the fragment
                // has changed it.
                listener.itemClick(position, bean);
            }
            notifyItemChanged(position);
        });
    }
}
