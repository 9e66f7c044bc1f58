package com.solmelio.gansu.rft.discretescrollview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Programme cards of the DiscreteScrollView on a channel without live stream; the selected
 * programme's card is marked, and a tap on a card reports its programme.
 */
public class ProgramCardAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * getItemCount reads this directly, so it must never be set to null.
     */
    private List<ProgramBean> data = new ArrayList<>();
    private OnProgramSelectListener onProgramSelectListener;

    public interface OnProgramSelectListener {
        void onProgramSelected(ProgramBean programBean, int position);
    }

    /**
     * Shows the given list itself, so programmes added to it later show after the next refresh.
     */
    public void setData(List<ProgramBean> data) {
        // A null list makes getItemCount throw.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ProgramBean> getData() {
        // Returns the shown list itself. Changes to it appear only after a notify call.
        return data;
    }

    public void setOnProgramSelectListener(OnProgramSelectListener listener) {
        this.onProgramSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rft_program_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ProgramBean bean = data.get(position);
        holder.setImage(R.id.iv_img, bean.getCover_s(), R.drawable.vc_image_loading_3_2);
        holder.setText(R.id.tv_name, bean.getProgramName());
        // Selection lives in the beans. To move the mark, change isSelect on both beans, then
        // refresh.
        holder.itemView.setSelected(bean.isSelect());
        // Reports the bean and position from the last bind of this row.
        holder.itemView.setOnClickListener(v -> {
            // Without a listener, taps do nothing.
            if (onProgramSelectListener != null) {
                onProgramSelectListener.onProgramSelected(bean, position);
            }
        });
    }
}
