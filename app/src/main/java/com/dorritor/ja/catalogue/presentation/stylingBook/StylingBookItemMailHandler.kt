/*
 * Shows the mail entries of one response in the styling book item list, or a no-data message when
 * the response has none. As a function object, each invoke handles one response and takes the type
 * name from the serializable it was built with.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.io.Serializable

class StylingBookItemMailHandler(
    private val serializable: Serializable,
    private val fragment: StylingBookItemFragment,
    private val view: View,
    private val titleName: String?
) : (HttpMailBinResponse) -> Unit {
    override fun invoke(httpMailBinResponse: HttpMailBinResponse) {
        if (httpMailBinResponse.resp.isNotEmpty()) {
            // serializable must be a HttpMailTypeBinResponse.Resp; any other type makes this cast
            // throw ClassCastException.
            val typeName: String = (serializable as HttpMailTypeBinResponse.Resp).typeName
            val mailBinRespAdapter = StylingBookItemAdapter(httpMailBinResponse, typeName)
            // This is null while the fragment has no view, and the list is then left without a
            // layout manager or adapter.
            val recyclerView: RecyclerView? = fragment.view?.findViewById(R.id.styling_book_item_recycler_view)
            if (recyclerView != null) {
                recyclerView.layoutManager = LinearLayoutManager(fragment.context)
            }
            if (recyclerView != null) {
                recyclerView.adapter = mailBinRespAdapter
            }
        } else {
            val noDataView: TextView = view.findViewById(R.id.styling_book_no_data)
            // Only en_GB builds the text from titleName; every other language uses the
            // no_more_notification string.
            noDataView.text =
                if (LanguageUtil.getLanguage() == "en_GB") "No $titleName" else
                    fragment.resources.getString(R.string.no_more_notification)
            noDataView.visibility = View.VISIBLE
        }
    }
}
