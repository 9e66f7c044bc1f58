/*
 * Shows the picked media followed by one add tile. getItemCount adds one cell while the list is
 * shorter than selectMax, and onBindViewHolder treats the cell at index list.size() as that tile.
 * Picked items load through Glide from the compressed path when one exists, else from the original
 * path. The list is held by reference, so the caller's changes show after a notify call; setList
 * itself does not notify.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmelio.gansu.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the photos or video picked for a submission, followed by an "add" tile while fewer than
 * the maximum are picked. A tap on the add tile goes to the AddPicClickListener, a tap on a picked
 * one to the MediaItemClickListener with its position.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.ViewHolder> {
    private final Context context;
    private final AddPicClickListener addPicClickListener;
    /**
     * The same list object the caller passes to setList.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine unless setSelectMax changes it.
     */
    private int selectMax = 9;
    /**
     * Drawable resource of the add tile; zero until setAddIcon is called.
     */
    private int addIcon;
    private MediaItemClickListener itemClickListener;

    public interface AddPicClickListener {
        void onAddPicClick();
    }

    public interface MediaItemClickListener {
        void onItemClick(int position, View v);
    }

    public MediaGridAdapter(Context context, AddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setAddIcon(int addIcon) {
        this.addIcon = addIcon;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(MediaItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 picked and a max of 9 the count is 4, the last cell being the add tile; with 9 of
        // 9 it is 9 and no tile appears.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached when the count included the extra tile, since otherwise positions stop at
        // list.size() - 1.
        if (position == list.size()) {
            holder.image.setImageResource(addIcon);
            holder.itemView.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = list.get(position);
            // An empty compressed path counts as none.
            String path = media.getCompressPath() == null || media.getCompressPath().isEmpty()
                    ? media.getPath() : media.getCompressPath();
            Glide.with(context).load(path).into(holder.image);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at tap time, so it stays right after items move without
                    // a rebind.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_media);
        }
    }
}
