/*
 * Drives a RecyclerView where users manage channel labels. Each LabelSelectionItem's item type
 * picks the row kind: 3 is an editable title, 4 a plain title, 2 a selected label, 5 an
 * always-selected label and 1 an unselected label. Tapping an unselected row retypes it to 2 and
 * moves it after the last pinned row. In edit mode, tapping a selected row retypes it to 1 and
 * moves it to the head of the unselected rows. The editing flag is toggled by the title action
 * button or a long press; it changes how rows bind and gates dragging through the
 * ItemMoveListener. Selected, unselected and always-selected channels go to the
 * ChannelChangeListener after each pin and when edit mode ends.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.others.LabelSelectionItem;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.listener.ChannelChangeListener;
import com.solmelio.gansu.news.listener.ItemMoveListener;
import com.solmelio.gansu.news.listener.LabelClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择列表
 */

public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** item移动间隔 */
    private static final long DRAG_DELAY_MS = 100;

    /** 动画执行时间 */
    private static final long ANIMATION_DURATION_MS = 400;

    /**
     * Reassigned from the parent on every onCreateViewHolder call; the bind methods read colors
     * through it, so they rely on at least one holder having been created.
     */
    private Context context;
    /**
     * Created once, from the first context seen.
     */
    private LayoutInflater inflater;

    /** 标签数据 */
    private List<LabelSelectionItem> items;

    /** 递归视图 */
    private RecyclerView recyclerView;

    /** 拖动监听 */
    private ItemMoveListener dragListener;

    /** 标签变化监听 */
    private ChannelChangeListener changeListener;

    /** 点击监听 */
    private LabelClickListener clickListener;

    /** 标题视图 */
    private LabelTitleHolder titleHolder;

    /** 编辑模式 */
    private boolean editing;

    /** 上一次按下时间 */
    private long lastTouchTime;

    /**
     * A null list becomes an empty ArrayList. Otherwise the caller's list is kept by reference, so
     * later moves and retypings change that same list.
     */
    public LabelSelectionAdapter(List<LabelSelectionItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    /**
     * 计算标签总数
     *
     * @return 标签总数
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获取指定位置item布局类型
     *
     * @param position 选中位置
     * @return 布局样式类型
     */
    @Override
    public int getItemViewType(int position) {
        // The stored item type doubles as the view type, so every value an item can hold (1 to 5)
        // must have a case in onCreateViewHolder and onBindViewHolder.
        return items.get(position).getItemType();
    }

    /**
     * 数据绑定
     *
     * @param holder   根容器
     * @param position 绑定的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelSelectionItem item = this.items.get(position);
        // The switch runs on the holder's view type; both title kinds share one binding, which
        // reapplies the theme's edit-button color to the action button's 2 px outline.
        switch (holder.getItemViewType()) {
            case 4: // 标题
            case 3: // 可编辑标题
                LabelTitleHolder titleHolder = (LabelTitleHolder) holder;
                titleHolder.titleView.setText(item.getTitle());
                // The action button's background must be a GradientDrawable, or this cast fails.
                GradientDrawable drawable = (GradientDrawable) titleHolder.actionView.getBackground();
                drawable.setStroke(2, Color.parseColor(AppConfig.getInstance().getTheme().getEditBtn()));
                break;
            case 2: // 已选中标签
                bindSelectedItem((LabelSelectedHolder) holder, item);
                break;
            case 1: // 未选中标签
                bindUnselectedItem((LabelUnselectedHolder) holder, item);
                break;
            case 5: // 固定标签
                bindAlwaysSelectedItem((LabelSelectedHolder) holder, item);
                break;
        }
    }

    /**
     * 创建项容器
     *
     * @param parent   根容器
     * @param viewType 项类型（标题、选择栏等）
     * @return 容器视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the first parent seen; unpinItem, pinUnselectedItem and setEditMode use it for
        // its layout manager and attached children.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
        }

        this.context = parent.getContext();

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        switch (viewType) {
            case 2: // 已选中标签
                return new LabelSelectedHolder(
                        inflater.inflate(R.layout.item_label_selected, parent, false));
            case 3: // 可编辑标题
                // Only this branch assigns the titleHolder field, so setEditMode updates the most
                // recently created type-3 header.
                titleHolder = new LabelTitleHolder(
                        inflater.inflate(R.layout.item_label_title, parent, false));
                titleHolder.noteView.setText(context.getString(R.string.news_check_join_channel));
                // Each tap flips the current mode; leaving edit mode this way also submits the
                // channel changes.
                titleHolder.actionView.setOnClickListener((v) -> {
                    if (editing) {
                        setEditMode(false);
                    } else {
                        setEditMode(true);
                    }
                });
                return titleHolder;
            case 1: // 未选中标签
                return new LabelUnselectedHolder(
                        inflater.inflate(R.layout.item_label_unselected, parent, false));
            case 5: // 固定标签
                LabelSelectedHolder defaultSelected =
                        new LabelSelectedHolder(inflater.inflate(R.layout.item_label_always_selected, parent, false));
                // 设置文字颜色
                defaultSelected.nameView.setTextColor(Color.parseColor(AppConfig.getInstance().getTheme().getTabNameFont()));
                return defaultSelected;
            case 4: // 标题
                LabelTitleHolder alwaysSelectedTitle = new LabelTitleHolder(
                        inflater.inflate(R.layout.item_label_title, parent, false));
                // The plain title has no action, so its button is hidden.
                alwaysSelectedTitle.actionView.setVisibility(View.GONE);
                return alwaysSelectedTitle;
        }
        return null;
    }

    /**
     * 选中项数据绑定
     *
     * @param holder 选中项容器
     * @param item   标签数据
     */
    private void bindSelectedItem(final LabelSelectedHolder holder, final LabelSelectionItem item) {
        // 编辑模式添加删除样式图标
        if (this.editing) {
            // The name gets a "× " prefix, and only character 0 (the cross) is tinted color_cc by
            // the span over 0 to 1. The row outline also gets a 1 px color_cc stroke.
            SpannableString spannableString = new SpannableString("× " + item.getLabel().getName());
            // 样式对象
            ForegroundColorSpan span = new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_cc));
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(spannableString);
            GradientDrawable drawable = (GradientDrawable) holder.itemLayout.getBackground();
            drawable.setStroke(1, this.context.getResources().getColor(R.color.color_cc));
        } else {
            holder.nameView.setText(item.getLabel().getName());
        }

        // 选中项点击事件
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a tap unpins the label; otherwise it is passed to clickListener, if
                // one is set.
                if (LabelSelectionAdapter.this.editing) {
                    LabelSelectionAdapter.this.unpinItem(holder, item);
                } else {
                    if (LabelSelectionAdapter.this.clickListener != null) {
                        LabelSelectionAdapter.this.clickListener.onLabelClick(item);
                    }
                }
            }
        };
        holder.nameView.setOnClickListener(click);

        // 拖动事件
        holder.nameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every path returns false, so this listener only watches the gesture, and taps
                // and long presses still reach the other listeners.
                if (!LabelSelectionAdapter.this.editing) { // 非编辑模式不处理
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录触摸的起始时间
                        LabelSelectionAdapter.this.lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Resetting at gesture end keeps a finished touch's start time from being
                        // reused.
                        LabelSelectionAdapter.this.lastTouchTime = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 避免拖动太灵敏设置一个拖动间隔时间
                        long dragInterval = System.currentTimeMillis() - LabelSelectionAdapter.this.lastTouchTime;
                        // Example: a down at t=1000 ms followed by a move at t=1080 gives 80 ≤
                        // 100, so the move is ignored. A move at t=1150 gives 150 and starts the
                        // drag. Each later move in the same gesture calls onItemDrag again.
                        if (dragInterval <= DRAG_DELAY_MS) { // 避免太灵敏的拖动
                            break;
                        }
                        if (LabelSelectionAdapter.this.dragListener == null) { // 未设置拖动监听
                            break;
                        }
                        LabelSelectionAdapter.this.dragListener.onItemDrag(holder);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });
        // 长按事件，设置编辑模式
        holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press first enters edit mode, then starts the drag at once without the
                // 100 ms delay. Returning true consumes the long press, so no tap follows it.
                if (!LabelSelectionAdapter.this.editing) {
                    setEditMode(true);
                }
                if (LabelSelectionAdapter.this.dragListener != null) {
                    LabelSelectionAdapter.this.dragListener.onItemDrag(holder);
                }
                return true;
            }
        });
    }

    /**
     * 标签列表项移动
     *
     * @param holder 选中标签容器
     * @param item   选中标签项
     */
    private void unpinItem(LabelSelectedHolder holder, LabelSelectionItem item) {
        // Both indices are read before the item is retyped. Searched afterwards, this item would
        // already be type 1 and would be found as the first unselected row.
        int firstUnselectedIndex = findFirstUnselectedIndex();
        int currentIndex = holder.getAdapterPosition();

        recyclerView.getLayoutManager().findViewByPosition(firstUnselectedIndex);
        recyclerView.getLayoutManager().findViewByPosition(currentIndex);

        // 修改类型为未选择
        item.setItemType(1);
        // 开始位置
        int start = currentIndex;
        // 结束位置
        int end;
        // With no unselected rows, the target becomes the last position.
        if (firstUnselectedIndex == -1) {
            end = items.size();
        } else {
            end = firstUnselectedIndex;
        }
        // Example: rows [title, A, B, C, title, X] with X the first unselected row at 5. Unpinning
        // B at 2 gives end = 5 - 1 = 4. Removing B shifts X to 4, so B is inserted at 4: [title,
        // A, C, title, B, X], at the head of the unselected rows.
        end--;
        // No changes are submitted here. Unpinning happens only in edit mode, and leaving edit
        // mode calls submitChannelChanges.
        moveItem(start, end);
    }

    /**
     * 标签变化
     */
    private void submitChannelChanges() {
        // Without a listener nothing is built, and no isDefaultSub flag is touched.
        if (this.changeListener == null) {
            return;
        }
        ArrayList<ChannelBean> selectedChannels = new ArrayList<>();
        ArrayList<ChannelBean> unselectedChannels = new ArrayList<>();
        ArrayList<ChannelBean> alwaysSelectedChannels = new ArrayList<>();
        // Items are walked in list order, so each output list keeps the on-screen order. Title
        // rows (types 3 and 4) match no branch and are left out.
        for (LabelSelectionItem selectionItem : this.items) {
            if (selectionItem.getItemType() == 2) { // 选中标签
                ChannelBean channel = selectionItem.getLabel();
                // The flag is written on the ChannelBean held by the item itself, not on a copy,
                // so it stays set in the adapter's list.
                channel.setIsDefaultSub(1); // 设置默认标签
                selectedChannels.add(channel);
            } else if (selectionItem.getItemType() == 1) { // 未选中标签
                ChannelBean channel = selectionItem.getLabel();
                channel.setIsDefaultSub(0);
                unselectedChannels.add(selectionItem.getLabel());
            } else if (selectionItem.getItemType() == 5) { // 始终选中标签
                // Always-selected channels are reported without changing their isDefaultSub flag.
                alwaysSelectedChannels.add(selectionItem.getLabel());
            }
        }
        changeListener.onChannelsChanged(selectedChannels, unselectedChannels, alwaysSelectedChannels);
    }

    /**
     * 绑定拖动监听
     *
     * @param listener 标签拖动监听回调
     */
    public void setDragListener(ItemMoveListener listener) {
        this.dragListener = listener;
    }

    /**
     * 绑定标签变更监听
     *
     * @param listener 标签变更监听回调
     */
    public void setChangeListener(ChannelChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * 绑定标签点击事件
     *
     * @param listener 标签点击事件回调
     */
    public void setClickListener(LabelClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 统计选中标签个数
     *
     * @return 选中标签个数
     */
    public int countPinnedItems() {
        // Types 2 and 5 both count as pinned; titles and unselected rows do not.
        int pinned = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            LabelSelectionItem item = this.items.get(i);
            if (item.getItemType() == 2
                    || item.getItemType() == 5) { // 选中标签
                pinned++;
            }
        }
        return pinned;
    }

    /**
     * 绑定必选标签
     *
     * @param holder 选中标签项容器
     * @param item   标签数据项
     */
    private void bindAlwaysSelectedItem(LabelSelectedHolder holder, LabelSelectionItem item) {
        holder.nameView.setText(item.getLabel().getName());
        // Outside edit mode the fixed label gets its own background drawable; in edit mode it
        // turns plain white.
        if (!editing) {
            holder.itemLayout.setBackgroundResource(R.drawable.bg_item_channel_always_select);
        } else {
            holder.itemLayout.setBackgroundResource(R.color.white);
        }
        // 长按事件，设置编辑模式
        holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press here only enters edit mode; fixed labels never start a drag.
                if (!LabelSelectionAdapter.this.editing) {
                    setEditMode(true);
                }
                return true;
            }
        });
        // 选中项点击事件
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored in edit mode, so fixed labels cannot be unpinned; outside edit
                // mode they go to clickListener.
                if (!LabelSelectionAdapter.this.editing) {
                    if (LabelSelectionAdapter.this.clickListener != null) {
                        LabelSelectionAdapter.this.clickListener.onLabelClick(item);
                    }
                }
            }
        };
        holder.nameView.setOnClickListener(click);
    }

    /**
     * 将未选中项移至已选中
     *
     * @param holder 未选中项容器
     * @param item   标签数据项
     */
    private void pinUnselectedItem(LabelUnselectedHolder holder, LabelSelectionItem item) {
        // 获取最后一个已选中项的索引
        int lastPinnedIndex = this.findLastPinnedIndex();
        // 获取当前项在列表中的索引
        int currentIndex = holder.getAdapterPosition();

        this.recyclerView.getLayoutManager().findViewByPosition(lastPinnedIndex);
        this.recyclerView.getLayoutManager().findViewByPosition(currentIndex);

        // 修改类型为选中
        item.setItemType(2);

        // 开始位置
        int start = currentIndex;
        // 结束位置
        int end = lastPinnedIndex;
        // lastPinnedIndex was read before this item became type 2, so the item does not find
        // itself. Example: rows [title, A, B, title, X, Y]. Pinning Y at 5 gives lastPinnedIndex 2
        // and end 3, so Y lands after B and before the second title. With no pinned rows, -1
        // becomes 0 and then 1, just below row 0.
        if (end == -1) {
            end = 0;
        }
        end++;
        // 移动位置
        moveItem(start, end);

        // Unlike unpinning, a pin is reported right away and needs no edit mode.
        this.submitChannelChanges();
    }

    /**
     * 绑定未选中标签数据
     *
     * @param holder 未选中标签容器
     * @param item   标签数据项
     */
    private void bindUnselectedItem(final LabelUnselectedHolder holder, final LabelSelectionItem item) {
        // 添加未选中样式图标
        SpannableString spannableString = new SpannableString("＋ " + item.getLabel().getName());
        // The "＋ " prefix is tinted like the edit-mode cross: only character 0 gets color_cc.
        ForegroundColorSpan span = new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_cc));
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.nameView.setText(spannableString);
        // 点击事件
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping pins the label whether or not edit mode is on.
                LabelSelectionAdapter.this.pinUnselectedItem(holder, item);
            }
        });
    }

    /**
     * 动态数据查询最后一个已选中项
     *
     * @return 最后已选中项索引
     */
    private int findLastPinnedIndex() {
        // The scan runs from the end and stops at the first type 2 or type 5 item, so fixed labels
        // count as pinned when they come last.
        for (int i = this.items.size() - 1; i >= 0; --i) {
            LabelSelectionItem item = this.items.get(i);
            if (item.getItemType() == 2) {
                return i;
            }
            if (item.getItemType() == 5) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 动态数据查询第一个未选中项
     *
     * @return 第一个未选中项索引
     */
    private int findFirstUnselectedIndex() {
        // Returns the index of the first type-1 row from the top, or -1 if there is none.
        for (int i = 0; i < this.items.size(); ++i) {
            LabelSelectionItem item = this.items.get(i);
            if (item.getItemType() == 1) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 获取标签数据列表
     *
     * @return 标签数据列表
     */
    public List<LabelSelectionItem> getItems() {
        // Returns the adapter's own list, with every move and retyping applied.
        return items;
    }

    /**
     * 移动项
     *
     * @param start 移动起始位置
     * @param end   移动结束位置
     */
    private void moveItem(int start, int end) {
        // Out-of-range indices return without change; this covers a start of -1, which
        // getAdapterPosition gives for a holder with no position.
        if (start < 0 || start >= items.size()) {
            return;
        }
        if (end < 0 || end > items.size()) {
            return;
        }

        LabelSelectionItem item = items.get(start);
        // The item is removed before it is reinserted, so indices after start shift left by one.
        // unpinItem's end-1 accounts for this.
        items.remove(start);
        items.add(end, item);
        // Reports a single move, so RecyclerView animates the row to its new place.
        notifyItemMoved(start, end);
    }

    /**
     * 根据视图创建拖动视图
     *
     * @param root 根容器
     * @param view 源视图
     * @return 新建的拖动视图
     */
    private ImageView createDragView(ViewGroup root, View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        final ImageView iv = new ImageView(view.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        iv.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);

        int[] locations = new int[2];
        view.getLocationOnScreen(locations);

        int[] rvLocations = new int[2];
        recyclerView.getLocationOnScreen(rvLocations);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        int left = locations[0];
        int top = locations[1] - rvLocations[1];
        layoutParams.setMargins(left, top, 0, 0);

        // add view
        root.addView(iv, layoutParams);

        return iv;
    }

    /**
     * 拟动画操作
     *
     * @param target 源视图
     * @param toX    拖动后的左右坐标
     * @param toY    拖动后的上下坐标
     */
    private void animateDragTo(final View target, int toX, int toY) {
        final ViewGroup parent = (ViewGroup) recyclerView.getParent();
        // create dragView in the parent layout.
        final ImageView dragView = createDragView(parent, target);

        // move animation
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, toX - target.getLeft(),
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, toY - target.getTop());

        translateAnimation.setDuration(ANIMATION_DURATION_MS);
        translateAnimation.setFillAfter(true);

        target.setVisibility(View.INVISIBLE);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(dragView);
                if (target.getVisibility() != View.VISIBLE) {
                    target.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dragView.startAnimation(translateAnimation);
    }

    /**
     * 标签编辑模式操作（拖动）
     *
     * @param editing 编辑状态
     */
    private void setEditMode(boolean editing) {
        // A call matching the current mode does nothing, so changes are not submitted twice.
        if (this.editing == editing) return;

        // 初始化按钮文本设置
        if (editing) {
            // Relies on titleHolder, which exists only once a type-3 header has been created.
            this.titleHolder.noteView.setText(R.string.news_drag_sort);
            this.titleHolder.actionView.setText(R.string.news_finish);
            this.titleHolder.actionView.setTextColor(Color.parseColor(AppConfig.getInstance().getTheme().getFinishBtn()));

        } else {
            this.titleHolder.noteView.setText(R.string.news_check_join_channel);
            this.titleHolder.actionView.setText(R.string.news_edit);
            this.titleHolder.actionView.setTextColor(Color.parseColor(AppConfig.getInstance().getTheme().getEditBtn()));
            // Leaving edit mode is when unpins made during editing get reported.
            this.submitChannelChanges();
        }
        // 刷新状态
        this.notifyDataSetChanged();
        // notifyDataSetChanged only schedules the rebind for the next layout pass, so assigning
        // the flag after it still lets every rebind see the new mode.
        this.editing = editing;
        // 编辑模式下将白色文字项的背景设为白色
        int count = recyclerView.getChildCount();
        // Only attached children are visited. When entering edit mode, any tv_name whose current
        // text color equals the white resource gets a white background.
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            TextView itemName = view.findViewById(R.id.tv_name);
            if (itemName != null && itemName.getCurrentTextColor() == context.getResources().getColor(R.color.white) && editing) {
                itemName.setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * 退出编辑模式
     *
     * @return 处于编辑模式，返回真
     */
    public boolean exitEditMode() {
        // Leaves edit mode, which also submits the changes, and reports whether edit mode was on.
        if (this.editing) {
            setEditMode(false);
            return true;
        }
        return false;
    }

    /**
     * 初始化数据
     *
     * @param items 标签数据
     */
    public void setItems(List<LabelSelectionItem> items) {
        // The new list is kept by reference without a null check, and every row is rebound.
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * 已选择项视图
     */
    private static class LabelSelectedHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        // 选项容器
        private LinearLayout itemLayout;

        private LabelSelectedHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tv_name);
            // bindSelectedItem casts this layout's background to GradientDrawable for the
            // edit-mode outline.
            this.itemLayout = view.findViewById(R.id.ll_item);
        }

    }

    /**
     * 未选择项视图
     */
    private static class LabelUnselectedHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private LabelUnselectedHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tv_name);
        }

    }

    /**
     * 标签切换标题视图
     */
    private static class LabelTitleHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private TextView actionView;

        private TextView noteView;

        private LabelTitleHolder(View view) {
            super(view);

            this.titleView = view.findViewById(R.id.tv_title);
            this.actionView = view.findViewById(R.id.tv_action);
            this.noteView = view.findViewById(R.id.tv_note);

            // New headers start in the non-edit look, with the theme's edit-button color on both
            // the text and the 2 px outline; setEditMode switches the text color to the
            // finish-button color.
            this.actionView.setTextColor(Color.parseColor(AppConfig.getInstance().getTheme().getEditBtn()));
            GradientDrawable drawable = (GradientDrawable) this.actionView.getBackground();
            drawable.setStroke(2, Color.parseColor(AppConfig.getInstance().getTheme().getEditBtn()));
        }

    }

}
