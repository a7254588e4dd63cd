/*
 * Completion handler for RankUtil.submitRankScore: success and error both call the listener's
 * no-argument onResult, and the reply body is never read.
 */
package com.valvolia.rank;

import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.utils.ResponseCallback;

final class SubmitScoreCallback implements ResponseCallback
{
    final IRankResultListener listener;
    
    SubmitScoreCallback(final IRankResultListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public void onError(final String s)
    {
        // A null listener is allowed, and then the score submission completes without notifying
        // anyone.
        if (this.listener != null)
        {
            this.listener.onResult();
        }
    }
    
    @Override
    public void onResponse(final byte[] array)
    {
        if (this.listener != null)
        {
            this.listener.onResult();
        }
    }
}
