package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A message-box message the user has opened, by its delivery id. */
@Entity
data class DeliveryEntity(@PrimaryKey val deliveryId: Int?)
