/*
 * Grid of picked media for a report, with an extra add cell after the pictures while fewer than
 * maxCount are chosen. Every cell inflates item_report_img: the add cell shows the add image and
 * calls OnAddPicClickListener, while a picture cell loads its file with Glide and offers a delete
 * button that removes the entry and shifts the cells after it. The media list comes from setMedias
 * by reference and is changed in place on delete; setMedias itself does not refresh the grid.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.utils.PictureConfigHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ImageViewHolder> {
    private OnAddPicClickListener addPicListener;
    private LayoutInflater inflater;
    private boolean cropEnabled;
    protected OnImageItemClickListener itemClickListener;
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * Default of 3: with 2 pictures there are 3 cells, the last being add; with 3 pictures there
     * are 3 cells and no add cell.
     */
    private int maxCount = 3;
    public static final String TAG = "PictureSelector";
    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnImageItemClickListener {
        void onItemClick(int position, View view);
    }

    public ReportImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicListener = onAddPicClickListener;
        this.cropEnabled = PictureConfigHelper.isCropEnabled();
    }

    // The "add" cell sits right after the last picture
    private boolean isAddPosition(int position) {
        // Both branches give medias.size(), so the add cell is at the index just past the
        // pictures; once the list reaches maxCount that index is beyond getItemCount and never
        // shown.
        return position == (this.medias.size() == 0 ? 0 : this.medias.size());
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        if (this.medias.size() < this.maxCount) {
            return this.medias.size() + 1;
        }
        return this.medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_IMAGE;
    }

    public void setMedias(List<LocalMedia> list) {
        // No notify call here; callers refresh the adapter after replacing the list.
        this.medias = list;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(this.inflater.inflate(R.layout.item_report_img, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder imageViewHolder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            imageViewHolder.ivPic.setImageResource(R.drawable.ic_add_image);
            // The add cell calls only addPicListener, never itemClickListener, and needs the
            // listener given to the constructor to be non-null.
            imageViewHolder.ivPic.setOnClickListener(view -> this.addPicListener.onAddPicClick());
            // INVISIBLE rather than GONE, so the delete icon keeps its space on the add cell.
            imageViewHolder.ivDelete.setVisibility(View.INVISIBLE);
            return;
        }
        imageViewHolder.ivDelete.setVisibility(View.VISIBLE);
        imageViewHolder.ivDelete.setOnClickListener(view -> {
            // The position is read at click time because earlier deletions shift cells;
            // NO_POSITION (-1) or an index past the list is ignored.
            int adapterPosition = imageViewHolder.getAdapterPosition();
            if (adapterPosition == -1 || this.medias.size() <= adapterPosition) {
                return;
            }
            this.medias.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            // Rebinds the cells from the removed index on, so the shifted pictures and the add
            // cell pick up their new positions.
            notifyItemRangeChanged(adapterPosition, this.medias.size());
        });
        LocalMedia localMedia = this.medias.get(position);
        // A null entry or empty path leaves this cell without a new image load.
        if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
            return;
        }
        int mimeType = localMedia.getMimeType();
        // Cropped file if not compressed, compressed file if compressed, otherwise the original
        String imagePath = (!localMedia.isCut() || localMedia.isCompressed()) ? (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() : localMedia.getPath() : localMedia.getCutPath();
        if (localMedia.isCut()) {
            Log.i("PictureSelector", "裁剪地址::" + localMedia.getCutPath());
        }
        if (localMedia.isCompressed()) {
            Log.i("PictureSelector", "压缩地址::" + localMedia.getCompressPath());
            Log.i("PictureSelector", "压缩后文件大小::" + (new File(localMedia.getCompressPath()).length() / 1024) + "k");
        }
        if (mimeType == PictureMimeType.ofAudio()) {
            imageViewHolder.tvDuration.setVisibility(View.VISIBLE);
            imageViewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
        } else {
            imageViewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
        }
        if (mimeType == PictureMimeType.ofAudio()) {
            imageViewHolder.ivPic.setImageResource(R.drawable.live_view_num);
        } else {
            // centerCrop fills the cell, the Cr_99 color shows while loading, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.color.Cr_99).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            // With cropping enabled and a file neither cut nor compressed, the path is passed to
            // Glide as a Uri; otherwise it goes in as a plain path string.
            Glide.with(imageViewHolder.itemView.getContext()).load(this.cropEnabled && !localMedia.isCut() && !localMedia.isCompressed() ? Uri.parse(imagePath) : imagePath).apply(options).into(imageViewHolder.ivPic);
        }
        // The item listener is only attached when it was set before this cell was bound.
        if (this.itemClickListener != null) {
            imageViewHolder.itemView.setOnClickListener(view -> {
                int adapterPosition = imageViewHolder.getAdapterPosition();
                this.itemClickListener.onItemClick(adapterPosition, view);
            });
        }
    }

    public void setItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.itemClickListener = onImageItemClickListener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDelete;
        ImageView ivPic;
        TextView tvDuration;

        public ImageViewHolder(View view) {
            super(view);
            // View lookups happen once per holder and are reused on every bind.
            this.ivPic = view.findViewById(R.id.fiv);
            this.ivDelete = view.findViewById(R.id.iv_del);
            this.tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
