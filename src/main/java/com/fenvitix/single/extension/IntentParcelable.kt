/*
 * Reads typed Parcelable and Serializable values from Intent, Bundle and Parcel across Android
 * versions. On API 34 and above, each function calls the class-taking overload with the reified
 * T::class.java. Below that, it calls the older untyped getter and casts with as?, so a stored
 * value of another type yields null instead of throwing. The functions are inline with reified T
 * so the class token exists at runtime.
 */
package com.fenvitix.single.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Extension functions for Intent, Bundle, Parcel for retrieving parcelable and serializable objects
 */
inline fun <reified T : Parcelable> Intent.parcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra<Parcelable>(key) as? T
    }

inline fun <reified T : Parcelable> Bundle.parcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable<Parcelable>(key) as? T
    }

inline fun <reified T : Parcelable> Bundle.parcelableArrayListCompat(
    key: String
): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableArrayList(key, T::class.java)
    } else {
        // Below API 34 the element type is inferred from the return type and no element is
        // checked, so a list holding other Parcelable types comes back as it is.
        getParcelableArrayList(key)
    }
}

inline fun <reified T : Parcelable> Intent.parcelableArrayListCompat(
    key: String
): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableArrayListExtra(key, T::class.java)
    } else {
        getParcelableArrayListExtra(key)
    }
}

inline fun <reified T : Serializable> Intent.serializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }

inline fun <reified T : Serializable> Bundle.serializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getSerializable(key, T::class.java)
    } else {
        getSerializable(key) as? T
    }

/**
 * The given ClassLoader is used on both paths, and a null loader is passed straight through.
 */
inline fun <reified T : Parcelable> Parcel.readParcelableCompat(loader: ClassLoader?): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        readParcelable(loader, T::class.java)
    } else {
        readParcelable<Parcelable>(loader) as? T
    }
