package com.dorritor.ec.app.domain.domain.entities.home

/** The CMS sections of a page, in order. */
class CommonSectionDataBinResponse(val success: Boolean?, val msgCode: String?, val dataList: List<Section>?) {
    /** One CMS block: its type, its place (sectionId up to 10 on top), its product category and props. */
    class Section(val sectionId: Int?, val componentType: String?, val subcategoryCode: String?, val props: List<Prop>?)

    class Prop(val categoryTitle: String?)
}
