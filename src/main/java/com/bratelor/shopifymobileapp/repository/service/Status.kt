/*
 * Three singleton states, Success, Error and Loading; the private constructor allows no other
 * subclasses.
 */
package com.bratelor.shopifymobileapp.repository.service

abstract class Status private constructor() {
    object Success : Status()

    object Error : Status()

    object Loading : Status()
}
