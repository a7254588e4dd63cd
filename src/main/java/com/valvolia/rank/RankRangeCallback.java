/*
 * Response handler for RankUtil.fetchRankRange, the variant with no limit parameter; it turns the
 * reply into an array of rank entries for the listener.
 */
package com.valvolia.rank;

import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.utils.ResponseCallback;

import java.util.HashMap;

final class RankRangeCallback implements ResponseCallback
{
    final String tag;
    final IRankResultListener listener;
    
    RankRangeCallback(final String tag, final IRankResultListener listener)
    {
        this.tag = tag;
        this.listener = listener;
    }
    
    @Override
    public void onError(final String s)
    {
        // Failures use the no-argument onResult; a successful reply always uses the one-argument
        // form, even when the array is empty.
        this.listener.onResult();
    }
    
    @Override
    public void onResponse(final byte[] array)
    {
        // If there is no body, the listener gets an empty array. parseRankList can also return
        // this default, after storing the tag's update time.
        HashMap[] ranks = new HashMap[0];
        if (array != null) {
            ranks = RankUtil.parseRankList(this.tag, array, ranks);
        }
        this.listener.onResult(ranks);
    }
}
