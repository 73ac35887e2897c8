/*
 * Drives a two-page ViewPager of node cards: each page inflates the same card layout, looks up its
 * views into shared fields, and fills them from the NodeCard at that position. The card's isMe
 * flag picks one of two binders, and each binder walks a fixed chain of state checks and stops at
 * the first match. A match shows a tip with at most one action, and a card that matches none shows
 * the full node or vote details. Taps go to an OnNodeCardActionListener set by the caller. Both
 * cards must arrive through setDatas before pages bind; with fewer than two cards a page is
 * returned without being added to the container.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.ixribex.newpay.android.data.entity.common.NodeCard;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.StringUtil;

public class CommunityNodePagerAdapter extends PagerAdapter {

    private String TAG = "CommunityNodePagerAdapter";

    private Context context;
    /**
     * Raw list of NodeCard objects, cast at bind time, with index 0 feeding the first page and
     * index 1 the second. setDatas stores the caller's reference, so the list is shared with the
     * caller, not copied.
     */
    private ArrayList datas = new ArrayList();

    /**
     * These view fields are overwritten by each instantiateItem call, so they point at the most
     * recently inflated page. The binders and bindClickListeners depend on running in the same
     * call, right after the lookups.
     */
    TextView nodeNameTextView;
    TextView rankTextView;
    TextView voteDetailTextView;
    TextView nodeDetailTextView;
    TextView tipContentTextView;
    TextView applyNodeTextView;
    TextView createNewIdTextView;
    TextView recoverNewIdTextView;
    TextView quitVoteTextView;
    TextView reApplyNodeTextView;
    ConstraintLayout containerLayout;
    TextView nodeTypeNameTextView;
    TextView lockedTextView;
    ImageView nodeTypeIconView;
    ImageView lockIconView;
    /**
     * Stays null until setOnItemClickListener is called. Every handler checks it, so taps before
     * then do nothing.
     */
    private OnNodeCardActionListener listener;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        // Context is taken from the container on each page build. bindMyCard and bindVoteCard read
        // drawables and strings through it, so it must be set before they run.
        context = container.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view is added to the container only below, once the data
        // check passes.
        View view = inflater.inflate(R.layout.item_community_node_card, container, false);


        nodeTypeNameTextView = view.findViewById(R.id.nodeTypeNameTextView);
        nodeTypeIconView = view.findViewById(R.id.nodeTypeIcon);
        lockedTextView = view.findViewById(R.id.lockedTextView);
        lockIconView = view.findViewById(R.id.lockIcon);

        nodeNameTextView = view.findViewById(R.id.nodeNameTextView);
        rankTextView = view.findViewById(R.id.rankTextView);
        voteDetailTextView = view.findViewById(R.id.voteDetailTextView);
        nodeDetailTextView = view.findViewById(R.id.nodeDetailTextView);
        tipContentTextView = view.findViewById(R.id.tipContentTextView);

        applyNodeTextView = view.findViewById(R.id.applyNodeTextView);
        createNewIdTextView = view.findViewById(R.id.createNewId);
        reApplyNodeTextView = view.findViewById(R.id.reApplyNodeTextView);
        recoverNewIdTextView = view.findViewById(R.id.recoverNewId);
        quitVoteTextView = view.findViewById(R.id.quitVoteTextView);

        containerLayout = view.findViewById(R.id.containerLayout);

        // Both cards (vote and node) must be present before anything is bound
        if (datas == null || datas.size() < 2) {
            // This early return skips addView, so the page stays empty. Because getItemPosition
            // returns POSITION_NONE, the page is rebuilt on the next notifyDataSetChanged from
            // setDatas.
            return view;
        }

        // Position indexes the list directly, and getPageTitle titles position 0 with text_my_vote
        // and position 1 with text_my_node. The card's isMe flag, not the position, decides which
        // binder runs.
        NodeCard card = (NodeCard) datas.get(position);
        // Binding and listener setup run before addView, and both read the view fields assigned
        // just above.
        bindCard(card);
        bindClickListeners(card);

        container.addView(view);

        return view;
    }

    private void bindClickListeners(NodeCard card) {
        // Create, recover and quit need no card, so they use method references. The other four
        // capture this page's card in a lambda, so the listener gets the card bound here even
        // after the view fields are reassigned for the other page.
        createNewIdTextView.setOnClickListener(this::onCreateNewIdClick);
        recoverNewIdTextView.setOnClickListener(this::onRecoverNewIdClick);
        nodeDetailTextView.setOnClickListener(view -> onNodeDetailClick(card, view));
        voteDetailTextView.setOnClickListener(view -> onVotedDetailClick(card, view));
        applyNodeTextView.setOnClickListener(view -> onApplyNodeClick(card, view));
        reApplyNodeTextView.setOnClickListener(view -> onReapplyNodeClick(card, view));
        quitVoteTextView.setOnClickListener(this::onQuitVoteClick);
    }

    private void onCreateNewIdClick(View view) {
        if (this.listener != null) listener.onCreateNewIdClicked();
    }

    private void onRecoverNewIdClick(View view) {
        if (this.listener != null) listener.onRecoverNewIdClicked();
    }

    private void onNodeDetailClick(NodeCard card, View view) {
        if (this.listener != null) listener.onNodeDetailClicked(card);
    }

    private void onVotedDetailClick(NodeCard card, View view){
        if (this.listener != null) listener.onVotedDetailClicked(card);
    }

    private void onApplyNodeClick(NodeCard card, View view){
        if (this.listener != null) listener.onApplyNodeClicked(card);
    }

    private void onReapplyNodeClick(NodeCard card, View view){
        if (this.listener != null) listener.onReapplyNodeClicked(card);
    }

    private void onQuitVoteClick(View view){
        if (this.listener != null) listener.quitVote();
    }


    /**
     * Shows or hides the node name, node type icon, locked amount text and lock icon together.
     * nodeTypeNameTextView is not toggled here.
     */
    private void setActionsVisible(boolean visible) {
        nodeNameTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        nodeTypeIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        lockedTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        lockIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * isMe true selects the node card with the cup background; false selects the vote card with
     * the star background.
     */
    private void bindCard(NodeCard card) {
        if (card.isMe) {
            bindMyCard(card);
        } else {
            bindVoteCard(card);
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: no newid, missing profile, empty
     * candidateNodeId, candidateStatus 3, candidateStatus -2, and otherwise the full node view.
     * For example, hasNewid true with a profile, a candidateNodeId and status 3 shows only the tip
     * and the reapply action.
     */
    private void bindMyCard(NodeCard card) {
        containerLayout.setBackground(context.getResources().getDrawable(R.mipmap.img_card_cup));
        // Without a newid no later state applies, so only the create-newid tip and its action
        // show.
        if (!card.hasNewid) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            reApplyNodeTextView.setVisibility(View.GONE);
            recoverNewIdTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_create_newid_for_node);
            createNewIdTextView.setVisibility(View.VISIBLE);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }
        ProfileInfo profileInfo = card.profileInfo;
        // A newid with no profile loaded gets the recover prompt instead of the create prompt.
        if (profileInfo == null) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            createNewIdTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            recoverNewIdTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_recover_newid_for_node);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }

        // TextUtils.isEmpty is true for both null and "", and either case shows the apply-node tip
        // and action.
        if (TextUtils.isEmpty(profileInfo.candidateNodeId)) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.VISIBLE);
            recoverNewIdTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            reApplyNodeTextView.setVisibility(View.GONE);
            tipContentTextView.setText(R.string.text_not_node_tip);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }

        // Only statuses 3 and -2 have their own screens. Any other value falls through to the full
        // node view.
        final int candidateStatus = card.profileInfo.candidateStatus;
        if (candidateStatus == 3) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            reApplyNodeTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_tip_for_replay);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }
        if (candidateStatus == -2) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            reApplyNodeTextView.setVisibility(View.GONE);
            tipContentTextView.setText(R.string.text_tip_pending_for_candidate);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }
        // In the full node view the name and node detail show, while vote detail, the tip and the
        // create and recover actions hide.
        nodeNameTextView.setVisibility(View.VISIBLE);
        nodeDetailTextView.setVisibility(View.VISIBLE);
        voteDetailTextView.setVisibility(View.GONE);
        applyNodeTextView.setVisibility(View.GONE);
        tipContentTextView.setVisibility(View.GONE);
        createNewIdTextView.setVisibility(View.GONE);
        recoverNewIdTextView.setVisibility(View.GONE);

        nodeNameTextView.setText(card.profileInfo.candidateNodeName);
        quitVoteTextView.setVisibility(View.GONE);

        // A negative rank hides the rank line. Otherwise the rank is inserted as a string into
        // placeholder_rank, so rank 5 fills the placeholder with "5".
        if (card.profileInfo.candidateRank < 0) {
            rankTextView.setVisibility(View.GONE);
        } else {
            rankTextView.setVisibility(View.VISIBLE);
            rankTextView.setText(String.format(StringUtil.getString(R.string.placeholder_rank), "" + card.profileInfo.candidateRank));
        }

        setActionsVisible(true);
        // Partner nodes get " / " and the partnership_node string appended after the type name
        // from StringUtil.getNodeTypeName.
        if (card.profileInfo.candidateIsPartnerNode) {
            nodeTypeNameTextView.setText(StringUtil.getNodeTypeName(card.profileInfo.candidateNodeType) + " / " + context.getString(R.string.partnership_node));
        } else {
            nodeTypeNameTextView.setText(StringUtil.getNodeTypeName(card.profileInfo.candidateNodeType));
        }
        // amount is formatted with %s through its toString, so an amount of 100 shows as "100 AB".
        lockedTextView.setText(String.format("%s AB", card.amount));
    }

    /**
     * Follows the same first-match chain as bindMyCard but keys on voteStatus: no newid, missing
     * profile, then statuses -2, -3 and 0, and otherwise the full vote view.
     */
    private void bindVoteCard(NodeCard card) {
        containerLayout.setBackground(context.getResources().getDrawable(R.mipmap.img_card_star));
        if (!card.hasNewid) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            recoverNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);

            tipContentTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_create_newid_for_vote);
            createNewIdTextView.setVisibility(View.VISIBLE);
            setActionsVisible(false);
            return;
        }
        ProfileInfo profileInfo = card.profileInfo;
        if (profileInfo == null) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            createNewIdTextView.setVisibility(View.GONE);
            tipContentTextView.setVisibility(View.VISIBLE);
            recoverNewIdTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_recover_newid_for_vote);
            quitVoteTextView.setVisibility(View.GONE);

            setActionsVisible(false);
            return;
        }
        int voteStatus = card.profileInfo.voteStatus;

        if (voteStatus == -2) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            recoverNewIdTextView.setVisibility(View.GONE);

            tipContentTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_tip_pending_for_candidate);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);
            setActionsVisible(false);
            return;
        }
        // Status -3 is the only tip state that also shows the quit-vote action, which is routed to
        // listener.quitVote.
        if (voteStatus == -3) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            recoverNewIdTextView.setVisibility(View.GONE);

            tipContentTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_vote_stale);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.VISIBLE);
            setActionsVisible(false);
            return;
        }
        // Status 0 shows the no-vote tip with no action.
        if (voteStatus == 0) {
            nodeNameTextView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
            voteDetailTextView.setVisibility(View.GONE);
            nodeDetailTextView.setVisibility(View.GONE);
            applyNodeTextView.setVisibility(View.GONE);
            recoverNewIdTextView.setVisibility(View.GONE);

            tipContentTextView.setVisibility(View.VISIBLE);
            tipContentTextView.setText(R.string.text_no_vote);
            createNewIdTextView.setVisibility(View.GONE);
            quitVoteTextView.setVisibility(View.GONE);
            setActionsVisible(false);
            return;
        }
        nodeNameTextView.setVisibility(View.VISIBLE);
        // As on the node card, a negative rank hides the rank line.
        rankTextView.setVisibility(card.profileInfo.voteRank < 0 ? View.GONE : View.VISIBLE);
        // The full vote view shows vote detail and hides node detail, the reverse of the node
        // card.
        voteDetailTextView.setVisibility(View.VISIBLE);
        nodeDetailTextView.setVisibility(View.GONE);
        applyNodeTextView.setVisibility(View.GONE);
        tipContentTextView.setVisibility(View.GONE);
        recoverNewIdTextView.setVisibility(View.GONE);
        createNewIdTextView.setVisibility(View.GONE);

        quitVoteTextView.setVisibility(View.GONE);

        nodeNameTextView.setText(card.profileInfo.voteNodeName);
        // The rank text is set here even when the line above hid it for a negative rank.
        rankTextView.setText(String.format(StringUtil.getString(R.string.placeholder_rank), "" + card.profileInfo.voteRank));

        setActionsVisible(true);
        lockedTextView.setText(String.format("%s AB", card.amount));
        if (card.profileInfo.voteIsPartnerNode) {
            nodeTypeNameTextView.setText(StringUtil.getNodeTypeName(card.profileInfo.voteNodeType) + " / " + context.getString(R.string.partnership_node));
        } else {
            nodeTypeNameTextView.setText(StringUtil.getNodeTypeName(card.profileInfo.voteNodeType));
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the exact view that instantiateItem returned, because the adapter keeps no cache
        // of pages.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    @Override
    public int getCount() {
        // The count is fixed at two whatever the list size, and instantiateItem guards against a
        // shorter list.
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, which is how setDatas refreshes cards already on screen.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on the position. Any position other than 0 or 1 falls back to the
        // PagerAdapter default.
        if (position == 0) {
            return StringUtil.getString(R.string.text_my_vote);
        } else if (position == 1) {
            return StringUtil.getString(R.string.text_my_node);
        }
        return super.getPageTitle(position);
    }

    public void setDatas(ArrayList<NodeCard> datas) {
        // Keeps the caller's list reference, so later edits to that list appear only after the
        // next notifyDataSetChanged.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnNodeCardActionListener listener) {
        this.listener = listener;
    }

    public void clear() {
        // Empties the shared list in place without notifying, so pages already shown keep their
        // bound content until the next rebuild.
        datas.clear();
    }

    /**
     * Callbacks for the card actions. Methods that take a NodeCard receive the card bound to the
     * page that was tapped.
     */
    public interface OnNodeCardActionListener {
        void onCreateNewIdClicked();

        void onRecoverNewIdClicked();

        void onNodeDetailClicked(NodeCard nodeCard);

        void onVotedDetailClicked(NodeCard nodeCard);

        void onApplyNodeClicked(NodeCard nodeCard);

        void onReapplyNodeClicked(NodeCard nodeCard);

        void quitVote();
    }
}
