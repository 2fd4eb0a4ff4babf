/*
 * Shows message-box entries in a RecyclerView. Each row gets a circle-cropped icon, subject, body,
 * a yyyy/MM/dd date and a "new" tag, and tapping a row marks the message read, asks the view model
 * for the list again, passes the message's transition to MainActivity and logs an analytics event.
 * The adapter keeps a reference to the list it is given, so when the fragment refills that list
 * and calls notifyDataSetChanged, these rows update. Read state lives in the local
 * DeliveryIdHelper store: the click path inserts into it and binding reads all of it to decide the
 * tag. sendEvent turns the transition string into the UTM fields of that event.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryEntity
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryIdHelper
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageBoxAdapter(
    private val list: MutableList<HttpMessageBoxBinResponse.Message>,
    private val viewModel: MessageBoxViewModel,
    private val messageParams: HashMap<String, Any>,
    private val fragment: Fragment
) : RecyclerView.Adapter<MessageBoxAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.message_recycler_item, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding a recycled row does not
     * search the view tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImageView: ImageView = itemView.findViewById(R.id.message_icon)
        val titleView: TextView = itemView.findViewById(R.id.message_right_name)
        val contentView: TextView = itemView.findViewById(R.id.message_right_content)
        val dateView: TextView = itemView.findViewById(R.id.message_right_date)
        val tagView: TextView = itemView.findViewById(R.id.message_right_tag)
        val messageBody: LinearLayout = itemView.findViewById(R.id.message_body)
        val itemContext: Context = itemView.context
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Glide loads into this row's ImageView, so a recycled row's earlier image request is
        // replaced by this position's icon.
        Glide.with(holder.itemView.context)
            .load(list[position].content.icon_path)
            .apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
            .into(holder.iconImageView)
        
        holder.titleView.text = list[position].content.subject
        holder.contentView.text = list[position].content.body
        // Every bind reads every stored read record, and each record's deliveryId is compared with
        // this row's delivery_id below.
        var messageIdList: MutableList<DeliveryEntity?>? =
            DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance()).dao.getAll()
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // delivery_datetime is in seconds, and appending "000" as text turns it into milliseconds.
        // For example, 1234 becomes "1234000", which can be compared with Date().time and passed
        // to the formatter.
        val deliveryDatetime = "${list[position].delivery_datetime}000"
        val current = Date().time
        
//        如果小于3天，并且本地缓存没有，显示new 
        if (current - deliveryDatetime.toLong() < 86400000*3) {
            holder.tagView.visibility = View.VISIBLE
            messageIdList?.let {
                for (item in messageIdList) {
                    if (item!!.deliveryId == list[position].delivery_id) holder.tagView.visibility = View.GONE
                }
            }
        } else {
            // Set explicitly because a recycled row may still show the tag from the position it
            // held before.
            holder.tagView.visibility = View.GONE
        }
        
        // Formats the same millisecond value used in the age check, so the shown date and the
        // "new" decision agree.
        holder.dateView.text = format.format(deliveryDatetime.toLong())

        holder.messageBody.setOnClickListener {
            val deliveryId = list[position].delivery_id
            val transition = list[position].transition

            // remember the message as read
            fragment.lifecycleScope.launch {
                // The insert is launched in the fragment's lifecycle scope, not awaited, so it may
                // finish before or after the request on the next line.
                DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance()).dao.insert(DeliveryEntity(deliveryId = deliveryId))
            }
            // Requesting again with the stored parameters makes the fragment's observer refill the
            // shared list and recompute the tab's red circle.
            viewModel.doRequestMessageData(messageParams)

            // Only a MainActivity host gets handlePush. Any other activity skips that step, but
            // the analytics event below is still sent.
            when (val activity = fragment.requireActivity()) {
                is MainActivity -> {
                    activity.run {
                        handlePush(transition)
                    }
                }
            }
            sendEvent(transition, holder.itemContext, "$deliveryId")
        }
    }

    /**
     * Reads the five utm_* query values from the transition string and logs them with the delivery
     * id. Each value is an empty string when its key is absent, so a query holding only
     * utm_source=mail gives source "mail" and four empty strings.
     */
    private fun sendEvent(path: String, context: Context, deliveryId: String) {
        var url = path
        // Decodes only when a percent sign appears, so plain paths are used as they are.
        if (path.contains("%")) {
            url = UrlEncodeUtil.toURLDecoder(path)
        }
        
        var target: Uri? = null
        // If "utm" appears nowhere in the text, target stays null and all five fields stay empty.
        if (url.contains("utm")) {
            target = Uri.parse(url)
        }
        
        var medium = ""
        var source = ""
        var campaign = ""
        var content = ""
        var term = ""
        
        target?.run {
            medium = getQueryParameter("utm_medium").orEmpty()
            source = getQueryParameter("utm_source").orEmpty()
            campaign = getQueryParameter("utm_campaign").orEmpty()
            content = getQueryParameter("utm_content").orEmpty()
            term = getQueryParameter("utm_term").orEmpty()
        }
        
        FirebaseHelper(context).sendMessageBoxPushEvent(
            deliveryId, medium, source, campaign, content, term
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
