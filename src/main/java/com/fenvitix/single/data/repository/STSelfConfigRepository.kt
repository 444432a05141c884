/*
 * Gets the API service by injection and defines no members of its own.
 */
package com.fenvitix.single.data.repository

import com.fenvitix.single.data.remote.STApiService
import javax.inject.Inject

class STSelfConfigRepository @Inject constructor(
    private val apiService: STApiService
) {

}
