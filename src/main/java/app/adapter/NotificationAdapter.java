/*
 * Shows up to three unread notifications, each as a sentence with a token amount and a time. The
 * constructor filters the given list once, so later changes to that list or to its read flags are
 * not reflected. A row click is forwarded to the listener registered through
 * setOnItemClickListener.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.TransactionNotification;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

import viewholder.BaseHolder;

public class NotificationAdapter extends RecyclerView.Adapter<BaseHolder> {

    private ArrayList unreadList = new ArrayList();

    public NotificationAdapter(ArrayList<NotificationInfo> list) {
        // A null or empty list leaves the adapter with no items.
        if (list != null && list.size() > 0) {
            for (NotificationInfo info : list) {
                if (!info.readed) {
                    unreadList.add(info);
                }
            }
        }
    }

    private NotificationClickListener clickListener;

    public interface NotificationClickListener {
        void onItemClick();
    }

    // At most three unread notifications are shown.
    @Override
    public int getItemCount() {
        if (unreadList.size() > 3) {
            return 3;
        }
        return unreadList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(unreadList.get(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationHolder(R.layout.item_home_notification, parent);
    }

    /**
     * The field is read when a row is clicked rather than when it is bound, so registering after
     * rows exist still takes effect.
     */
    public void setOnItemClickListener(NotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private class NotificationHolder extends BaseHolder {

        private TextView textView;
        private TextView timeText;
        private LinearLayout parentLayout;
        private Gson gson = new Gson();

        public NotificationHolder(int res, ViewGroup parent) {
            super(res, parent);

            textView =
                    (TextView) findView(R.id.textNotificationTextView);
            timeText = (TextView) findView(R.id.textNotificationTimeTextView);

            parentLayout = (LinearLayout) findView(R.id.ll_parent);
        }

        private void onItemClicked(View view) {
            clickListener.onItemClick();
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            // Casts the item and delegates to the typed overload.
            bind((NotificationInfo) data, addition);
        }

        public void bind(@Nullable NotificationInfo data, @NonNull Bundle addition) {

            // The payload is serialized back to JSON and parsed into TransactionNotification,
            // which turns whatever object form Gson produced into typed fields.
            TransactionNotification transaction =
                    gson.fromJson(gson.toJson(data.payload), TransactionNotification.class);


            // value must be a base-10 integer string, or BigInteger throws NumberFormatException;
            // the BigInteger keeps full precision before weiToNEW formats it.
            textView.setText(String.format(getString(R.string.home_text_notification),
                    TokenBalanceUtil.weiToNEW(new BigInteger(transaction.value))));

            timeText.setText(TimeUtils.getDateTime(transaction.time));
            parentLayout.setOnClickListener(v -> {
                onItemClicked(v);
            });

        }

    }


}
