package com.bratelor.shopifymobileapp.commons.rxBus

/** Events sent through EventBus: a screen reopens itself for another product or collection. */
sealed class Event {
    data class ProductEvent(val productId: String?) : Event()
    data class CollectionEvent(val handle: String?, val title: String?, val id: String?) : Event()
}
