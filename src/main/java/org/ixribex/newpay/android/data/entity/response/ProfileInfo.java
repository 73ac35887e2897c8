package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * NewID profile: the identity itself, the phone it is bound to, the invite code, and the node the
 * user votes for or stands as candidate for. The access key comes with the NewID when it is
 * created and is then kept on this device with the avatar's local path.
 *
 * Status codes: voteStatus and candidateStatus 3 means the vote or candidacy has ended;
 * candidateRank -1 means not ranked.
 */
public class ProfileInfo {

    @SerializedName("newid")
    public String newid;
    @SerializedName("address")
    public String address;
    @SerializedName("name")
    public String name;
    @SerializedName("access_key")
    public String accessKey;
    @SerializedName("avatar_path")
    public String avatarPath;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("cellphone")
    public String cellphone;
    @SerializedName("invite_code")
    public String inviteCode;
    @SerializedName("is_organizer")
    public boolean isOrganizer;
    @SerializedName("is_in_counting")
    public boolean isInCounting;

    @SerializedName("vote_node_id")
    public String voteNodeId;
    @SerializedName("vote_node_name")
    public String voteNodeName;
    @SerializedName("vote_node_type")
    public int voteNodeType;
    @SerializedName("vote_status")
    public int voteStatus;
    @SerializedName("vote_rank")
    public int voteRank;
    @SerializedName("vote_is_partner_node")
    public boolean voteIsPartnerNode;
    @SerializedName("can_vote_add")
    public boolean canVoteAdd;
    @SerializedName("can_vote_change")
    public boolean canVoteChange;

    @SerializedName("candidate_node_id")
    public String candidateNodeId;
    @SerializedName("candidate_node_name")
    public String candidateNodeName;
    @SerializedName("candidate_node_type")
    public int candidateNodeType;
    @SerializedName("candidate_status")
    public int candidateStatus;
    @SerializedName("candidate_rank")
    public int candidateRank;
    @SerializedName("candidate_is_partner_node")
    public boolean candidateIsPartnerNode;
    @SerializedName("can_candidate_add")
    public boolean canCandidateAdd;

    /**
     * Takes what the server knows from a freshly fetched profile, keeping the fields held only on
     * this device (accessKey, avatarPath) and the local address.
     */
    public void updateNewIdProfile(ProfileInfo remote) {
        if (remote == null) {
            return;
        }
        newid = remote.newid;
        name = remote.name;
        countryCode = remote.countryCode;
        cellphone = remote.cellphone;
        inviteCode = remote.inviteCode;
        isOrganizer = remote.isOrganizer;
        isInCounting = remote.isInCounting;

        voteNodeId = remote.voteNodeId;
        voteNodeName = remote.voteNodeName;
        voteNodeType = remote.voteNodeType;
        voteStatus = remote.voteStatus;
        voteRank = remote.voteRank;
        voteIsPartnerNode = remote.voteIsPartnerNode;
        canVoteAdd = remote.canVoteAdd;
        canVoteChange = remote.canVoteChange;

        candidateNodeId = remote.candidateNodeId;
        candidateNodeName = remote.candidateNodeName;
        candidateNodeType = remote.candidateNodeType;
        candidateStatus = remote.candidateStatus;
        candidateRank = remote.candidateRank;
        candidateIsPartnerNode = remote.candidateIsPartnerNode;
        canCandidateAdd = remote.canCandidateAdd;
    }

    @Override
    public String toString() {
        return "ProfileInfo{" +
                "newid='" + newid + '\'' +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", voteNodeId='" + voteNodeId + '\'' +
                ", voteStatus=" + voteStatus +
                ", candidateNodeId='" + candidateNodeId + '\'' +
                ", candidateStatus=" + candidateStatus +
                '}';
    }
}
