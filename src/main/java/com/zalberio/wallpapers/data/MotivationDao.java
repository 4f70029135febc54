/*
 * Declares the writes and reads that MotivationDaoImpl carries out on the motivation table.
 */
package com.zalberio.wallpapers.data;

import androidx.lifecycle.LiveData;

import com.zalberio.wallpapers.data.remote.DailyMotivation;
import com.zalberio.wallpapers.data.remote.DashboardCard;

import java.util.List;

/**
 * Motivation cards: written in bulk, read as the DailyMotivation of one day and content type.
 */
public interface MotivationDao {

    void insert(List<DashboardCard> items);

    /**
     * Blocking read that returns null when no row matches.
     */
    DailyMotivation getMotivation(int day, int type);

    /**
     * Re-queries whenever the motivation table changes.
     */
    LiveData<DailyMotivation> observeMotivation(int day, int type);
}
