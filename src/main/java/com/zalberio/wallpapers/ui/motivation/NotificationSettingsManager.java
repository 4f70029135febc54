package com.zalberio.wallpapers.ui.motivation;

import kotlin.Pair;

/**
 * Range travels as a (start, end) pair; setRange takes the same two values separately.
 */
public interface NotificationSettingsManager {

	boolean isEnabled();

	Pair<Integer, Integer> getRange();

	String formatRange(Pair<Integer, Integer> range);

	void setEnabled(boolean enabled);

	void setRange(int start, int end);
}
