/*
 * Gson target for a round's id and its start and end timestamps, plus next_start_ts and
 * next_end_ts, with all times as longs.
 */
package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class RoundInfo {
    @SerializedName("round_id")
    public int roundId;
    @SerializedName("start_ts")
    public long startTime;
    @SerializedName("end_ts")
    public long endTime;
    @SerializedName("next_start_ts")
    public long nextStartTime;
    @SerializedName("next_end_ts")
    public long nextEndTime;

}
