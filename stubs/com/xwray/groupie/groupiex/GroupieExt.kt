/** Stand-in for Groupie's Kotlin extensions (com.xwray.groupie.groupiex, which no reachable registry serves). */
package com.xwray.groupie.groupiex

import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

/** adapter += item adds item at the end. */
operator fun GroupieAdapter.plusAssign(item: Item<*>) = add(item)
