/*
 * Adapts the suggested words to rows for a RecyclerView. In each row, the first case-insensitive
 * match of the typed key is coloured red. A tap reports the row's position to the listener, which
 * looks up the word.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R

/** The suggested words, each with the typed key in red; a tap hands on the word's position. */
class AssociativeAdapter(
    private val list: List<String>,
    private val key: String,
    private val listener: AssItemClickListener
) : RecyclerView.Adapter<AssociativeAdapter.ViewHolder>() {

    interface AssItemClickListener {
        fun onItemClickListener(position: Int)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.associative_item_layout, parent, false) as TextView
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val word = SpannableString(list[position])
        // The match ignores case. For example, key "jack" in "Denim Jacket" starts at 6 and
        // colours characters 6 to 9.
        val start = list[position].indexOf(key, ignoreCase = true)
        // No span is set for an empty key or for a word that does not contain the key.
        if (key.isNotEmpty() && start >= 0) {
            word.setSpan(ForegroundColorSpan(Color.RED), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.textView.text = word
        // The position is read at tap time, so a row that moved since binding reports its current
        // place.
        holder.textView.setOnClickListener { listener.onItemClickListener(holder.bindingAdapterPosition) }
    }
}
