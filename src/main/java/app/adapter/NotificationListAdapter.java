/*
 * Feeds a RecyclerView from a list of notification entries and shows a full row only for entries
 * whose message type is 1. getItemViewType sorts each position into one of two types.
 * onCreateViewHolder builds a NotificationViewHolder for either type but collapses the other type
 * to a hidden, zero-size view, and onBindViewHolder fills in only the visible rows.
 * setNotificationInfos replaces the whole list and redraws it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseHolder;
import viewholder.NotificationViewHolder;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.release.R;

import app.ui.widget.NotifyItemClickListener;

public class NotificationListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setNotificationInfos runs, and the count, the type lookup and binding all read
     * it, so that call must come before the list is first laid out.
     */
    private ArrayList<NotificationInfo> notifications;

    private NotifyItemClickListener notificationClickListener;

    /**
     * The listener may be null, in which case rows are created with no click handler.
     */
    public NotificationListAdapter(NotifyItemClickListener notificationClickListener){
        this.notificationClickListener = notificationClickListener;
    }

    // only message type 1 gets a notification row (1001)
    @Override
    public int getItemViewType(int position) {
        NotificationInfo info = notifications.get(position);

        int messageType = info.messageType;
        if(messageType == 1){
            // Any other type returns 0, which onCreateViewHolder turns into a hidden, zero-size
            // row.
            return 1001;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * A null argument becomes an empty list so the count is 0 rather than failing. A non-null list
     * is held by reference, so later edits by the caller show only after another notify.
     */
    public void setNotificationInfos(ArrayList<NotificationInfo> notificationInfos){
        if(notificationInfos == null) notifications = new ArrayList<>();
        else notifications = notificationInfos;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // Every holder this adapter creates is a NotificationViewHolder assigned as a BaseHolder,
        // so this cast holds and the call goes to the typed overload below.
        BaseHolder viewHolder = (BaseHolder) vh;
        onBindViewHolder(viewHolder, position);
    }

    public void onBindViewHolder(@NonNull BaseHolder viewHolder, int position) {
        // Hidden rows are never bound, so only type-1 entries reach the holder.
        if (getItemViewType(position) == 1001) {
            NotificationInfo info = notifications.get(position);
            viewHolder.bind(info);
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseHolder viewHolder = null;
        switch(viewType){
            case 1001:
                viewHolder = new NotificationViewHolder(R.layout.item_notification, viewGroup);
                // The listener is attached only when the row is created, so a recycled row keeps
                // the same listener.
                if(notificationClickListener != null){
                    ((NotificationViewHolder) viewHolder).setOnNotifyItemClickListener(notificationClickListener);
                }
                break;
            default:
                // The same layout is inflated so RecyclerView still gets a non-null holder. GONE
                // together with 0x0 layout params makes the row take no space.
                viewHolder = new NotificationViewHolder(R.layout.item_notification, viewGroup);
                viewHolder.itemView.setVisibility(View.GONE);
                viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                break;
            }
            return viewHolder;
    }
}
