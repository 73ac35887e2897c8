/*
 * Row holder of the RecyclerView adapters in app.adapter. It inflates its row layout into the
 * parent list and binds one item; the Bundle carries adapter state a row needs beside its item
 * (for example the name of the default network). Subclasses look their views up with findView.
 */
package viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Binds the item with an empty Bundle; footers are bound with null.
     */
    public void bind(@Nullable T data) {
        bind(data, new Bundle());
    }

    public abstract void bind(@Nullable T data, @NonNull Bundle addition);

    /**
     * A view of this row, or null if the row layout has no view with that id.
     */
    public View findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }
}
