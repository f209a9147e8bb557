/*
 * Persists three things in MMKV's default instance: the identification history as a JSON array of
 * records under one key, and completed vaccine ids and favourite breed ids, each as a JSON array
 * under its own key. Each mutator
 * loads the current state, changes it, writes it back and returns what it wrote, so callers can
 * show the stored state directly. History thumbnails are JPEG files under filesDir/dog_history,
 * and their files are deleted when their records are trimmed, removed or cleared. When MMKV can't
 * be obtained, loads return empty collections and writes are skipped.
 */
package com.norbelia.dog.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class DogLocalStore {
    public static final int $stable = 0;
    private static final String KEY_IDENTIFY_HISTORY = "dog_identify_history_v1";
    private static final String KEY_COMPLETED_VACCINES = "dog_completed_vaccines_v1";
    private static final String KEY_FAVORITES = "dog_favorite_breeds_v1";
    /**
     * History is kept newest first; addHistoryRecord drops records past this count and deletes
     * their thumbnails.
     */
    private static final int MAX_HISTORY_COUNT = 20;
    public static final DogLocalStore INSTANCE = new DogLocalStore();
    
    private DogLocalStore() {
        super();
    }
    
    /**
     * Any failure to get the default instance yields null, so each caller treats the store as
     * empty or skips its write.
     */
    private final MMKV kv() {
        try {
            return MMKV.defaultMMKV();
        } catch (Throwable e) {
            return null;
        }
    }
    
    /**
     * Records missing an id or breedId are skipped. Confidence defaults to 85 and is clamped to
     * 1..100, so a stored 150 reads as 100 and a stored 0 as 1. A missing timestamp reads as 0.
     */
    public final List<IdentifyHistoryRecord> loadHistory() {
        MMKV mmkv = kv();
        if (mmkv != null) {
            String json = mmkv.decodeString(KEY_IDENTIFY_HISTORY, null);
            if (json != null) {
                ArrayList<IdentifyHistoryRecord> records = new ArrayList<>();
                // The try surrounds the whole loop, so a parse error keeps only the records read
                // before it, and unparsable text gives an empty list.
                try {
                    JSONArray array = new JSONArray(json);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = array.optJSONObject(i);
                        if (object != null) {
                            String id = object.optString("id", "");
                            String breedId = object.optString("breedId", "");
                            if (id.length() != 0) {
                                if (breedId.length() != 0) {
                                    String thumbPath = object.optString("thumbPath", "");
                                    // saveHistory stores a missing thumbnail as "", which turns
                                    // back into null here.
                                    if (StringsKt.isBlank(thumbPath)) {
                                        thumbPath = null;
                                    }
                                    int confidencePercent = RangesKt.coerceIn(object.optInt("confidencePercent", 85), 1, 100);
                                    long timestampMs = object.optLong("timestampMs", 0L);
                                    // Drop thumbnails whose file no longer exists.
                                    String existingThumb = thumbPath != null && new File(thumbPath).exists() ? thumbPath : null;
                                    records.add(new IdentifyHistoryRecord(id, breedId, confidencePercent, timestampMs, existingThumb));
                                }
                            }
                        }
                    }
                } catch (Exception e) {}
                return records;
            }
        }
        return CollectionsKt.emptyList();
    }
    
    /**
     * A null thumbPath is written as "", which loadHistory reads back as null. Any error while
     * building or saving is rethrown unchecked through sneakyThrow.
     */
    private final void saveHistory(List<IdentifyHistoryRecord> list) {
        try {
            JSONArray array = new JSONArray();
            for (IdentifyHistoryRecord record : list) {
                JSONObject object = new JSONObject();
                object.put("id", record.getId());
                object.put("breedId", record.getBreedId());
                object.put("confidencePercent", record.getConfidencePercent());
                object.put("timestampMs", record.getTimestampMs());
                String thumbPath = record.getThumbPath();
                if (thumbPath == null) {
                    thumbPath = "";
                }
                object.put("thumbPath", thumbPath);
                array.put(object);
            }
            MMKV mmkv = kv();
            if (mmkv != null) {
                mmkv.encode(KEY_IDENTIFY_HISTORY, array.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Writes the bitmap as a JPEG at quality 82 named after the record id and returns its absolute
     * path, or null on any Exception.
     */
    private final String saveThumbnail(Context context, String id, Bitmap bitmap) {
        try {
            File dir = new File(context.getFilesDir(), "dog_history");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, id + ".jpg");
            // Scale down so the longer side is at most 240 px.
            int width = RangesKt.coerceAtLeast(bitmap.getWidth(), 1);
            int height = RangesKt.coerceAtLeast(bitmap.getHeight(), 1);
            // 1200x800 gives scale 0.2 and a 240x160 image; 100x50 gives min(1, 2.4) = 1 and keeps
            // the original size.
            float scale = Math.min(1.0F, 240.0F / Math.max(width, height));
            int targetWidth = RangesKt.coerceAtLeast((int) (width * scale), 1);
            int targetHeight = RangesKt.coerceAtLeast((int) (height * scale), 1);
            Bitmap scaled;
            // Scales within 1% of 1 keep the original bitmap, so a 242x100 image (scale about
            // 0.992) is saved at 242 px.
            if (scale < 0.99F) {
                scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            } else {
                scaled = bitmap;
            }
            FileOutputStream stream = new FileOutputStream(file);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, 82, stream);
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            CloseableKt.closeFinally(stream, null);
            // Only the scaled copy made here is recycled; the caller's bitmap is left untouched.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Adds a record with id "rec_" plus the current millisecond time and that same timestamp,
     * clamps confidence to 1..100, and returns the saved list.
     */
    public final List<IdentifyHistoryRecord> addHistoryRecord(Context context, String breedId, int confidencePercent, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = "rec_" + currentTimeMillis;
        // A null bitmap or a failed save leaves the record with no thumbnail.
        String thumbPath = bitmap != null ? INSTANCE.saveThumbnail(context, id, bitmap) : null;
        IdentifyHistoryRecord record = new IdentifyHistoryRecord(id, breedId, RangesKt.coerceIn(confidencePercent, 1, 100), currentTimeMillis, thumbPath);
        List<IdentifyHistoryRecord> records = CollectionsKt.toMutableList(loadHistory());
        // Index 0 holds the newest record, which makes the cap below drop the oldest.
        records.add(0, record);
        List trimmed;
        // With 20 stored records the new one makes 21, so the record at index 20, the oldest,
        // loses its thumbnail file and is dropped.
        if (records.size() > MAX_HISTORY_COUNT) {
            for (IdentifyHistoryRecord old : records.subList(MAX_HISTORY_COUNT, records.size())) {
                INSTANCE.deleteThumbQuietly(old.getThumbPath());
            }
            trimmed = CollectionsKt.toList(records.subList(0, MAX_HISTORY_COUNT));
        } else {
            trimmed = CollectionsKt.toList(records);
        }
        saveHistory(trimmed);
        return trimmed;
    }
    
    /**
     * Deletes thumbnails of all loaded records before removing the history key, and returns an
     * empty list to match the store.
     */
    public final List<IdentifyHistoryRecord> clearHistory() {
        for (IdentifyHistoryRecord record : loadHistory()) {
            INSTANCE.deleteThumbQuietly(record.getThumbPath());
        }
        MMKV mmkv = kv();
        if (mmkv != null) {
            mmkv.removeValueForKey(KEY_IDENTIFY_HISTORY);
        }
        return CollectionsKt.emptyList();
    }
    
    public final Set<String> loadCompletedVaccines() {
        return loadIdSet(KEY_COMPLETED_VACCINES);
    }

    /**
     * Favourite breed ids, kept the same way as the completed vaccine ids.
     */
    public final Set<String> loadFavorites() {
        return loadIdSet(KEY_FAVORITES);
    }

    public final Set<String> toggleFavorite(String breedId) {
        return toggleId(KEY_FAVORITES, breedId);
    }

    public final Set<String> toggleVaccineCompleted(String vaccineId) {
        return toggleId(KEY_COMPLETED_VACCINES, vaccineId);
    }

    /**
     * Blank ids are skipped, duplicates collapse into one entry, and the LinkedHashSet keeps the
     * stored order.
     */
    private Set<String> loadIdSet(String key) {
        MMKV mmkv = kv();
        if (mmkv != null) {
            String json = mmkv.decodeString(key, null);
            if (json != null) {
                LinkedHashSet<String> ids = new LinkedHashSet<>();
                try {
                    JSONArray array = new JSONArray(json);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        String id = array.optString(i, "");
                        if (!StringsKt.isBlank(id)) {
                            ids.add(id);
                        }
                    }
                } catch (Exception e) {}
                return ids;
            }
        }
        return SetsKt.emptySet();
    }
    
    /**
     * Every record with a matching id is dropped and has its thumbnail deleted. The remaining list
     * is saved even when nothing matched.
     */
    public final List<IdentifyHistoryRecord> removeHistoryRecord(String id) {
        List<IdentifyHistoryRecord> history = loadHistory();
        ArrayList<IdentifyHistoryRecord> removed = new ArrayList<>();
        for (IdentifyHistoryRecord record : history) {
            if (Intrinsics.areEqual(record.getId(), id)) {
                removed.add(record);
            }
        }
        for (IdentifyHistoryRecord record : removed) {
            INSTANCE.deleteThumbQuietly(record.getThumbPath());
        }
        ArrayList<IdentifyHistoryRecord> remaining = new ArrayList<>();
        for (IdentifyHistoryRecord record : history) {
            if (!Intrinsics.areEqual(record.getId(), id)) {
                remaining.add(record);
            }
        }
        saveHistory(remaining);
        return remaining;
    }
    
    /**
     * add returns false when the id is already present, which triggers the removal: {a, b} toggled
     * with b gives {a}, and toggled with c gives {a, b, c}. The whole set is rewritten and
     * returned.
     */
    private Set<String> toggleId(String key, String id) {
        Set<String> ids = CollectionsKt.toMutableSet(loadIdSet(key));
        if (!ids.add(id)) {
            ids.remove(id);
        }
        JSONArray array = new JSONArray();
        for (String storedId : ids) {
            array.put(storedId);
        }
        MMKV mmkv = kv();
        if (mmkv != null) {
            mmkv.encode(key, array.toString());
        }
        return ids;
    }
    
    private final void deleteThumbQuietly(String path) {
        // Null or blank paths are ignored, and a failed delete is swallowed so callers carry on.
        if (path != null && !StringsKt.isBlank(path)) {
            try {
                new File(path).delete();
            } catch (Exception e) {}
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
