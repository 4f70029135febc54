/*
 * Lets the user view and change the daily reminder through NotificationViewModel. The layout is
 * bound with this fragment as its presenter. Observers registered in onActivityCreated keep
 * reminderTime current and pass each enabled value back to the view model. Tapping the reminder
 * opens a TimePickerDialog preset to the last observed time, and the chosen hour and minute go to
 * viewModel.setReminderTime.
 */
package com.zalberio.wallpapers.ui.motivation

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalberio.wallpapers.binding.ReminderItemBinding
import com.zalberio.wallpapers.boxing.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ReminderFragment : Fragment(), KodeinAware {

    override val kodein by kodein()

    private val viewModelFactory: NotificationViewModelFactory by instance()
    private val viewModel by viewModels<NotificationViewModel> { viewModelFactory }
    /**
     * Assigned only by the reminder time observer; a click before the first value arrives would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var reminderTime: Pair<Int, Int>
    private lateinit var binding: ReminderItemBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so the view lifecycle exists here, and both
        // observers stop when the view is destroyed.
        viewModel.enabled.observe(viewLifecycleOwner, Observer(::onNotificationsEnabledChanged))
        viewModel.reminderTime.observe(viewLifecycleOwner, Observer(::onReminderTimeChanged))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.notification_fragment,
            container,
            false
        )
        binding.apply {
            // The binding's LiveData updates follow the fragment's lifecycle here, not the view's
            // lifecycle used by the observers.
            lifecycleOwner = this@ReminderFragment
            setPresenter(this@ReminderFragment)
            setViewModel(this@ReminderFragment.viewModel)
        }
        return binding.root
    }

    private fun onNotificationsEnabledChanged(enabled: Boolean) {
        // Every emitted value is passed back to the view model, including a current value
        // delivered as soon as observation starts.
        viewModel.setEnabled(enabled)
    }

    private fun onReminderTimeChanged(time: Pair<Int, Int>) {
        this.reminderTime = time
    }

    private fun showTimePicker(hour: Int, minute: Int) {
        // The final false turns off 24-hour mode, so the dialog shows AM/PM, but the listener
        // still receives the hour in the range 0 to 23.
        val timePicker =
            TimePickerDialog(requireContext(), TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                onTimeSet(view, hour, minute)
            }, hour, minute, false)
        timePicker.show()
    }

    private fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        viewModel.setReminderTime(hour, minute)
    }

    fun onReminderClicked(view: View) {
        // For example, a stored 19:05 opens the picker at 7:05 PM.
        showTimePicker(reminderTime.first, reminderTime.second)
    }

    companion object

}
