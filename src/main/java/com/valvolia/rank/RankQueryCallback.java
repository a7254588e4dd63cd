/*
 * Response handler for RankUtil.queryRankValue; the tag field receives the queried value, and
 * deliverOwnRank stores it as the result's name.
 */
package com.valvolia.rank;

import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.utils.ResponseCallback;

final class RankQueryCallback implements ResponseCallback
{
    final String tag;
    final IRankResultListener listener;
    
    RankQueryCallback(final String tag, final IRankResultListener listener)
    {
        this.tag = tag;
        this.listener = listener;
    }
    
    @Override
    public void onError(final String s)
    {
        // An error is treated like an empty body, so the listener gets value 0 and the placeholder
        // rank 1000000.
        RankUtil.deliverOwnRank(null, tag, listener);
    }
    
    @Override
    public void onResponse(final byte[] array)
    {
        RankUtil.deliverOwnRank(array, tag, listener);
    }
}
