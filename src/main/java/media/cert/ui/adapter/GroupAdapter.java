/*
 * Shows a list of media categories as the children of one fixed group row and toggles a category's
 * check mark when its row is tapped. Selection is a list of category ids, so setSelectedGroups can
 * take any beans with matching ids. getSelectedGroups maps those ids back to the adapter's own
 * beans. Each toggle or selection change calls notifyDataSetChanged so every row's check mark
 * follows selectedIds.
 */
package media.cert.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.solmelio.modle_media_certification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media categories as one expandable section; a tap on a category checks or unchecks it.
 * The selection is kept by category id, so categories handed in from an earlier screen (parcelled
 * copies) are checked too.
 */
public class GroupAdapter extends BaseExpandableListAdapter {

    /**
     * Never null: a bean without a list gives an empty one, which shows no child rows.
     */
    private final List<MediaInfoGroupsBean> groups;
    /**
     * Ids of the checked categories. The check marks, the toggling and getSelectedGroups all read
     * this one list.
     */
    private final List<String> selectedIds = new ArrayList<>();

    public GroupAdapter(AuthGroupListBean bean) {
        groups = bean.getList() == null ? new ArrayList<>() : bean.getList();
    }

    public void setSelectedGroups(List<MediaInfoGroupsBean> selected) {
        // Replaces rather than adds to the selection; a null list clears it.
        selectedIds.clear();
        if (selected != null) {
            for (MediaInfoGroupsBean group : selected) {
                selectedIds.add(group.getId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The checked categories in list order.
     */
    public ArrayList<MediaInfoGroupsBean> getSelectedGroups() {
        // Walks the adapter's own categories, so the result follows list order and drops ids that
        // match no category here. For example, ids {c, a} with categories [a, b, c] give [a, c].
        ArrayList<MediaInfoGroupsBean> selected = new ArrayList<>();
        for (MediaInfoGroupsBean group : groups) {
            if (selectedIds.contains(group.getId())) {
                selected.add(group);
            }
        }
        return selected;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group row; every category is a child of it.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The single group's data is the whole category list.
        return groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(R.string.mc_media_group);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_group_child, parent, false);
        }
        // Binds the category at this child position, ignoring groupPosition because there is only
        // one group.
        MediaInfoGroupsBean group = groups.get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(group.getName());
        ((ImageView) convertView.findViewById(R.id.iv_check)).setSelected(selectedIds.contains(group.getId()));
        // The listener is set again on every bind, so a recycled row toggles the category it now
        // shows and not the one it showed before.
        convertView.setOnClickListener(v -> {
            // remove returns false when the id was absent, and then the id is added. The first tap
            // checks the category and the second tap unchecks it.
            if (!selectedIds.remove(group.getId())) {
                selectedIds.add(group.getId());
            }
            // Redraws all rows so the tapped row's check mark reflects the new selection.
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
