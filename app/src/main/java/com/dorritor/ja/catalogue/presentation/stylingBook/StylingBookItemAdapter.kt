/*
 * Binds the entries of an HttpMailBinResponse into RecyclerView rows, one row per element of resp,
 * and sends a tap on a row to the detail screen. onCreateViewHolder picks one of two row layouts
 * from AppUtils.isGu(), and MyViewHolder looks up the row's views once. onBindViewHolder fills in
 * the title and a creation time shifted to local time. It then hands the whole response, the row's
 * position and typeName to StylingBookItemDetailFragment through a navigation Bundle.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import java.math.BigInteger
import java.util.Calendar

class StylingBookItemAdapter(
    private val responseList: HttpMailBinResponse,
    private val typeName: String,
) : RecyclerView.Adapter<StylingBookItemAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(if (AppUtils.isGu())R.layout.styling_book_item_recycler_fragment_gu else R.layout.styling_book_item_recycler_fragment, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return responseList.resp.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (AppUtils.isGu()) {
            holder.textViewMsgTitle.text = typeName
            holder.textViewMsgTitle.visibility = View.VISIBLE
        }
        holder.textViewTitle.text = responseList.resp[position].title
        // Keeps only the text before the first dot, which drops fractional seconds, and turns
        // every T into a space so the value reads as date, space, time. Case is ignored, so a
        // lowercase t is replaced too.
        var createTime = responseList.resp[position].createTime.split(".")[0].replace("T", " ", true)
        // If parsing returns null, the row falls back to 0 and shows the epoch plus the offset.
        // rawOffset leaves out daylight saving, so a zone eight hours ahead of UTC always adds
        // 28,800,000 ms; BigInteger does the addition before it is converted back to a Long.
        val createMillis = DateUtil.getStringToDate2(createTime)
        // shift the parsed time by the device's raw time zone offset
        var localMillis = BigInteger((createMillis ?: 0L).toString()).add(BigInteger(Calendar.getInstance().timeZone.rawOffset.toString()))
        holder.textViewDate.text = DateUtil.getLongToDate(localMillis.toLong())

        // These keys must match the ones StylingBookItemDetailFragment.onCreate reads. The full
        // list travels with the index, so the detail screen looks up resp[index] itself.
        val bundle = Bundle().apply {
            putSerializable("stylingList",responseList)
            putInt("index",position)
            putString("typeName",typeName)
        }
        if (responseList.resp.isEmpty()) {
            holder.noDataView.visibility = View.VISIBLE
        }

        holder.detailClickLayout.setOnClickListener {
            holder.itemView.findNavController().navigateWithoutCrash(R.id.action_stylingBookItemFragment_to_stylingBookItemDetailFragment, bundle)
        }
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // init ui
        val textViewMsgTitle: TextView = itemView.findViewById(R.id.item_recycler_msg)
        val textViewTitle: TextView = itemView.findViewById(R.id.item_recycler_title)
        val textViewDate: TextView = itemView.findViewById(R.id.item_recycler_date)
        val noDataView: TextView = itemView.findViewById(R.id.styling_book_no_data)
        val detailClickLayout: ConstraintLayout = itemView.findViewById(R.id.item_recycler_detail_click)
        val itemRecyclerViewContext : Context = itemView.context
    }


}
