/*
 * Builds the two key/value rows of a shipment's elements summary and decides which rows and links
 * are visible. Each label method picks its source in a fixed priority. Loader and warehouse roles
 * get inner/outer quantities, and milkrun gets total weight and pallet from wt and vol. The
 * refreshed UI gets the first two elements, falling back to wt and vol. The older UI shows
 * elements only when they exist, and for the first row only for a driver. Role and UI flags are
 * read from STUserPreference on every call, so results follow the current preferences rather than
 * the state at construction.
 */
package com.fenvitix.single.viewmodel

import android.view.View

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentElement
import com.fenvitix.single.pref.STUserPreference

import java.util.Locale

class STElementsViewModel {
    /**
     * vol and wt have no initializer, so every constructor must assign them. The unit fields may
     * stay null and then print as empty.
     */
    var vol: String?
    var volUom: String? = null
    var wt: String?
    var wtUom: String? = null
    var isMilkrun = false

    /**
     * These quantities and units feed only the loader and warehouse labels. No constructor sets
     * them, so until assigned they render as, for example, "0 PIECES".
     */
    var innerQty = 0
    var outerQty = 0
    var innerQtyUom = "PIECES"
    var outerQtyUom = "PALLET"

    var elements: List<STShipmentElement>? = null

    /**
     * In the refreshed UI the layout is always visible. Otherwise it needs the driver role and at
     * least one element.
     */
    fun getElementLayoutVisibility(): Int {

        if (STUserPreference.shouldUseRefreshedUi()) {
            return View.VISIBLE
        } else {
            if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance())) {
                if (elements != null && elements!!.size > 0) {
                    return View.VISIBLE
                } else {
                    return View.GONE
                }
            } else {
                return View.GONE
            }
        }
    }

    /**
     * The two rows already show elements 0 and 1, so this link appears only when there are more
     * than two. Loaders and milkrun never see it. For example, 3 elements for a non-loader,
     * non-milkrun shipment gives VISIBLE.
     */
    fun getViewMoreElementsVisibility(): Int {
        if (STUserPreference.isLoader()) {
            return View.GONE
        }
        if (isMilkrun) {
            return View.GONE
        }
        return if (elements != null && elements!!.size > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The refreshed UI always shows the second row because its text falls back to the volume label
     * and values.
     */
    fun getSecondElementLayoutVisibility(): Int {
        if (STUserPreference.shouldUseRefreshedUi()) {
            return View.VISIBLE
        } else {
            if (elements != null && elements!!.size > 1) {
                return View.VISIBLE
            } else {
                return View.GONE
            }
        }
    }

    /**
     * In the older UI, the getElementLayoutVisibility guard ensures elements is non-null and
     * non-empty before elements!![0] is read; when hidden it returns "". Role and milkrun keys are
     * upper-cased with the default locale, while element keys go to the label provider unchanged.
     */
    fun getFirstKeyLabelText(): String {
        if (STUserPreference.isLoader() || STUserPreference.isWhReceiver() || STUserPreference.isWhLoader()) {
            return STLabelProvider.getInstance().getStringValue("inner_qty").uppercase(Locale.getDefault())
        } else {
            if (isMilkrun) {
                return STLabelProvider.getInstance().getStringValue("total_weight").uppercase(Locale.getDefault())
            } else {
                if (STUserPreference.shouldUseRefreshedUi()) {
                    if (elements != null && !elements!!.isEmpty()) {
                        return STLabelProvider.getInstance().getStringValue(elements!![0].k)
                    } else {
                        return STLabelProvider.getInstance().getStringValue("weight")
                    }
                } else {
                    if (getElementLayoutVisibility() == View.VISIBLE) {
                        return STLabelProvider.getInstance().getStringValue(elements!![0].k)
                    } else {
                        return ""
                    }
                }
            }
        }
    }

    /**
     * Mirrors getFirstKeyLabelText branch for branch. With innerQty 5 the role text is "5 PIECES".
     * In the fallback format a null wtUom becomes "", so wt "12" gives "12 " with a trailing
     * space. The element value is also passed through the label provider.
     */
    fun getFirstValLabelText(): String {
        if (STUserPreference.isLoader() || STUserPreference.isWhReceiver() || STUserPreference.isWhLoader()) {
            return (innerQty.toString() + " " + innerQtyUom).uppercase()
        } else {
            if (isMilkrun) {
                return String.format("%s %s", wt, wtUom ?: "")
            } else {
                if (STUserPreference.shouldUseRefreshedUi()) {
                    if (elements != null && elements!!.size > 0) {
                        return STLabelProvider.getInstance().getStringValue(elements!![0].v)
                    } else {
                        return String.format("%s %s", wt, wtUom ?: "")
                    }

                } else {
                    if (getElementLayoutVisibility() == View.VISIBLE) {
                        return STLabelProvider.getInstance().getStringValue(elements!![0].v)
                    } else {
                        return ""
                    }
                }
            }
        }
    }

    /**
     * Both UI branches read index 1 only when size > 1. The refreshed UI then falls back to the
     * "volume" label, and the older UI to "".
     */
    fun getSecondKeyLabelText(): String {
        if (STUserPreference.isLoader() || STUserPreference.isWhReceiver() || STUserPreference.isWhLoader()) {
            return STLabelProvider.getInstance().getStringValue("outer_qty").uppercase(Locale.getDefault())
        } else {
            if (isMilkrun) {
                return STLabelProvider.getInstance().getStringValue("total_pallet").uppercase(Locale.getDefault())
            } else {
                if (STUserPreference.shouldUseRefreshedUi()) {
                    if (elements != null && elements!!.size > 1) {
                        return STLabelProvider.getInstance().getStringValue(elements!![1].k)
                    } else {
                        return STLabelProvider.getInstance().getStringValue("volume")
                    }
                } else {
                    if (elements != null && elements!!.size > 1) {
                        return STLabelProvider.getInstance().getStringValue(elements!![1].k)
                    } else {
                        return ""
                    }
                }
            }
        }
    }

    /**
     * Mirrors getSecondKeyLabelText, using outerQty/outerQtyUom, vol/volUom, or element 1's value
     * in the matching cases.
     */
    fun getSecondValLabelText(): String {
        if (STUserPreference.isLoader() || STUserPreference.isWhReceiver() || STUserPreference.isWhLoader()) {
            return (outerQty.toString() + " " + outerQtyUom).uppercase()
        } else {
            if (isMilkrun) {
                return String.format("%s %s", vol, volUom ?: "")
            } else {
                if (STUserPreference.shouldUseRefreshedUi()) {
                    if (elements != null && elements!!.size > 1) {
                        return STLabelProvider.getInstance().getStringValue(elements!![1].v)
                    } else {
                        return String.format("%s %s", vol, volUom ?: "")
                    }
                } else {
                    if (elements != null && elements!!.size > 1) {
                        return STLabelProvider.getInstance().getStringValue(elements!![1].v)
                    } else {
                        return ""
                    }
                }
            }
        }
    }

    fun getViewMoreLabelText(): String {
        return STLabelProvider.getInstance().getStringValue("view_more_elements")
    }

    /**
     * Only wt and vol are set here, so units stay null, isMilkrun is false and elements is null.
     * In the refreshed UI a non-role user sees the wt and vol fallbacks.
     */
    constructor(wt: String, vol: String) {
        this.wt = wt
        this.vol = vol
    }

    /**
     * This is the only constructor that sets isMilkrun.
     */
    constructor(vol: String, volUom: String?, wt: String, wtUom: String?, isMilkrun: Boolean) {
        this.vol = vol
        this.volUom = volUom
        this.wt = wt
        this.wtUom = wtUom
        this.isMilkrun = isMilkrun
    }

    /**
     * This is the only constructor that sets elements. isMilkrun stays false, so element rows
     * rather than the milkrun totals are shown.
     */
    constructor(elements: List<STShipmentElement>?, vol: String, volUom: String?, wt: String, wtUom: String?) {
        this.elements = elements
        this.vol = vol
        this.volUom = volUom
        this.wt = wt
        this.wtUom = wtUom
    }
}
