package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter whose rows come in registered types: each type has a layout and a BaseItemHolder class
 * that binds it. Subclasses register their types in the constructor with addItemType and map a
 * row to its type with getItemType (or getLayoutType).
 */
public abstract class BaseNewsAdapter<T, VH extends CommonViewHolder> extends BaseRecyclerAdapter<T, VH> {
    /**
     * Every type getItemType can return must be registered here. An unregistered type has no
     * layout (0) and no binder class.
     */
    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends BaseItemHolder>> holderClasses = new SparseArray<>();
    /**
     * Binders made so far, by type and row key; rows without a key share one binder per type.
     */
    private final Map<String, BaseItemHolder> holders = new HashMap<>();

    public BaseNewsAdapter(Context context) {
        super(context);
    }

    protected void addItemType(int type, int layoutRes, Class<? extends BaseItemHolder> holderClass) {
        layouts.put(type, layoutRes);
        holderClasses.put(type, holderClass);
    }

    protected int getItemType(T item) {
        return getLayoutType(item);
    }

    protected int getLayoutType(T item) {
        return 0;
    }

    protected String getItemKey(T item) {
        return null;
    }

    protected String getItemTitle(T item) {
        return null;
    }

    /**
     * The binder for a type, made through its constructor that takes this adapter.
     */
    public BaseItemHolder createHolder(int itemType, String id) {
        // Rows with no key map to "type:null", so they share one binder per type. A style card of
        // type 2051 keyed "3abc" gets "2051:3abc".
        String key = itemType + ":" + id;
        BaseItemHolder holder = holders.get(key);
        // Binders are kept across setData and clear, so the same key always gets the same binder
        // back.
        if (holder == null) {
            try {
                holder = newHolder(holderClasses.get(itemType));
            } catch (ReflectiveOperationException e) {
                // A reflection failure becomes unchecked, so binding stops loudly instead of
                // leaving the row unbound.
                throw new IllegalStateException("cannot make the holder for type " + itemType, e);
            }
            holders.put(key, holder);
        }
        return holder;
    }

    private BaseItemHolder newHolder(Class<? extends BaseItemHolder> holderClass) throws ReflectiveOperationException {
        // This takes the first constructor whose single parameter accepts this adapter. A binder
        // may therefore take the concrete subclass or one of its supertypes. setAccessible allows
        // private constructors.
        for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                constructor.setAccessible(true);
                return (BaseItemHolder) constructor.newInstance(this);
            }
        }
        throw new NoSuchMethodException(holderClass.getName() + "(" + getClass().getName() + ")");
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type, so the same number selects both the layout and the
        // binder.
        return getItemType(dataList.get(position));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is a plain CommonViewHolder. The subclasses shown use exactly that class as
        // VH.
        return (VH) new CommonViewHolder(LayoutInflater.from(context).inflate(layouts.get(viewType), parent, false));
    }

    /**
     * The row is bound first and its tap wired after, so the adapter's item listener gets the tap
     * even where a binder sets one of its own on the row.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = dataList.get(position);
        createHolder(getItemType(item), getItemKey(item)).bindData(holder, item, position);
        super.onBindViewHolder(holder, position);
    }
}
