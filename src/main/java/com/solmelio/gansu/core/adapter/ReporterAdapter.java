/*
 * RecyclerView adapter for reporter rows, each showing a name and either the reporter's head image
 * or a fallback icon. A tap forwards the bound bean to the optional ReporterClickListener. When a
 * head image exists it is loaded twice: once into the icon, and once as a drawable whose Palette
 * dominant colour becomes the icon background. updateReporters either replaces or extends the
 * backing list and then redraws every row.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.common.utils.BitmapUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.dao.model.response.news.ReporterArrBean;

import java.util.List;

public class ReporterAdapter extends RecyclerView.Adapter<ReporterAdapter.ReporterViewHolder> {

    /**
     * The constructor stores the list as given, with no copy, so appending in updateReporters adds
     * to the same list instance the adapter currently holds.
     */
    private List<ReporterArrBean> reporters;
    private Context context;
    private ReporterViewHolder currentHolder;

    public void setListener(ReporterClickListener listener) {
        this.listener = listener;
    }

    private ReporterClickListener listener;

    public interface ReporterClickListener {
        void onReporterClick(ReporterArrBean bean);
    }

    public ReporterAdapter(Context context, List<ReporterArrBean> reporters) {
        this.reporters = reporters;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return reporters.size();
    }

    /**
     * Refresh swaps in the new list; otherwise the items are appended to the current one, so 10
     * rows plus 5 more become 15. notifyDataSetChanged then rebinds every row, not just the added
     * range.
     */
    public void updateReporters(boolean isRefresh, List<ReporterArrBean> items) {
        if (isRefresh) {
            this.reporters = items;
        } else {
            this.reporters.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public ReporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_report, parent, false);
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        currentHolder = new ReporterViewHolder(view);
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(ReporterViewHolder holder, int position) {
        ReporterArrBean bean = reporters.get(position);
        // The listener is read when the click happens, so a listener set after binding still
        // receives taps; with none set the tap is ignored.
        holder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReporterClick(bean);
            }
        });
        holder.nameView.setText(bean.getReporterName());
        // Without a head image the background turns white and the icon falls back on the media id:
        // an empty media id gives ic_report, any other value gives ic_media_report.
        if (TextUtils.isEmpty(bean.getReporterHeadImg())) {
            holder.iconBgView.setBackgroundResource(R.color.white);
            holder.iconView.setImageResource(TextUtils.isEmpty(bean.getReporterMediaId())?R.drawable.ic_report:R.mipmap.ic_media_report);
        } else {
            ImageLoader2.load(3, context, holder.iconView, bean.getReporterHeadImg());
        }
        if (!TextUtils.isEmpty(bean.getReporterHeadImg())) {
            // Inside this branch the head image is non-empty, so the nested ternary always yields
            // the head image URL.
            ImageLoader2.loadImageInto(6, context, holder.iconBgView, TextUtils.isEmpty(bean.getReporterHeadImg()) ? TextUtils.isEmpty(bean.getReporterMediaId())? R.drawable.ic_report : R.mipmap.ic_media_report : bean.getReporterHeadImg(), new SimpleTarget() {


                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    // The loaded resource is cast to a Drawable and converted to a bitmap; a null
                    // bitmap leaves the background unchanged.
                    Bitmap bitmap = BitmapUtils.getInstance().drawableToBitmap((Drawable)resource);
                    if (bitmap != null) {
                        // tint the icon background with a colour taken from the head image
                        Palette.generateAsync(bitmap, new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                // White is used when the palette finds no dominant swatch.
                                int color = palette.getDominantColor(Color.WHITE);
                                holder.iconBgView.setBackgroundColor(color);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Looks up the row's child views once for each inflated view, so binding reuses them instead
     * of searching the view tree again.
     */
    static class ReporterViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        RelativeLayout rootLayout;
        ImageView iconView;
        TextView nameView;
        ImageView iconBgView;

        public ReporterViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            iconBgView = itemView.findViewById(R.id.icon_bg);
            nameView = itemView.findViewById(R.id.tv_name);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }
    }

    public List<ReporterArrBean> getReporters() {
        return reporters;
    }
}
