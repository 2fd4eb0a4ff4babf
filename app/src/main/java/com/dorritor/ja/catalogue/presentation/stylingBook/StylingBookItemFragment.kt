/*
 * On view creation the fragment reads its category argument and hands it, with this fragment and
 * the view, to StylingBookItemMailHandler. It then asks StylingBookItemViewModel for page 1. The
 * results arrive only through mailLiveData.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.R
import dagger.hilt.android.AndroidEntryPoint

/** The first page of the mails of one category, the argument "mailType" (a HttpMailTypeBinResponse.Resp). */
@AndroidEntryPoint(Fragment::class)
class StylingBookItemFragment : Hilt_StylingBookItemFragment() {

    private val viewModel: StylingBookItemViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.styling_book_item_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // mailType is missing or of another type.
        val mailType = requireArguments().getSerializable("mailType") as HttpMailTypeBinResponse.Resp
        viewModel.mailLiveData.observe(viewLifecycleOwner, StylingBookItemMailHandler(mailType, this, view, mailType.typeName))
        // Requested on every view creation, so returning to the screen reloads page 1 with
        // PAGE_SIZE (20) items.
        viewModel.doGetMail(emptyMap(), mailType.msgCode, 1, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
