/*
 * Chat participant that implements ChatKit's IUser. @Parcelize generates the parcel code from the
 * four constructor properties, and online is a public property that IUser does not declare.
 */
package com.fenvitix.single.data.model.chat

import android.os.Parcelable
import com.stfalcon.chatkit.commons.models.IUser
import kotlinx.parcelize.Parcelize

/**
 * Chat participant as the ChatKit screens show it.
 */
@Parcelize
class User(
    private val id: String,
    private val name: String?,
    private val avatar: String?,
    val online: Boolean,
) : IUser, Parcelable {
    override fun getId(): String = id
    override fun getName(): String? = name
    override fun getAvatar(): String? = avatar
}
