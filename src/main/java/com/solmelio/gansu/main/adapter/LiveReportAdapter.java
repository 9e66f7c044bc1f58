/*
 * Checklist of report reasons on top of BaseRecyclerAdapter. Each row shows a check icon and the
 * reason text; tapping a row flips its checked flag through the onItemClick hook and redraws the
 * list. getSelectedReasons joins the reasons of all checked rows.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.model.LiveReportItem;

import java.util.List;

public class LiveReportAdapter extends BaseRecyclerAdapter<LiveReportItem, LiveReportAdapter.ReasonViewHolder> {
    private String placeholder;

    @Override
    protected ReasonViewHolder createViewHolder(View view) {
        return new ReasonViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_live_report;
    }

    public LiveReportAdapter(Context context, List<LiveReportItem> list) {
        super(context, list);
        this.placeholder = "";
    }

    @Override
    protected void bindViewHolder(@NonNull ReasonViewHolder reasonViewHolder, LiveReportItem liveReportItem, int position) {
        // Checked rows use the blue check drawable when AppConfig reports the blue theme and the
        // default checked drawable otherwise; unchecked rows always use the normal drawable.
        reasonViewHolder.ivCheck.setImageResource(liveReportItem.isChecked() ? AppConfig.getInstance().isBlueTheme() ? R.drawable.live_report_checked_blue : R.drawable.live_report_checked : R.drawable.live_report_normal);
        reasonViewHolder.tvReason.setText(liveReportItem.getReason());
    }

    @Override
    public void onItemClick(ReasonViewHolder reasonViewHolder, int position, LiveReportItem liveReportItem) {
        super.onItemClick(reasonViewHolder, position, liveReportItem);
        // Runs before the base class calls any external listener, so that listener already sees
        // the new checked state.
        this.items.get(position).setChecked(!liveReportItem.isChecked());
        // Full refresh so bindViewHolder redraws the toggled row's icon.
        notifyDataSetChanged();
    }

    // Comma-separated reasons of all checked items
    public String getSelectedReasons() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isChecked()) {
                sb.append(this.items.get(i).getReason());
                sb.append(",");
            }
        }
        String reasons = sb.toString();
        // Drops the trailing comma: checked "A" and "C" build "A,C," and return "A,C"; with
        // nothing checked the result is "".
        if (reasons.contains(",")) {
            return reasons.substring(0, reasons.length() - 1);
        }
        return reasons;
    }

    /**
     * Looks up the check icon and reason text once per holder.
     */
    public static class ReasonViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCheck;
        private TextView tvReason;

        public ReasonViewHolder(@NonNull View view) {
            super(view);
            this.ivCheck = view.findViewById(R.id.iv_check);
            this.tvReason = view.findViewById(R.id.tv_reason);
        }
    }
}
