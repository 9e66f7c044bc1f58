package com.solmelio.gansu.core.holder;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmelio.gansu.core.R;

/**
 * Row holder that finds views by id once and keeps them, with helpers for the usual row updates.
 * Every helper ignores an id the row's layout does not have, since several layouts share one
 * holder class.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Found views are cached by id. A miss is not stored, so an id the layout lacks is looked up
     * again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The activity behind the row's context; rows are inflated with the host activity's context.
     */
    public FragmentActivity getActivity() {
        Context c = context;
        // Steps through wrapper contexts until it reaches the activity. The row must sit under a
        // FragmentActivity, or the cast below throws.
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (FragmentActivity) c;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        // The cast is unchecked. The caller's type must match the view, or the cast fails where
        // the result is assigned.
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView findImageView(int id) {
        return getView(id);
    }

    public void setText(int id, CharSequence text) {
        TextView view = getTextView(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setTextColor(int id, int color) {
        TextView view = getTextView(id);
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public void setVisibility(int id, int visibility) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setImageResource(int id, int resId) {
        ImageView view = findImageView(id);
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * Loads a picture (a URL, file or resource, anything Glide takes) into the ImageView.
     */
    public void setImage(int id, Object source) {
        ImageView view = findImageView(id);
        if (view != null) {
            Glide.with(context).load(source).into(view);
        }
    }

    public void setImage(int id, Object source, int placeholderRes) {
        ImageView view = findImageView(id);
        if (view != null) {
            // The same picture stands in while loading and when loading fails.
            Glide.with(context).load(source).placeholder(placeholderRes).error(placeholderRes).into(view);
        }
    }

    /**
     * Round picture with a placeholder. The mode is the image loader's style number; every mode
     * shows a circle here.
     */
    public void setCircleImage(int mode, int id, String url, int placeholderRes) {
        ImageView view = findImageView(id);
        if (view != null) {
            Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).circleCrop().into(view);
        }
    }

    /**
     * Row background from a colour string such as "#FFFFFF"; an empty value leaves it as it is.
     */
    public void setBackgroundColor(String color) {
        if (color != null && !color.isEmpty()) {
            // Only null and empty are skipped; a malformed value makes Color.parseColor throw.
            itemView.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * The theme colour tints the row's special label ("topic", "live" ...), where the layout has one.
     */
    public void applyThemeColor(String color) {
        if (color != null && !color.isEmpty()) {
            // A layout without tv_news_special ignores this, because setTextColor skips ids it
            // cannot find.
            setTextColor(R.id.tv_news_special, Color.parseColor(color));
        }
    }
}
