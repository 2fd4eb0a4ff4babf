/*
 * Models a CMS page reply as nested Serializable data classes: the page holds sections, a section
 * holds Props that hold PropItems, plus optional buttons and a MainPic banner whose Pics carry its
 * media. Being Serializable, the whole tree or any part of it can travel in a Bundle as one value.
 * Only the two isGrid fields are var, so they alone can change on a parsed object without copying
 * it.
 */
package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/** A CMS page: its sections in page order, each drawn by its componentType. */
data class CommonSectionDataBinResponse(
    val dataList: List<Section>
) : Serializable {

    /**
     * Every field is nullable and sectionId defaults to null, so a section lacking any of them
     * still fits this class; a section with 3 tabs of 4 items each has props of size 3, each Prop
     * holding 4 PropItems.
     */
    data class Section(
        val componentType: String?,
        val name: String?,
        val title: String?,
        val subcategoryCode: String?,
        val displayMode: String?,
        val displayFlag: String?,
        val props: List<Prop>?,
        val btn1: Btn?,
        val btn2: Btn?,
        val mainPic: MainPic?,
        val sectionId: Int? = null
    ) : Serializable {

        /** A tab, a line-up entry or a page of the section, with its own items. */
        data class Prop(
            val name: String?,
            val link: String?,
            var isGrid: Boolean?,
            val props: List<PropItem>?,
            val categoryTitle: String? = null
        ) : Serializable {

            /** One image, video or product of a section. */
            data class PropItem(
                val name: String?,
                val productCode: String?,
                val price: String?,
                val url: String?,
                val videoFlag: Int?,
                val coverUrl: String?,
                val link: String?,
                val linkName: String?,
                val approval: String?,
                val inactive: String?,
                val mediaBanner: MediaBanner?,
                var isGrid: Boolean
            ) : Serializable
        }

        /** The texts and logos laid over a full-screen carousel page; each colour is a #RRGGBB string. */
        data class MediaBanner(
            val title: List<String>?,
            val description: List<String>?,
            val modelName: String?,
            val modelNameColor: String?,
            val textColor: String?,
            val copyright: List<String>?,
            val copyrightColor: String?,
            val promotionText: List<String>?,
            val promotionTextColor: String?,
            val prefixPriceText: String?,
            val price: String?,
            val priceColor: String?,
            val dualPrice: String?,
            val dualPriceColor: String?,
            val discount: String?,
            val discountColor: String?,
            val logo: List<Logo>?
        ) : Serializable {
            /** A logo image; ratio is its width over its height. */
            data class Logo(val urlPath: String?, val ratio: Float?) : Serializable
        }

        /**
         * btn1 and btn2 share this class and either may be null, so a section has zero, one or two
         * buttons.
         */
        data class Btn(
            val name: String?,
            val link: String?,
            val title: String?,
            val linkName: String?
        ) : Serializable

        /** The banner of a subcategory block: its media, autoplay interval (ms) and controls. */
        data class MainPic(
            val props: List<Pic>?,
            val showBtn: Int?,
            val frequency: String?,
            val showDot: Int?
        ) : Serializable {
            /**
             * Pic keeps ratio and videoFlag as strings, whereas Logo's ratio is a Float and
             * PropItem's videoFlag an Int, so each needs its own conversion before use.
             */
            data class Pic(
                val ratio: String?,
                val url: String?,
                val videoFlag: String?,
                val coverUrl: String?,
                val link: String?,
                val linkName: String?
            ) : Serializable
        }
    }
}
