/*
 * Keeps single string fields, encoded with DataCodec under DataCodec.codecKey(), in one of two
 * stores and decodes them on the way back. The three-string methods keep fields inside one JSON
 * object held in CacheStore under the cache key. The Context methods keep fields through
 * PrefsStore. Every method does nothing, or returns null, when the key or field name is blank,
 * when nothing is stored, or when any Throwable is thrown. Only the CacheStore pair locks on the
 * class, because writing there means reading, merging and rewriting the whole object.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CacheStore;
import unnamed.DataCodec;
import unnamed.PrefsStore;
import unnamed.TextCheck;

public class a
{

    // Stores an encoded field inside the JSON object kept under cacheKey.
    public static void a(String cacheKey, String fieldName, String data)
    {
        // The lock makes read, merge and write one step between the two CacheStore methods, so two
        // writers of different fields under one key can't drop each other's field.
        synchronized (a.class)
        {
            if (TextCheck.isBlank(cacheKey) || TextCheck.isBlank(fieldName))
            {
                return;
            }

            try
            {
                String originData = CacheStore.read(cacheKey);
                JSONObject jsonObject = new JSONObject();

                if (TextCheck.isNotBlank(originData))
                {
                    try
                    {
                        // Stored text that won't parse is replaced by an empty object, so the new
                        // field is saved but any older fields under this key are lost.
                        jsonObject = new JSONObject(originData);
                    }
                    catch (Exception e)
                    {
                        jsonObject = new JSONObject();
                    }
                }

                // A field already stored under this name is overwritten; other fields in the
                // object are kept.
                jsonObject.put(fieldName, DataCodec.encode(DataCodec.codecKey(), data));
                CacheStore.write(cacheKey, jsonObject.toString());
            }
            catch (Throwable e)
            {
            }
        }
    }

    /**
     * Returns the decoded field, or null when the key or name is blank, nothing is cached, the
     * field is missing or blank, or decoding throws.
     */
    public static String a(String cacheKey, String fieldName)
    {
        synchronized (a.class)
        {
            if (TextCheck.isBlank(cacheKey) || TextCheck.isBlank(fieldName))
            {
                return null;
            }

            try
            {
                String originData = CacheStore.read(cacheKey);

                if (TextCheck.isBlank(originData))
                {
                    return null;
                }

                JSONObject jsonObject = new JSONObject(originData);
                // getString throws when the field is absent; the catch below turns that into a
                // null result.
                String storedValue = jsonObject.getString(fieldName);

                if (TextCheck.isBlank(storedValue))
                {
                    return null;
                }

                storedValue = DataCodec.decode(DataCodec.codecKey(), storedValue);
                return storedValue;
            }
            catch (Throwable e)
            {
            }

            return null;
        }
    }

    /**
     * Encodes one value and passes PrefsStore a map holding only that field; a null Context or any
     * thrown error leaves the store unchanged.
     */
    public static void a(Context c, String cacheKey, String fieldName, String fieldValue)
    {
        if (TextCheck.isBlank(cacheKey) || TextCheck.isBlank(fieldName))
        {
            return;
        }

        if (null == c)
        {
            return;
        }

        try
        {
            String fv = DataCodec.encode(DataCodec.codecKey(), fieldValue);
            Map<String, String> fieldS = new HashMap<String, String>();
            fieldS.put(fieldName, fv);
            PrefsStore.putAll(c, cacheKey, fieldS);
        }
        catch (Throwable e)
        {
        }
    }

    public static String a(Context c, String cacheKey, String fieldName)
    {
        if (null == c)
        {
            return null;
        }

        if (TextCheck.isBlank(cacheKey) || TextCheck.isBlank(fieldName))
        {
            return null;
        }

        try
        {
            // The "" default makes a missing field blank, so it returns null below instead of
            // being decoded.
            String fv = PrefsStore.getString(c, cacheKey, fieldName, "");

            if (TextCheck.isBlank(fv))
            {
                return null;
            }

            fv = DataCodec.decode(DataCodec.codecKey(), fv);
            return fv;
        }
        catch (Throwable e)
        {
        }

        return null;
    }
}
