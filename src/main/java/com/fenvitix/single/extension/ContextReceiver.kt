package com.fenvitix.single.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

/**
 * Registers a receiver for the app's own broadcasts; from Android 13 such a receiver must say
 * whether it is exported, and these are not.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

@JvmName("registerReceiverCompatOn")
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    context.registerReceiverCompat(receiver, filter)
