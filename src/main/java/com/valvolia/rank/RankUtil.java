/*
 * Client for a leaderboard HTTP API at PluginConfig.RANK_API_URL. init stores the Context used to
 * read device identifiers and requests the tag names, which TagsCallback writes into the static
 * tags map. Each fetch, submit or query method sends an "a" action plus the app id and passes the
 * reply to its own callback class. That class parses the reply with parseRankList or
 * deliverOwnRank and then calls an IRankResultListener. Player values travel as a token built by
 * buildValueToken, which relies on the Context stored by init. parseRankList also records each
 * tag's last server update time for getLastUpdateTime.
 */
package com.valvolia.rank;

import android.content.Context;

import com.valvolia.define.PluginConfig;
import com.valvolia.utils.CodecUtil;
import com.valvolia.utils.DataFormatException;
import com.valvolia.utils.HttpUtil;
import com.valvolia.utils.SysUtil;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankUtil {
    static Context appContext;
    /**
     * Maps a tag to the "lt" number from its last object-shaped list reply; parseRankList writes
     * it and getLastUpdateTime reads it.
     */
    static HashMap lastUpdateTimes = new HashMap<String, Long>(1);
    /**
     * Maps a tag key to its display name. TagsCallback fills it asynchronously, so it has no
     * entries until that reply arrives.
     */
    static HashMap tags;

    static
    {
        tags = new HashMap<String, String>(1);
    }

    // Builds "country$encodedValue$hashOfDeviceIds"
    static String buildValueToken(final String value)
    {
        final HashMap<String, String> imsiImeiAndroidId = SysUtil.getDeviceIds(appContext);
        String token = null;
        try {
            // The three ids are joined with string concatenation, so a null id becomes the text
            // "null" inside the hashed string.
            final String deviceIds = imsiImeiAndroidId.get("imsi") + imsiImeiAndroidId.get("imei") + imsiImeiAndroidId.get("android_id");
            token = Locale.getDefault().getCountry() + "$" + CodecUtil.encode(value.getBytes()) + "$" + SysUtil.hash(deviceIds);
        }
        catch (Exception e) {
            // Any exception from encoding or hashing is printed and the method returns null, and
            // that null becomes the v parameter.
            e.printStackTrace();
        }
        return token;
    }

    public static HashMap getTags()
    {
        return tags;
    }

    public static void init(final Context context)
    {
        RankUtil.appContext = context;
        requestTags(context);
    }

    public static void fetchRankLimited(final String tag, final int start, final int size, final int limit, final boolean w, final IRankResultListener listener)
    {
        // Parameters go as alternating name and value strings: w picks getw or get, s is the
        // start, e is the size and l is the limit.
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new RankPageCallback(tag, listener),
                false, "a", w ? "getw" : "get", "tag", tag, "id", String.valueOf(PluginConfig.CONF_APPID),
                "l", String.valueOf(limit), "s", String.valueOf(start), "e", String.valueOf(size));
    }

    public static void fetchRankRange(final String tag, final int start, final int size, final boolean w, final IRankResultListener listener)
    {
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new RankRangeCallback(tag, listener),
                false, "a", w ? "getw" : "get", "tag", tag, "id", String.valueOf(PluginConfig.CONF_APPID),
                "s", String.valueOf(start), "e", String.valueOf(size));
    }

    public static void submitRankScore(final String tag, final String value, final int score, final int limit, final IRankResultListener listener)
    {
        // The same set action as submitRankValue with an extra l limit; the callback only signals
        // completion and ignores the reply body.
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new SubmitScoreCallback(listener), false,
                "a", "set", "s", String.valueOf(score), "tag", tag, "id",
                String.valueOf(PluginConfig.CONF_APPID), "l", String.valueOf(limit), "v", buildValueToken(value));
    }

    public static void submitRankValue(final String tag, final String value, final int score, final IRankResultListener listener)
    {
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new SubmitValueCallback(listener), false,
                "a", "set", "s", String.valueOf(score), "tag", tag, "id", String.valueOf(PluginConfig.CONF_APPID), "v", buildValueToken(value));
    }

    public static void queryRankValue(final String tag, final String value, final boolean w, final IRankResultListener listener)
    {
        // The callback gets value instead of tag, so the returned rank is labelled with the
        // player's own value.
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new RankQueryCallback(value, listener), false,
                "a", w ? "getw" : "get", "tag", tag, "id", String.valueOf(PluginConfig.CONF_APPID), "v", buildValueToken(value));
    }

    static void deliverOwnRank(final byte[] data, final String value, final IRankResultListener listener) {
        final HashMap<String, String> result = new HashMap<String, String>(0);
        result.put("name", value);
        result.put("country", Locale.getDefault().getCountry());
        // A reply is split on "|" into rank and value, so "12|3400" gives rank 12 and value 3400;
        // a null or empty reply gets the placeholders below.
        if (data != null && data.length > 0) {
            final String s = new String(data);
            final String[] split = s.split("\\|");
            result.put("rank", split[0]);
            result.put("value", split[1]);
        }
        else {
            result.put("value", "0");
            result.put("rank", "1000000");
        }
        listener.onResult(result);
    }

    // The list alternates "country$encodedName" entries with their values;
    // on a parse error after allocation the partly filled array is returned
    static HashMap[] parseRankList(final String tag, final byte[] data, final HashMap[] defaultValue) {
        final String s = new String(data);
        int n = 0;
        HashMap[] array = defaultValue;
        try {
            SysUtil.log(s);
            final JSONArray jsonArray;
            // The reply comes in one of two shapes. An object with "lt" and "lst" also records
            // this tag's update time; otherwise it is a bare array.
            if (!s.isEmpty() && s.charAt(0) == '{') {
                final JSONObject jsonObject = new JSONObject(s);
                RankUtil.lastUpdateTimes.put(tag, jsonObject.getLong("lt"));
                jsonArray = jsonObject.getJSONArray("lst");
            }
            else {
                jsonArray = new JSONArray(s);
            }
            // Entries come in pairs, so the array length is halved: 6 JSON elements give 3 slots.
            array = new HashMap[jsonArray.length() >> 1];
            int i = 0;
            while (i < jsonArray.length()) {
                final HashMap<String, String> entry = new HashMap<String, String>(3);
                // The first element of each pair is split on "$"; index 0 is the country and index
                // 1 is the encoded name passed to CodecUtil.decode.
                final String[] split = jsonArray.getString(i).split("\\$");
                final byte[] nameBytes = CodecUtil.decode(split[1]);
                // A pair whose name decodes to null is skipped, and n only advances on success, so
                // skipped pairs leave null slots at the end of the array.
                if (nameBytes != null) {
                    entry.put("country", split[0]);
                    entry.put("name", new String(nameBytes));
                    entry.put("value", jsonArray.getString(i + 1));
                    array[n++] = entry;
                }
                i += 2;
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        catch (DataFormatException e) {
            e.printStackTrace();
        }
        return array;
    }

    public static String getTag(final String tag)
    {
        // A tag that is missing, or not yet loaded by TagsCallback, maps to the string "unknown".
        return RankUtil.tags.containsKey(tag) ? (String) RankUtil.tags.get(tag) : "unknown";
    }

    public static void requestTags(final Context c)
    {
        HttpUtil.request(false, PluginConfig.RANK_API_URL, new TagsCallback(), false,
                "a", "tags", "id", String.valueOf(PluginConfig.CONF_APPID), "l", SysUtil.getLanguage());
    }

    public static long getLastUpdateTime(final String key)
    {
        long lastUpdateTime;
        if (RankUtil.lastUpdateTimes.containsKey(key)) {
            // parseRankList stores the value as a boxed Long from getLong, so the cast unboxes it.
            lastUpdateTime = (long)RankUtil.lastUpdateTimes.get(key);
        }
        else {
            // 0 means no object-shaped list reply has been parsed for this key yet.
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

    public interface IRankResultListener
    {
        /**
         * The no-argument form signals failures and submit completion. The one-argument form
         * carries either a HashMap array for a list or a single HashMap for a queried rank.
         */
        void onResult();

        void onResult(final Object result);
    }
}
