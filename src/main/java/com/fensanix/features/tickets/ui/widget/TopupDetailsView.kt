/*
 * A text view that mirrors the ticket of the screen's TopupViewModel while it is attached. On
 * attach it finds the lifecycle owner and the view model store owner from the view tree and
 * collects state in the owner's lifecycle scope. On detach it cancels that collection, so
 * attaching again starts a new one.
 */
package com.fensanix.features.tickets.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.fensanix.features.tickets.ui.viewmodel.TopupViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Shows the ticket of the screen's [TopupViewModel] (created by the activity before this attaches). */
class TopupDetailsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var job: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If either owner is missing, the view stays blank and starts no collection.
        val owner = findViewTreeLifecycleOwner() ?: return
        val viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner() ?: return)[TopupViewModel::class.java]
        // A null ticket clears the text; otherwise the name and balance go on separate lines, and
        // any null part is left out.
        job = viewModel.state.onEach { text = it.ticket?.run { listOfNotNull(name, balance).joinToString("\n") } }.launchIn(owner.lifecycleScope)
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }
}
