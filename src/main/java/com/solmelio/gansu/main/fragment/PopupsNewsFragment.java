package com.solmelio.gansu.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.main.R;

/**
 * The pop-up news dialog of the main screen: the news title, a button that opens the news and a
 * close button. MainActivity shows each pop-up news once (it remembers the last ten).
 */
public class PopupsNewsFragment extends DialogFragment {
    private static final String POP_NEWS_KEY = "pop_news";

    /**
     * The news goes into the arguments Bundle so a dialog that the system recreates still has it.
     */
    public static PopupsNewsFragment newInstance(PopNewsBean.DataBean popNews) {
        PopupsNewsFragment fragment = new PopupsNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(POP_NEWS_KEY, popNews);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popups_news, container, false);
        // Relies on newInstance: without its arguments, getArguments() is null and this line
        // throws.
        final PopNewsBean.DataBean popNews = getArguments().getParcelable(POP_NEWS_KEY);
        ((TextView) view.findViewById(R.id.tv_title)).setText(popNews.getTitle());
        view.findViewById(R.id.tv_look).setOnClickListener(v -> {
            NavigationUtils.openPopNews(popNews);
            // Closes the dialog after opening the news, so it does not stay over the news page.
            dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
