/*
 * Plain holder for one node's identity, staked amount, current rank and status, and counts of
 * elected, backup and not-elected rounds, with no SerializedName annotations.
 */
package org.ixribex.newpay.android.data.entity.response;

public class NodeDetail {
    public String address;
    public String nodeName;
    public String website;
    public String amount;
    public String desc;
    public int currentRank;
    public int currentElectedStatus;
    public long startTime;
    public int elected;
    public int backup;
    public int notElected;
    public int totalRound;

    public int currentVoted;


}
