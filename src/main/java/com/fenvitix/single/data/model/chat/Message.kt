/*
 * ChatKit message model that implements MessageContentType.Image, so a message with an image
 * reports its URL to the chat list. @JvmOverloads gives Java callers constructors without image
 * and document, which both default to null. @Parcelize generates the parcel code from the
 * constructor properties.
 */
package com.fenvitix.single.data.model.chat

import android.os.Parcelable
import com.stfalcon.chatkit.commons.models.MessageContentType
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Chat screen message (ChatKit); image or document is set when the message carries an attachment.
 */
@Parcelize
class Message @JvmOverloads constructor(
    private val id: String,
    private val user: User,
    private var text: String?,
    private var createdAt: Date,
    var image: Image? = null,
    var document: Document? = null,
) : MessageContentType.Image, Parcelable {

    override fun getId(): String = id
    override fun getText(): String? = text
    override fun getUser(): User = user
    override fun getCreatedAt(): Date = createdAt
    /**
     * Returns null when there is no image or the image has no url, so a message with only a
     * document reports no image.
     */
    override fun getImageUrl(): String? = image?.url

    @Parcelize
    class Image(var url: String?) : Parcelable

    @Parcelize
    class Document(var url: String?, var name: String?) : Parcelable
}
