/*
 * Pairs the nullable strings moh and ins and offers factory methods for preset values. @Parcelize
 * generates the Parcel code from the constructor properties.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STGenericMohConfig(
    var moh: String?,

    var ins: String?
) : Parcelable  {
    companion object {
        /**
         * @return Default config
         */
         @JvmStatic
        fun defaultConfig(): STGenericMohConfig {
            return STGenericMohConfig("H", null)
        }

        /**
         * @return Default trailer number config
         */
         @JvmStatic
        fun trailerNbrDefaultConfig(): STGenericMohConfig {
            return STGenericMohConfig("M", null)
        }

        /**
         * @return Default return reason description config
         */
         @JvmStatic
        fun returnedReasonDescDefaultConfig(): STGenericMohConfig {
            return STGenericMohConfig("H", null)
        }
    }
}
