package viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.ui.widget.NotifyItemClickListener;

import org.ixribex.newpay.android.data.entity.common.NotificationInfo;
import org.ixribex.newpay.android.data.entity.common.TransactionNotification;
import org.ixribex.newpay.android.release.R;

/**
 * A row of the notification list: title, body and send time, dimmed once read. A tap marks the
 * notification read and hands the listener its send time as id and its payload read as a
 * TransactionNotification (the transfer it reports).
 */
public class NotificationViewHolder extends BaseHolder<NotificationInfo> {

    private static final Gson GSON = new Gson();

    private final TextView titleView;
    private final TextView timeView;
    private NotifyItemClickListener listener;

    public NotificationViewHolder(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        super(layoutId, parent);
        titleView = (TextView) findView(R.id.textNotificationTextView);
        timeView = (TextView) findView(R.id.textNotificationTimeTextView);
    }

    public void setOnNotifyItemClickListener(NotifyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(@Nullable NotificationInfo info, @NonNull Bundle addition) {
        if (info == null) {
            return;
        }
        String text = TextUtils.isEmpty(info.title) ? info.body
                : TextUtils.isEmpty(info.body) ? info.title : info.title + "\n" + info.body;
        titleView.setText(text);
        // sendTime is in milliseconds (InnerNotification.toNotification turns the seconds into them).
        timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.sendTime));
        itemView.setAlpha(info.readed ? 0.5f : 1f);
        itemView.setOnClickListener(v -> {
            info.readed = true;
            itemView.setAlpha(0.5f);
            if (listener != null) {
                listener.onNotifyItemClick(info.sendTime, payloadOf(info));
            }
        });
    }

    /** The payload as the transfer it reports; null without one. */
    static TransactionNotification payloadOf(NotificationInfo info) {
        if (info.payload == null) {
            return null;
        }
        TransactionNotification transfer = GSON.fromJson(GSON.toJson(info.payload), TransactionNotification.class);
        if (transfer != null && transfer.txid == null) {
            transfer.txid = info.txid;
        }
        return transfer;
    }
}
