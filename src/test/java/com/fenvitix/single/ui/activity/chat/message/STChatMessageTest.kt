package com.fenvitix.single.ui.activity.chat.message

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.data.model.chat.Message
import com.fenvitix.single.ui.activity.chat.input.STChatImageInputActivity
import com.fenvitix.single.ui.activity.chat.viewer.image.STChatImageViewerActivity
import com.fenvitix.single.ui.fragment.messaging.STChatThreadFragment
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Chat: the shipment threads, a thread's messages and sending a message to the backend. */
@RunWith(RobolectricTestRunner::class)
class STChatMessageTest {

    /** The thread list has no screen of its own in this app; its fragment asks its host for this listener. */
    class ThreadHost : AppCompatActivity(), STChatThreadFragment.STChatThreadFragmentListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onChatClicked() {}
    }

    @Before
    fun setUp() {
        STHost.start()
    }

    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    /** The backend's copy of a shipment's thread, as the driver's token reads it. */
    private fun backendThread(shipmentId: String) = STHost.backend("/messages/shipment/$shipmentId")

    /** Opens the s1 thread from the thread list, as the driver taps it, once it shows [count] messages. */
    private fun openThread(count: Int = 2): STChatMessageActivity {
        val host = Robolectric.buildActivity(ThreadHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, STChatThreadFragment.newInstance(null, null)).commitNow()
        val dialogs = host.findViewById<RecyclerView>(R.id.dialogs_list)
        val row = await { dialogs.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("NW-1001", row.findViewById<TextView>(R.id.dialogName).text.toString())
        row.performClick()
        val chat = Robolectric.buildActivity(STChatMessageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        await { chat.findViewById<RecyclerView>(R.id.messages_list).adapter?.itemCount?.takeIf { it >= count } }
        return chat
    }

    private fun awaitUploaded() = await {
        shadowOf(ApplicationProvider.getApplicationContext<STMainApplication>()).broadcastIntents
            .firstOrNull { it.action == "com.fenvitix.single.sensor.CHAT_MESSAGE_UPLOADED" }
    }

    @Test
    fun driverOpensTheShipmentThreadAndSendsAMessage() {
        STHost.signIn()
        val chat = openThread()
        assertTrue(STMainApplication.getInstance().isChatActivityActive)
        val input = chat.findViewById<MessageInput>(R.id.input)
        (input.getChildAt(1) as EditText).setText("Arriving at gate 4 in 10 minutes")
        input.getChildAt(2).performClick()
        assertEquals(3, chat.findViewById<RecyclerView>(R.id.messages_list).adapter!!.itemCount)
        // STChatMessageHandler sends the pending message; the backend then lists it in the thread.
        awaitUploaded()
        assertTrue(backendThread("s1").contains("Arriving at gate 4 in 10 minutes"))
    }

    @Test
    fun driverSendsACameraPhotoWithACaption() {
        STHost.signIn()
        val chat = openThread()
        chat.findViewById<MessageInput>(R.id.input).getChildAt(0).performClick()
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0) // camera
        val capture = shadowOf(chat).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera writes its picture where the screen asked.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90,
            chat.viewModel!!.attachmentFile!!.outputStream())
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null)

        val inputIntent = shadowOf(chat).nextStartedActivity
        val photoInput = Robolectric.buildActivity(STChatImageInputActivity::class.java, inputIntent).setup().get()
        photoInput.findViewById<EditText>(R.id.title_field).setText("Seal on the trailer")
        photoInput.findViewById<android.view.View>(R.id.send_button).performClick()
        shadowOf(chat).receiveResult(inputIntent, shadowOf(photoInput).resultCode, shadowOf(photoInput).resultIntent)

        // The photo goes to the signed URL the backend gives, and the message into the thread.
        awaitUploaded()
        val name = File(inputIntent.getStringExtra("extra_chat_image_path")!!).name
        assertTrue(backendThread("s1").contains("\"photo\":\"$name\""))

        // Opened again, the thread holds the backend's copy of the photo; tapping it opens the viewer, which downloads it.
        val again = openThread(4)
        val list = again.findViewById<RecyclerView>(R.id.messages_list)
        @Suppress("DEPRECATION")
        val viewerIntent = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            await { list.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
            shadowOf(again).nextStartedActivity?.takeIf { it.getParcelableExtra<Message>("extra_chats_message")?.imageUrl?.endsWith("/$name") == true }
        }
        val viewer = Robolectric.buildActivity(STChatImageViewerActivity::class.java, viewerIntent).setup().get()
        // The sender's own copy sits where the download goes: removed, as on another phone.
        val saved = File(viewer.viewModel!!.fileName)
        assertTrue(saved.delete())
        viewer.findViewById<android.view.View>(R.id.download_button).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == viewer.viewModel!!.getTranslation("photo_downloaded") } }
        assertTrue(saved.length() > 0)
    }
}
