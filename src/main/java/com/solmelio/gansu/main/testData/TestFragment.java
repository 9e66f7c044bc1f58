/*
 * Shows one string in a text view. newInstance stores two strings as fragment arguments,
 * onCreateView inflates the layout, binds the tv field through ButterKnife and displays the first
 * argument, and onDestroyView releases that binding.
 */
package com.solmelio.gansu.main.testData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.main.R;

public class TestFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv)
    TextView tv;


    Unbinder unbinder;

    /**
     * Build instances through this factory. onCreateView reads getArguments() directly, and a
     * fragment made with the bare constructor has no arguments bundle.
     */
    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        // Keep the Unbinder so onDestroyView can clear tv. Binding has to happen before the
        // setText call below, or tv is still null.
        unbinder = ButterKnife.bind(this,view);

        tv.setText(getArguments().getString(ARG_PARAM1));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view reference once the fragment's view is gone, so tv is not used after
        // this point.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
