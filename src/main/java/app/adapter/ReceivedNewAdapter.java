/*
 * Pages reward-token history into a RecyclerView whose last row is always a footer holder that
 * shows load-more, loading or end state. Callers append pages with setData, reset the list with
 * clear and drive the footer with the show methods. The status given to the constructor decides
 * how each row's time is shown.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.response.RewardTokenHistory;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;

import viewholder.BaseHolder;
import viewholder.FooterAdapter;

public class ReceivedNewAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final int VIEW_ITEM = 1;
    /**
     * Any value different from VIEW_ITEM would do, since it only separates the two holder types.
     */
    private final int VIEW_FOOTER = 1005;
    private String logTag = "ReceivedNewAdapter";
    private ArrayList items = new ArrayList();
    private String status;
    private FooterAdapter footerView;
    private FooterAdapter.LoadMoreListener loadMoreListener;

    public ReceivedNewAdapter(String status) {
        this.status = status;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: with 2 items the count is 3, positions 0 and 1 are items
        // and position 2 is the footer, and with no items the count is 1.
        return items.size() + 1;
    }

    // The last position (or the only one when empty) shows the footer.
    @Override
    public int getItemViewType(int position) {
        return position == items.size() || items.size() == 0 ? VIEW_FOOTER : VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (position == items.size() || items.size() == 0) {
            // The footer receives null because it shows no record.
            holder.bind(null);
        } else {
            holder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder vh = null;
        switch (viewType) {
            case VIEW_ITEM:
                vh = new ReceivedNewHolder(R.layout.item_received_new, parent);
                break;
            case VIEW_FOOTER:
                // Keeps the most recently created footer so the show methods can switch its state;
                // the load-more listener is copied only here, so it must be set before the footer
                // is created.
                footerView = new FooterAdapter(R.layout.item_footer, parent);
                vh = footerView;
                if (loadMoreListener != null) {
                    ((FooterAdapter) vh).setOnLoadMoreClickListener(loadMoreListener);
                }
                break;
        }
        return vh;
    }


    public void setData(ArrayList<RewardTokenHistory.RewardToken> dataList) {
        // Appends rather than replaces, so successive pages accumulate; call clear first to start
        // over.
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreClickListener(FooterAdapter.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Does nothing until a footer holder has been created.
     */
    public void showEndView() {
        if (footerView != null) {
            footerView.showEndView();
        }
    }

    public void showLoadMoreView() {
        if (footerView != null) {
            footerView.showLoadMoreView();
        }
    }

    public void showLoadingMore() {
        if (footerView != null) {
            footerView.showLoadingView();
        }
    }

    public class ReceivedNewHolder extends BaseHolder {

        TextView receivedNewText;
        TextView newforceText;
        TextView timeText;


        public ReceivedNewHolder(int res,
                                 ViewGroup parent) {
            super(res, parent);

            receivedNewText =
                    (TextView) findView(R.id.receivedNewTextView);
            newforceText = (TextView) findView(R.id.newforceTextView);
            timeText = (TextView) findView(R.id.timeTextView);

        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle addition) {
            bind((RewardTokenHistory.RewardToken) data, addition);
        }

        public void bind(@Nullable RewardTokenHistory.RewardToken data,
                         @NonNull Bundle addition) {

            // Null binds, as used for the footer, are ignored.
            if (data == null) return;

            // rewardTokens is scaled by EthToWei, parsed as a BigInteger and formatted back with
            // weiToNEW, then followed by the token name string.
            receivedNewText.setText(String.format("%s %s",
                    TokenBalanceUtil.weiToNEW(
                            new BigInteger(TokenBalanceUtil.EthToWei(data.rewardTokens))),
                    getString(R.string.big_new)));

            // Any status other than "received" or "pending" leaves the time text unchanged.
            if (status.equals("received")) {
                timeText.setText(String.format("%s",
                        TimeUtils.getDateTime(data.createdAt)));
            } else if (status.equals("pending")) {
                timeText.setText(String.format("%s: %s",
                        getString(R.string.text_scheduled_time),
                        TimeUtils.getDateShortTime(data.createdAt)));
            }

            // Fills the rate template with the adjusted rewardNf value and the exchange rate.
            newforceText.setText(String.format(
                    String.format(getString(R.string.text_nf_rate_new),
                            TokenBalanceUtil.adjustNewForce(data.rewardNf), data.exchangeRate)));

        }

    }

}
