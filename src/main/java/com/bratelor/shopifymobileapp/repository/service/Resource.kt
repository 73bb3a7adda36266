/*
 * Pairs a Status with optional data and a message, and only error sets the message, with its data
 * defaulting to null. The out variance lets a Resource<String> pass where a Resource<Any?> is
 * expected.
 */
package com.bratelor.shopifymobileapp.repository.service

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.Success, data, null)
        }

        fun <T> error(msg: String, data: T? = null): Resource<T> {
            return Resource(Status.Error, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.Loading, data, null)
        }
    }
}
