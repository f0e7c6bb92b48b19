/*
 * Shows a horizontal list of blur effects and passes the one the user taps to the hosting
 * activity. onAttach requires the host to implement BlurEffectCallback, and onCreateView inflates
 * the binding. onViewCreated then gets the view model, builds the adapter and starts observing, in
 * that order, because the binding and viewModel are lateinit. The adapter's rows come straight
 * from BlurEffectsList, while the view model's copy is only observed for logging. A tap travels
 * from the adapter to onBlurEffectClick and on to the host.
 */
package com.meltadex.manuablur.library.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltadex.manuablur.library.adapters.BlurEffectItemClickListener
import com.meltadex.manuablur.library.adapters.BlurEffectsAdapter
import com.meltadex.manuablur.library.data.BlurEffectsList
import com.meltadex.manuablur.library.databinding.FragmentBlurEffectListBinding
import com.meltadex.manuablur.library.listeners.BlurEffectCallback
import com.meltadex.manuablur.library.modals.BlurEffect

class BlurEffectListFragment : Fragment(), BlurEffectItemClickListener {
    private lateinit var blurEffectListBinding: FragmentBlurEffectListBinding
    private var blurEffectCallback: BlurEffectCallback? = null
    private var blurEffectsAdapter: BlurEffectsAdapter? = null
    private lateinit var viewModel: BlurEffectListViewModel

    companion object {
        fun newInstance(): BlurEffectListFragment {
            return BlurEffectListFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement BlurEffectCallback fails this cast, and the
            // ClassCastException is rethrown as a RuntimeException with a clearer message.
            blurEffectCallback = context as BlurEffectCallback?
        } catch (e: Exception) {
            throw RuntimeException("Must implement the BlurEffectCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the returned root is attached by the fragment machinery
        // itself.
        blurEffectListBinding = FragmentBlurEffectListBinding.inflate(layoutInflater)
        return blurEffectListBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the model and its list are created once and survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(BlurEffectListViewModel::class.java)
        setBlurEffectListRecyclerView()
        setObserver()
    }

    private fun setBlurEffectListRecyclerView() {
        blurEffectsAdapter = BlurEffectsAdapter(this)
        blurEffectListBinding.rvBlurEffects.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        blurEffectListBinding.rvBlurEffects.adapter = blurEffectsAdapter
        blurEffectListBinding.rvBlurEffects.itemAnimator = DefaultItemAnimator()
        blurEffectListBinding.rvBlurEffects.isNestedScrollingEnabled = true

        // This builds a fresh list of six effects, separate from the list the view model holds.
        blurEffectsAdapter?.setEntries(BlurEffectsList.getBlurEffectsList())
    }

    private fun setObserver() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; the
        // value is already set, so it logs a size of 6 once the view starts.
        viewModel.blurEffectList.observe(viewLifecycleOwner) {
            Log.e("BlurEffectsFragment", "EffectsListSie : " + it.size)
        }
    }

    override fun onBlurEffectClick(blurEffect: BlurEffect) {
        // Forwards the effect unchanged; before onAttach has run the callback is null, and the
        // safe call then drops the tap.
        blurEffectCallback?.onBlurEffectChangeCallback(blurEffect)
    }
}
