/*
 * Reports and clears Glide's image cache for the settings screen. The size is summed over the
 * default disk cache folder under the app's cache directory and shown with a unit. Clearing
 * empties the disk cache on a new thread and the memory cache on the calling thread.
 */
package com.dravevel.android.emergency.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCacheUtil {

    /**
     * Made once when the class loads; it holds no state.
     */
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * @return the size of Glide's disk cache with one decimal and its unit, such as "0.0Byte"
     */
    public String getCacheSize(Context context) {
        double size = getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or GB is reached. For example, 3,670,016
        // bytes takes two steps and reads "3.5MB"; an empty or missing folder reads "0.0Byte".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private long getFolderSize(File file) {
        long size = 0;
        // listFiles gives null for a missing folder or a plain file, which then counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        }
        return size;
    }

    /**
     * Clears the disk cache off the main thread, as Glide requires, and the memory cache on it.
     */
    public void clearImageAllCache(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
        Glide.get(context).clearMemory();
    }
}
