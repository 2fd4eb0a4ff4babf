/*
 * Lists the pickup stores in a dialog, with a first row that stands for no store. It observes the
 * StoreViewModel's storeList and asks for a fresh list. Each answer rebuilds the rows, and a tap
 * passes the row's store to onSelected and closes the dialog.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

/** Lists the pickup stores; a tap hands the store (or none, on the first row) back and closes. */
class StoreSelectDialogFragment(
    private val viewModel: ScreenViewModel,
    private val addressViewModel: StoreViewModel,
    private val fragment: CommodityItemFragment,
    private val onSelected: (HttpStorePickupBinResponse.Resp?) -> Unit,
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The observer is registered before the request, so the answer is caught. A list already
        // held shows at once and is redrawn when the new one arrives. Observation ends with the
        // dialog's view.
        addressViewModel.storeList.observe(viewLifecycleOwner) { stores ->
            list.removeAllViews()
            (listOf<HttpStorePickupBinResponse.Resp?>(null) + stores).forEach { store ->
                list.addView(TextView(requireContext()).apply {
                    // The leading null row is labelled with the all string.
                    text = store?.displayName ?: getString(R.string.all)
                    val padding = AppUtils.dp2px(12)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // The choice is passed on before the dialog closes.
                        onSelected(store)
                        dismiss()
                    }
                })
            }
        }
        addressViewModel.getStoreList()
        return list
    }
}
