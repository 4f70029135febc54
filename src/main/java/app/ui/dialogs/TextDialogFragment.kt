/*
 * Shows a general-purpose alert dialog whose title, text, button label and click callback all
 * travel in the arguments bundle built by newInstance. The callback is a Serializable
 * TrackedReference to a ClickHandler. The positive button invokes the ClickHandler's clickAction
 * through that reference, and onDestroy calls makeWeak on the same reference.
 */
package app.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalberio.wallpapers.binding.DialogTextViewBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.ClickHandler
import com.zalberio.wallpapers.common.TrackedReference

class TextDialogFragment : DialogFragment(){

    companion object Factory {
        fun newInstance(
            title: String,
            text: String,
            positiveBtnText: String,
            callback: TrackedReference<ClickHandler>
        ): TextDialogFragment {
            return TextDialogFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "text" to text,
                    "positiveBtnText" to positiveBtnText,
                    "callback" to callback
                )
            }
        }
    }

    /**
     * The unchecked cast needs the bundle to hold "callback"; after that, a null reference or
     * clickAction makes the click a no-op.
     */
    private fun onPositiveClicked(di: DialogInterface, i: Int){
        (arguments?.getSerializable("callback") as TrackedReference<ClickHandler>)
            .reference
            ?.clickAction
            ?.invoke()
    }

    /**
     * This reads the same TrackedReference that the button uses, so both calls act on one shared
     * callback holder.
     */
    override fun onDestroy() {
        (arguments?.getSerializable("callback") as TrackedReference<ClickHandler>)
            .makeWeak()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This uses the generated bind method, which returns a non-null binding, so no null check
        // is needed here.
        val binding: DialogTextViewBinding =
            DialogTextViewBinding.bind(View.inflate(context, R.layout.dialog_text_view, null))
        return AlertDialog.Builder(context).apply {
            setView(binding.root)
            setTitle(arguments?.getString("title"))
            binding.description.setText(arguments?.getString("text"))
            setPositiveButton(arguments?.getString("positiveBtnText")) { di, i -> onPositiveClicked(di, i) }
        }.create()
    }
}
