/*
 * A compound home-button view that inflates a layout with an icon, a badge dot and a count text,
 * then applies its XML attributes for the dot, the count and the icon. Later calls toggle the dot,
 * change the count, and tint or swap the icon. Every call goes through the nullable binding, so on
 * a view built with the one-argument constructor, which skips init, they all do nothing.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.HomeBtnIconLayoutBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.visibilityOrInvisible

class HomeBtnIcon : ConstraintLayout {
    /**
     * Null until init inflates the layout.
     */
    private var binding : HomeBtnIconLayoutBinding? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init(context,attrs)
    }

    private fun init(context: Context, attrs: AttributeSet){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.home_btn_icon_layout,this,true)

        context.obtainStyledAttributes(attrs, R.styleable.HomeBtnIcon).apply {
            val showDot = getBoolean(R.styleable.HomeBtnIcon_showDot, false)
            val number  = getString(R.styleable.HomeBtnIcon_num)

            // When AppUtils.isGu() is true, the dot drawable is replaced before it is shown;
            // otherwise the layout's own drawable stays.
            if (showDot&& AppUtils.isGu()){
                binding?.homeBtnDot?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_badge_dot_gu))
            }
            binding?.homeBtnDot?.visibilityOrInvisible(showDot)
            number?.let {
                setNum(it)
            }
            val drawable = getDrawable(R.styleable.HomeBtnIcon_icon)
            binding?.homeBtnIcon?.let {
                Glide.with(it).load(drawable).into(it)
            }
            // Recycle only after every attribute is read, because the TypedArray can't be used
            // afterwards.
            recycle()
        }
    }

    fun hideDot(){
        binding?.homeBtnDot?.visibilityOrInvisible(false)
    }

    fun showDot(){
        if (AppUtils.isGu()){
            binding?.homeBtnDot?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_badge_dot_gu))
        }
        binding?.homeBtnDot?.visibilityOrInvisible(true)
    }

    /**
     * Shows the number as decimal text that is always visible; for example, 12 becomes "12".
     */
    fun setNum(num : Int){
        setNum("$num")
    }

    /**
     * When visible is false, the text is hidden but the string is still set, so a later show
     * reveals it.
     */
    fun setNum(num : String,visible : Boolean = true){
        binding?.homeBtnDotCarNum?.visibilityOrInvisible(visible)
        binding?.homeBtnDotCarNum?.text = num

        // GU: tighten the vertical padding of the count
        if (AppUtils.isGu()){
            binding?.homeBtnDotCarNum?.setPadding(0,AppUtils.dp2px(-5),0,AppUtils.dp2px(-5))
        }

    }

    fun changeColor(isHome : Boolean){
        if (isHome){
            binding?.homeBtnIcon?.setColorFilter(Color.WHITE)
        }else{
            binding?.homeBtnIcon?.setColorFilter(Color.BLACK)
        }
    }

    fun setIcon(iconId : Int){
        binding?.homeBtnIcon?.let {
            Glide.with(it).load(iconId).into(it)
        }
    }
}
