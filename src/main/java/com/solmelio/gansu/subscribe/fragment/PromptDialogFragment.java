/*
 * Shows a small dialog with a title, a body text and a close button. The text travels as a
 * Parcelable DialogBuilder stored in the fragment's argument bundle under TAG. newInstance puts it
 * there, and onCreateView reads it back before filling the views. Because the builder lives in the
 * arguments, the text is restored when the fragment is recreated.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solmelio.gansu.subscribe.R;

/**
 * @desc 提示内容
 */
public class PromptDialogFragment extends DialogFragment {
    private static final String TAG = "PromptDialogFragment";

    private View rootView;

    private TextView contentView;
    private TextView titleView;
    private DialogBuilder builder;

    public static PromptDialogFragment newInstance(DialogBuilder builder) {
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(TAG, builder);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * builder must be non-null here, which holds when the fragment was made through newInstance.
     */
    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);

        // A null or empty title or content leaves that view with the text from the layout.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
        }

        // The close icon dismisses the dialog; no other view in this code closes it.
        rootView.findViewById(R.id.iv_pai_prompt_close)
                .setOnClickListener(v -> dismiss());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_prompt_dialog, container, false);
        if (null != getArguments()) {
            // Read before initViews, which depends on builder being set.
            builder = getArguments().getParcelable(TAG);
        }
        initViews();
        return rootView;
    }

    public void show(FragmentManager fragmentManager) {
        // The class name serves as the fragment tag.
        show(fragmentManager, PromptDialogFragment.class.getName());
    }

    /**
     * Holds only the title and content; its setters return this so calls can be chained before it
     * is passed to newInstance.
     */
    public static class DialogBuilder implements Parcelable {

        private String title;
        private String content;

        public DialogBuilder() {}

        public static DialogBuilder create() {
            return new DialogBuilder();
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Parcelable requires this CREATOR so the Bundle can rebuild the builder from its parcel.
         */
        public static final Creator<DialogBuilder> CREATOR = new Creator<DialogBuilder>() {
            @Override
            public DialogBuilder createFromParcel(Parcel in) {
                return new DialogBuilder(in);
            }

            @Override
            public DialogBuilder[] newArray(int size) {
                return new DialogBuilder[size];
            }
        };

        @Override
        public int describeContents() {
            // The parcel carries only two strings and no file descriptors, so it reports 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written as title then content, and the Parcel constructor must read them
            // in the same order; swapping one side swaps the two texts.
            dest.writeString(title);
            dest.writeString(content);
        }

        protected DialogBuilder(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        /**
         * 内容
         *
         * @param content
         */
        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title
         */
        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

    }
}
