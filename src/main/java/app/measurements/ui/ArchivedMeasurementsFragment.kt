/*
 * Inflates the archive layout, keeps its RecyclerView and observes indexLiveData through a
 * DataObserver bound to this fragment with selector 1. The RecyclerView's adapter is cleared again
 * in onDestroy.
 */
package app.measurements.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.observers.DataObserver
import com.talsaria.solbero.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing archived measurements.
 */
class ArchivedMeasurementsFragment : Fragment() {

    var adapter: ArchiveListAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * Resolved lazily through Koin on first access, which happens in onCreateView when the
     * observer is registered.
     */
    val viewModel: IndexViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_archived_measurements, container, false)

        recyclerView = rootView.findViewById(R.id.archive_recyclerview)

        // Observe index data changes
        viewModel.indexLiveData.observe(viewLifecycleOwner, DataObserver(this, 1))

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches whatever adapter is set so the RecyclerView stops holding it once the fragment
        // is destroyed.
        recyclerView?.setAdapter(null)
    }
}
