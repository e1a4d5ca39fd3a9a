/*
 * Shows one event transaction in a fragment, reading its title and payload from the transaction
 * stream of a TransactionViewModel built on the activity-scoped SharedTransactionViewModel. The
 * options menu offers search, which highlights the query in the payload, and sharing of the
 * transaction as text or a file. onCreateView must run before onViewCreated and onQueryTextChange,
 * since both write through the lateinit binding.
 */
package app.core

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.ui.BaseChuckerActivity
import kotlinx.coroutines.launch

/**
 * @property viewBinding binding of the fragment's layout.
 * @property sharedViewModel Shared [SharedTransactionViewModel] to get the selected transaction.
 * @property transactionViewModel [TransactionViewModel] to show the selected transaction details.
 */
internal class EventTransactionFragment : Fragment(), SearchView.OnQueryTextListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: TransactionEventBinding
    /**
     * Activity-scoped, so fragments of one activity see the same selected transaction.
     */
    private val sharedViewModel: SharedTransactionViewModel by activityViewModels {
        SharedTransactionViewModelFactory()
    }
    /**
     * Its factory reads sharedViewModel, so first access creates the shared model too.
     */
    private val transactionViewModel: TransactionViewModel by viewModels {
        SharedViewModelFactory(sharedViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.share_curl).isVisible = false
        val searchItem: MenuItem = menu.findItem(R.id.search)
        searchItem.isVisible = true
        // Query edits arrive in onQueryTextChange; the view starts collapsed to its icon.
        val searchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        searchView.setOnQueryTextListener(this)
        searchView.setIconifiedByDefault(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = TransactionEventBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share_text -> {
                val shareAsTextAction = { transaction: EventTransaction ->
                    HttpTransactionSharer(transaction)
                }
                // Read once, so a transaction not yet emitted gives a toast instead of a share.
                val transaction = transactionViewModel.transaction.value

                if (transaction == null) {
                    (activity as BaseChuckerActivity).showToast(getString(R.string.chucker_request_not_ready))
                } else {
                    val sharable = shareAsTextAction.invoke(transaction)
                    // Launched on the fragment lifecycle scope, so it is cancelled if the fragment
                    // is destroyed.
                    lifecycleScope.launch {
                        startActivity(sharable.shareAsText(requireActivity()))
                    }
                }
                true
            }
            R.id.share_file -> {
                val shareAsFileAction: suspend (EventTransaction) -> HttpTransactionSharer = { transaction ->
                    HttpTransactionSharer(transaction)
                }

                lifecycleScope.launch {
                    // A missing transaction does nothing here, unlike the toast in text sharing.
                    val transaction = transactionViewModel.transaction.value ?: return@launch
                    startActivity(shareAsFileAction.invoke(transaction).shareAsFile(requireActivity()))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Returns false and changes nothing while the transaction or its payload is null.
        transactionViewModel.transaction.value?.payload?.let { payload ->
            if (newText.isNotEmpty()) {
                // A non-empty query is highlighted yellow on red; an empty one restores the plain
                // payload.
                viewBinding.payloadText.text = TextHighlighter.highlightWithDefinedColors(
                    payload,
                    newText,
                    highlightedTextColor = Color.YELLOW,
                    highlightedBackgroundColor = Color.RED,
                )
            } else {
                viewBinding.payloadText.text = payload
            }
            return true
        }
        return false
    }

    /**
     * Returning false lets SearchView run its default submit action; matching already happens on
     * each text change.
     */
    override fun onQueryTextSubmit(query: String?) = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Collected on the view lifecycle scope, so collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            transactionViewModel.transaction.collect { transaction ->
                viewBinding.toolbarTitle.text = transaction?.title ?: "No Title"
                viewBinding.payloadText.text = transaction?.payload ?: "No Payload"
            }
        }
    }
}
