package com.zalberio.wallpapers.ui.motivation;

import kotlin.Pair;

/**
 * The reminder time travels as an (hour, minute) pair; setReminderTime takes the same two values
 * separately.
 */
public interface NotificationSettingsManager {

	boolean isEnabled();

	Pair<Integer, Integer> getReminderTime();

	String formatReminderTime(Pair<Integer, Integer> reminderTime);

	void setEnabled(boolean enabled);

	void setReminderTime(int hour, int minute);
}
