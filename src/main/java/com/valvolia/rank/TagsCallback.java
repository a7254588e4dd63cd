/*
 * Handles the reply to RankUtil.requestTags by copying every key and its string value from the
 * returned JSON object into the shared RankUtil.tags map.
 */
package com.valvolia.rank;

import com.valvolia.utils.ResponseCallback;
import com.valvolia.utils.SysUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class TagsCallback implements ResponseCallback
{
    @Override
    public void onError(final String s)
    {
        // Failures are only logged, so tags keeps its old content and getTag still answers
        // "unknown" for missing keys.
        SysUtil.log(s);
    }

    @Override
    public void onResponse(final byte[] array)
    {
        if (array != null) {
            try {
                final JSONObject jsonObject = new JSONObject(new String(array));
                final Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    final String s = keys.next();
                    // Entries are merged, not replaced: keys that a later reply leaves out keep
                    // their earlier names.
                    RankUtil.tags.put(s, jsonObject.getString(s));
                }
            }
            catch (JSONException ex) {
                // If getString fails partway through, the keys copied before the failure stay in
                // tags.
                ex.printStackTrace();
            }
        }
    }
}
