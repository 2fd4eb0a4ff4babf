/*
 * Turns a (link, label) popup callback into a call on the wider nine-argument buttonClick handler,
 * so a popup button can be wired up with just those two values.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

/**
 * Forwards a popup button tap to buttonClick under the "PopupButton" tag, with the other arguments
 * left blank, null or false.
 */
class CMSPopupButtonClick(
    private val buttonClick: (String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String, Boolean, Boolean) -> Unit
) : (String, String) -> Unit {
    override fun invoke(popupButtonLink: String, popupButtonLabel: String) {
        // An empty link triggers no click.
        if (popupButtonLink.isNotEmpty()) {
            // Argument order matters to buttonClick: the tag comes first, the link second and the
            // label third, and the remaining slots carry nothing for a popup.
            buttonClick.invoke(
                "PopupButton",
                popupButtonLink,
                popupButtonLabel,
                "",
                null,
                null,
                "",
                false,
                false
            )
        }
    }
}
