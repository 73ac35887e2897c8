/*
 * Lays out a pocket's detail screen as one list: a header for the pocket at position 0, one row
 * per received message, and a footer at the end whose layout depends on hasContent. setDetail
 * stores the pocket and appends its messages. detailType and currentAddress are read at bind time,
 * so they should be set before the rows are drawn. The header turns integer subunit amounts into
 * base units using the pocket's decimals and picks its summary text by status. showEndView,
 * showLoadingMore and setHasContent reach the footer only after RecyclerView has created it.
 */
package app.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import viewholder.BaseHolder;
import viewholder.PocketFooterAdapter;

import com.squareup.picasso.Picasso;

import java.math.BigInteger;
import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.response.PocketDetail;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.StringUtil;
import org.ixribex.newpay.android.utils.TimeUtils;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.widget.CircleImageView;
import org.ixribex.newpay.android.widget.EasyCopyTextView;

public class PocketDetailAdapter extends RecyclerView.Adapter {
    /**
     * Passed to the footer only when the footer is created, so it has to be set before that.
     */
    private PocketFooterAdapter.ContinueSentListener continueSentListener;

    /**
     * Null until RecyclerView creates the footer, and replaced by each new footer holder.
     */
    private PocketFooterAdapter footerView;

    /**
     * Both fields are final and set from constants, so they can serve as case labels in
     * onCreateViewHolder. The footer uses the literal 1006 instead.
     */
    private final int receivedType = 1;
    private final int headerType = 2;

    /**
     * A value of 1 hides the giver line in the header. Any other value, including the default 0,
     * shows it.
     */
    private int detailType;
    /**
     * Starts as the constructor's change flag and is given to the footer when it is built.
     */
    private boolean hasContent;

    /**
     * Null until setDetail runs. Until then the header binds nothing, because its bind returns on
     * null.
     */
    private PocketDetail pocketDetail;
    private ArrayList<PocketDetail.ReceivedMessage> receivedMessages;
    private String currentAddress;

    /**
     * A null list becomes an empty one. A non-null list is held and appended to by later setDetail
     * calls.
     */
    public PocketDetailAdapter(ArrayList<PocketDetail.ReceivedMessage> messages, boolean change){
        this.hasContent = change;
        if(messages!=null){
            this.receivedMessages = messages;
        }else {
            this.receivedMessages = new ArrayList<>();
        }
    }

    public void setOnContinueSentListener(PocketFooterAdapter.ContinueSentListener loadMoreListener) {
        this.continueSentListener = loadMoreListener;
    }

