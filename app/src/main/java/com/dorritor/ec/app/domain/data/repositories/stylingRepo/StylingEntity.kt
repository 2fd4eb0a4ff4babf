package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A styling the user has saved: a staff styling (ugcId) or an official one (styleId), with its picture. */
@Entity
data class StylingEntity(
    @PrimaryKey val stylingId: String,
    val isStaffStyling: Boolean,
    val imageUrl: String?
)