    /**
     * Appends only non-empty input but always redraws, so a new header alone is still shown.
     */
    private void setDatas(ArrayList<PocketDetail.ReceivedMessage> datas){
        if(datas!=null&&datas.size()>0){
            receivedMessages.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the next setDetail call does.
     */
    public void clear(){
        receivedMessages.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        BaseHolder viewHolder = (BaseHolder) vh;
        onBindViewHolder(viewHolder, position);
    }

    // header first, footer (1006) last, received messages in between
    @Override
    public int getItemViewType(int position) {
        // Example: with 2 messages, the header is at 0, the messages at 1 and 2, and the footer at
        // 3, for a count of 4.
        if(position == 0){
            return headerType;
        }
        if(position == receivedMessages.size()+1){
            return 1006;
        }
        return receivedType;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, the header and the footer, so a pocket with no messages still shows
        // both.
        return receivedMessages.size() + 2;
    }

    public void setCurrentAddress(String address){
        this.currentAddress = address;
    }

    /**
     * pocketDetail must be non-null, since its datas field is read at once. Its messages are added
     * to those already held; they do not replace them.
     */
    public void setDetail(PocketDetail pocketDetail){
        this.pocketDetail = pocketDetail;
        setDatas(pocketDetail.datas);
    }

    public void setDetailType(int detailType){
        this.detailType = detailType;
    }

    /**
     * Kept for the footer that is created later; a footer already created is updated at once.
     */
    public void setHasContent(boolean hasContent){
        // The value is stored for a footer created later and is also pushed to a footer that
        // already exists.
        this.hasContent = hasContent;
        if (null != footerView) {
            footerView.setHasEndLayout(hasContent);
        }
    }

    public void onBindViewHolder(@NonNull BaseHolder viewHolder, int position) {
        if(position == 0){
            // The header is bound with the stored pocket, and the other branches return early so
            // position 0 never indexes the message list.
            viewHolder.bind(pocketDetail);
            return;
        }
        if(position == receivedMessages.size()+1){
            viewHolder.bind(null);
            return;
        }
        // The index is shifted back by one for the header: position 1 reads the first message.
        PocketDetail.ReceivedMessage pocket = receivedMessages.get(position-1);
        viewHolder.bind(pocket);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseHolder viewHolder = null;
        switch(viewType){
            case headerType:
                viewHolder = new PocketDetailHeaderViewHolder(R.layout.header_pocket_detail, viewGroup);
                break;
            case receivedType:
                viewHolder = new ReceivedMessageViewHolder(R.layout.item_pocket_received, viewGroup);
                break;
            case 1006:
                // The footer starts with the last hasContent that setHasContent was given.
                footerView = new PocketFooterAdapter(R.layout.item_sent_red_pocket_footer, viewGroup, hasContent);
                if (continueSentListener != null) {
                    footerView.setOnLoadMoreClickListener(continueSentListener);
                }
                viewHolder = footerView;
                break;
        }
        // getItemViewType returns only 1, 2 or 1006, so one of the cases always sets the holder.
        return viewHolder;
    }

    /**
     * Does nothing until the footer exists.
     */
    public void showEndView() {
        if (null != footerView) {
            footerView.showEndView();
        }
    }

    /**
     * Does nothing until the footer exists.
     */
    public void showLoadingMore() {
        if (null != footerView) {
            footerView.showLoadingView();
        }
    }

    /**
     * An inner class, so bind can read detailType and the adapter's pocketDetail.
     */
    private class PocketDetailHeaderViewHolder extends BaseHolder {

        CircleImageView tokenLogo;
        TextView tokenName;
        TextView fromAddress;
        TextView messageText;
        TextView summaryText;
        ImageView flagImage;
        ImageView codeFlagImage;
        TextView amountText;
        TextView fromTip;

        public PocketDetailHeaderViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            tokenLogo = (CircleImageView) findView(R.id.tokenLogoImageView);
            tokenName = (TextView) findView(R.id.tokenNameTextView);
            fromTip= (TextView) findView(R.id.fromTip);
            fromAddress = (TextView) findView(R.id.fromAddress);
            messageText = (TextView) findView(R.id.messageTextView);
            summaryText = (TextView) findView(R.id.summaryTextView);
            flagImage = (ImageView) findView(R.id.flagImageView);
            codeFlagImage = (ImageView) findView(R.id.codeFlagImageView);
            amountText = (TextView) findView(R.id.amountTextView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle option) {
            bind((PocketDetail) data, option);
        }

        public void bind(@Nullable PocketDetail data, @NonNull Bundle option) {
            // A null pocket leaves the header views unchanged.
            if (data == null) {
                return;
            }
            tokenName.setText(StringUtil.splitAddress(data.pocketTokenName));

            // An empty or null message hides the line, and a present one is shown wrapped in
            // double quotes.
            if (TextUtils.isEmpty(data.pocketMessage)){
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(String.format("\"%s\"", data.pocketMessage));
            }
            // Type 1 hides the giver fields. Both branches show the total amount the same way,
            // reading it from the adapter's pocketDetail, which is the same object this header was
            // bound with.
            if( detailType == 1){
                fromAddress.setVisibility(View.GONE);
                fromTip.setVisibility(View.GONE);
                // The total arrives as an integer string. A value BigInteger cannot parse throws
                // NumberFormatException.
                String amount = TokenBalanceUtil.subunitToBase(new BigInteger(pocketDetail.pocketTotalAmount), pocketDetail.pocketDecimals).toPlainString();
                amountText.setText(String.format("%s %s", amount, data.pocketSymbol));
            }else {
                fromAddress.setVisibility(View.VISIBLE);
                fromTip.setVisibility(View.VISIBLE);
                // The giver address passes through ethAddress2NewAddress before splitAddress
                // shortens it for display.
                fromAddress.setText(String.format(getString(R.string.placeholder_from), StringUtil.splitAddress(AddressUtil.ethAddress2NewAddress(data.giverAddress))));
                String amount = TokenBalanceUtil.subunitToBase(new BigInteger(pocketDetail.pocketTotalAmount), pocketDetail.pocketDecimals).toPlainString();
                amountText.setText(String.format("%s %s", amount, data.pocketSymbol));
            }
            // Receive type 1 gets the average icon, and any other value gets the random icon.
            if (data.pocketReceiveType == 1) {
                flagImage.setImageResource(R.mipmap.icon_average);
            } else {
                flagImage.setImageResource(R.mipmap.icon_random);
            }
            // Only pocket type 2 shows the code flag. It is hidden otherwise, so a recycled header
            // does not keep it.
            if (data.pocketType == 2) {
                codeFlagImage.setVisibility(View.VISIBLE);
            } else {
                codeFlagImage.setVisibility(View.GONE);
            }

            // Redeem,Refund,Ongoing summary
            if (data.pocketStatus == 2) {
                // Status 2 adds the run-out time to a summary of total copies and amount.
                String transferDay = StringUtil.getTime(data.runOutTime);
                summaryText.setText(String.format(getString(R.string.pocket_summary), data.totalCopies,
                        TokenBalanceUtil.subunitToBase(new BigInteger(data.pocketTotalAmount), data.pocketDecimals).toPlainString(), data.pocketSymbol, transferDay));
            } else if (data.pocketStatus == 1) {
                // Status 1 shows redeemed copies and amount against the totals.
                summaryText.setText(String.format(getString(R.string.text_pocket_ongoing), data.pocketRedeemedCopies, data.totalCopies,
                        TokenBalanceUtil.subunitToBase(new BigInteger(data.pocketRedeemedAmount), data.pocketDecimals).toPlainString(),
                        TokenBalanceUtil.subunitToBase(new BigInteger(data.pocketTotalAmount), data.pocketDecimals), data.pocketSymbol));
            } else {
                // Any status other than 1 or 2 shows the copies not redeemed: 10 total copies with
                // 7 redeemed gives 3.
                int number = data.totalCopies - data.pocketRedeemedCopies;
                summaryText.setText(String.format(getString(R.string.complete_back_placeholder),
                        number + "",
                        TokenBalanceUtil.subunitToBase(new BigInteger(data.pocketTotalAmount), data.pocketDecimals), data.pocketSymbol));
            }

            // AB uses a bundled icon. Other symbols load a logo through Picasso from a URL built
            // from the token address, with a placeholder shown meanwhile.
            if (data.pocketSymbol.equals("AB")) {
                tokenLogo.setImageResource(R.drawable.ic_newton_coin);
            } else {
                String tokenLogoUrl = StringUtil.getTokenLogo(data.pocketTokenAddress);
                Picasso.get()
                        .load(tokenLogoUrl)
                        .placeholder(R.drawable.ic_placeholder_token)
                        .into(tokenLogo);
            }
        }
    }

    /**
     * An inner class, so bind can read currentAddress.
     */
    private class ReceivedMessageViewHolder extends BaseHolder {

        EasyCopyTextView nameText;
        TextView redeemAmountText;
        TextView timeText;
        ImageView luckyImage;

        public ReceivedMessageViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
            nameText = (EasyCopyTextView) findView(R.id.nameTextView);
            redeemAmountText = (TextView) findView(R.id.redeemAmountTextView);
            timeText = (TextView) findView(R.id.timeTextView);
            luckyImage = (ImageView) findView(R.id.luckyImageView);
        }

        @Override
        public void bind(@Nullable Object data, @NonNull Bundle option) {
            bind((PocketDetail.ReceivedMessage) data, option);
        }

        public void bind(@Nullable PocketDetail.ReceivedMessage data, @NonNull Bundle option) {
            // A null message leaves the row unchanged.
            if (data == null) {
                return;
            }
            // The contact lookup is given the current address and the receipt address. An empty
            // result falls back to the raw receipt address.
            String contactName = StringUtil.getContactName(currentAddress, data.receiptAddress);
            nameText.setText(TextUtils.isEmpty(contactName) ? data.receiptAddress : contactName);
            // The integer receipt amount is scaled by the message's own decimals and then
            // formatted before the symbol is appended.
            redeemAmountText.setText(String.format("%s %s", StringUtil.formatAmount(TokenBalanceUtil.subunitToBase(new BigInteger(data.receiptAmount), data.pocketDecimals).toPlainString()), data.pocketSymbol));
            timeText.setText(TimeUtils.getDateTime(data.receiptTime));
            // INVISIBLE rather than GONE keeps the marker's space whether it is shown or not.
            luckyImage.setVisibility(data.isLucky ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
